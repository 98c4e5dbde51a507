package com.milatec.friendcellphone.ui.allot.fgt.my_allot;

import com.milatec.frame.ui.BasePresenter;

/**
 * Declares the two actions the allotment fragment asks of its presenter: loading the screen data
 * and handling a tap on a rule row.
 */
public abstract class MyAllotPresenter<T> extends BasePresenter<T> {

    abstract void loadData();

    abstract void clickAllotLevel(int position);
}
