/*
 * Declares the wallet actions the activity calls: first load, refresh, next page, and click
 * handling by view.
 */
package com.milatec.friendcellphone.ui.mine.my_wallet;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyWalletPresenter<T> extends BasePresenter<T> {

    abstract void initBalanceRecords();

    abstract void refreshBalanceRecords();

    abstract void loadBalanceRecords();

    abstract void click(View view);
}
