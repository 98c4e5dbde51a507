/*
 * Declares the four actions the message screen asks of its presenter: first load, next page,
 * refresh, and opening a tapped message.
 */
package com.milatec.friendcellphone.ui.mine.message;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class MessagePresenter<T> extends BasePresenter<T> {

    abstract void initMsg();

    abstract void loadMsg();

    abstract void refreshMsg();

    abstract void clickMsg(View view, int position);
}
