/*
 * Declares the two actions the fragment asks of its presenter: loading data and handling a level
 * tap.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_user;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyUserPresenter<T> extends BasePresenter<T> {

    abstract void requestData();

    abstract void clickLevel(int position);
}
