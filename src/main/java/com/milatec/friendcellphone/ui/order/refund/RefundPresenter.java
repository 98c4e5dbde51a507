/*
 * Presenter contract for the refund list: first load, refresh, paging, row clicks and the
 * confirmed cancel.
 */
package com.milatec.friendcellphone.ui.order.refund;

import com.milatec.frame.ui.BasePresenter;

public abstract class RefundPresenter<T> extends BasePresenter<T> {
    abstract void refreshRefunds();

    abstract void loadRefunds();

    abstract void clickOrder(int position, int flag);

    abstract void initRefunds();

    abstract void confirmCancel();
}
