/*
 * Lists the actions the order screen asks of its presenter, all package-private so that only
 * classes in this package can call them.
 */
package com.milatec.friendcellphone.ui.order.my_order;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyOrderPresenter<T> extends BasePresenter<T> {
    abstract void refreshOrder();

    abstract void loadOrder();

    abstract void confirmReceiving(String orderId);

    abstract void clickOrder(int position, int viewType);

    abstract void initOrder(int status);

    abstract void initStatus();
}
