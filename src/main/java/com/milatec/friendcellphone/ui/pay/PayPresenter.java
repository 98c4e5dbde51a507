/*
 * Operations PayAty calls on its presenter: load pay info, store a mode, pay, pay from balance
 * with a password, and check the payment status.
 */
package com.milatec.friendcellphone.ui.pay;

import com.milatec.frame.ui.BasePresenter;

public abstract class PayPresenter<T> extends BasePresenter<T> {

    abstract void acquirePayInfo();

    abstract void changePayMode(String payment);

    abstract void doPay();

    abstract void balancePay(String pay_pass);

    abstract void detectionPayStatus();

}
