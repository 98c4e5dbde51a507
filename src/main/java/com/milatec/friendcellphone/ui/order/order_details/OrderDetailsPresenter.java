/*
 * Declares what the order-details screen asks of its presenter: loading details, confirming
 * receipt, handling button and goods taps, and switching the order id.
 */
package com.milatec.friendcellphone.ui.order.order_details;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class OrderDetailsPresenter<T> extends BasePresenter<T> {

    abstract void acquireDetails(boolean init);

    abstract void confirmReceiving(String orderId);

    abstract void clickBtn(View view);

    abstract void clickGoods(int position, int type);

    abstract void changeOrderId(String orderId);
}
