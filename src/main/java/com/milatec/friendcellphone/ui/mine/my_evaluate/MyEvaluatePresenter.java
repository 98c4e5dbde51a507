/*
 * Actions the activity asks of its presenter: first load, next page, refresh, item actions and
 * confirming a pending delete.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyEvaluatePresenter<T> extends BasePresenter<T> {

    abstract void initEvaluate();

    abstract void loadEvaluate();

    abstract void refreshEvaluate();

    abstract void clickItem(View view, int position, int index);

    abstract void confirmDelete();

}
