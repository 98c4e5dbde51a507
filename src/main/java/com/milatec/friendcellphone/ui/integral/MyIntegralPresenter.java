/*
 * Declares the three actions the points screen asks of its presenter: first load, refresh, and
 * load next page.
 */
package com.milatec.friendcellphone.ui.integral;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyIntegralPresenter<T> extends BasePresenter<T> {


    abstract void initIntegral();

    abstract void refreshIntegral();

    abstract void loadIntegral();
}
