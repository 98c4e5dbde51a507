/*
 * Declares the four order requests the screen makes, each keyed by a user id, with every outcome
 * reported through one OnRequestFinishedListener. The order list has two success methods so the
 * caller can tell a first-page refresh from a later page.
 */
package com.milatec.friendcellphone.ui.order.my_order;

import com.milatec.friendcellphone.bean.order_info.OrderListBean;

import java.util.List;

public interface MyOrderInteractor {

    interface OnRequestFinishedListener {

        void onRefreshOrderSucceed(List<OrderListBean.ListBean> orders);

        void onLoadOrderSucceed(List<OrderListBean.ListBean> orders);

        void onCancelSucceed(String message);

        void onDelSucceed(String message);

        void onSignForSucceed(String message);

        void onError(String message);
    }

    void requestOrder(String userId, String status, String page, OnRequestFinishedListener listener);

    void cancelOrder(String userId, String orderId, OnRequestFinishedListener listener);

    void delOrder(String userId, String orderId, OnRequestFinishedListener listener);

    void signFor(String userId, String orderId, OnRequestFinishedListener listener);

}
