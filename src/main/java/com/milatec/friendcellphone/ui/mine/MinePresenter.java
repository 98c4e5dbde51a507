/*
 * Presenter contract for the screen: click handling and user-info loading.
 */
package com.milatec.friendcellphone.ui.mine;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class MinePresenter<T> extends BasePresenter<T> {
    abstract void click(View v);

    abstract void getUserInfo();
}
