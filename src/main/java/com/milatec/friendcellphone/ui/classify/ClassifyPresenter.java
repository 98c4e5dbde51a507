/*
 * Package-private abstract contract for the classify presenters: initial load, refresh, parent and
 * child menu selection, and generic view clicks.
 */
package com.milatec.friendcellphone.ui.classify;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class ClassifyPresenter<T> extends BasePresenter<T> {
    abstract void loadClassify();
    abstract void clickParentMenu(int position);

    abstract void refreshClassify();

    abstract void clickChildMenu(String title,String goods_cate_id);

    abstract void click(View v);
}
