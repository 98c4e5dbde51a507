/*
 * Abstract presenter declaring the four actions the sign-in activity forwards: sign tap, initial
 * load, load-more and refresh.
 */
package com.milatec.friendcellphone.ui.mine.sign_in;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class SignInPresenter<T> extends BasePresenter<T> {
    abstract void sign(View view);

    abstract void initData();

    abstract void loadSignRecord();

    abstract void refreshSignRecord();

}
