/*
 * Declares the order-details requests: load, cancel, delete, sign for, and logistics. Each takes
 * the member id plus an order or logistics number and reports later through the listener passed
 * in.
 */
package com.milatec.friendcellphone.ui.order.order_details;

import com.milatec.friendcellphone.bean.order_info.GetLogisticsBean;
import com.milatec.friendcellphone.bean.order_info.OrderDetailBean;

public interface OrderDetailsInteractor {

    void orderDetail(String m_id, String order_id, OnRequestFinishedListener listener);

    void cancelOrder(String m_id, String order_id, OnRequestFinishedListener listener);

    void delOrder(String m_id, String order_id, OnRequestFinishedListener listener);

    void signFor(String m_id, String order_id, OnRequestFinishedListener listener);

    void getLogistics(String m_id, String logistics_number, OnRequestFinishedListener listener);

    /**
     * Each request answers with its own success method or the shared onError, so onError alone
     * does not tell which request failed.
     */
    interface OnRequestFinishedListener {

        void onGetDetailSucceed(OrderDetailBean orderInfo);

        void onCancelSucceed(String msg);

        void onDelSucceed(String msg);

        void onSignForSucceed(String msg);

        void onGetLogisticsSucceed(GetLogisticsBean logistics);

        void onError(String message);

    }
}
