/*
 * Abstract presenter for the refund application screen, declaring loading, quantity steps, reason
 * toggling and submission.
 */
package com.milatec.friendcellphone.ui.order.refund.apply_refund;

import com.milatec.frame.ui.BasePresenter;

public abstract class ApplyRefundPresenter<T> extends BasePresenter<T> {

    abstract void initData();

    abstract void changeQuantity(int type);
    
    abstract void changeCause(int position);

    abstract void commitApply(String elseReason);
}
