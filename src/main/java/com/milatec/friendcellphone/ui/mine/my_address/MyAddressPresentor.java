/*
 * Base presenter for the address screen. It declares the steps the activity calls: a first load, a
 * reload, clicks on fixed views, actions on a row, and a handler taking a request code, result
 * code and Intent.
 */
package com.milatec.friendcellphone.ui.mine.my_address;

import android.content.Intent;
import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyAddressPresentor<T> extends BasePresenter<T> {
    abstract void initAddress();

    abstract void loadAddress();

    abstract void click(View view);

    abstract void clickAddress(View view, int position, int viewId);

    abstract void onAtyRst(int reqCode, int resCode, Intent data);

}
