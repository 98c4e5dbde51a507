/*
 * Abstract presenter of the withdrawal screen, typed by its view; the activity calls these three
 * hooks to load data, submit a withdrawal and pass in the card-picker result.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit;

import android.content.Intent;

import com.milatec.frame.ui.BasePresenter;

public abstract class WithdrawDepositPresenter<T> extends BasePresenter<T> {
    abstract void getConfig();

    abstract void withdraw(String money);

    abstract void CartInfo(int requestCode,  int resultCode, Intent intent);

}
