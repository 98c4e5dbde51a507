/*
 * Declares the network calls for the refund list and for cancelling one refund, with one callback
 * interface whose results split into first page, later page, cancel success and error.
 */
package com.milatec.friendcellphone.ui.order.refund;

import com.milatec.friendcellphone.bean.order_info.CsListBean;

import java.util.List;

public interface RefundInteractor {
    void requestCsList(String mId, String page, OnRefreshedListener onRefreshedListener);

    void cancelRefund(String mId, String order_refund_id, OnRefreshedListener onRefreshedListener);

    interface OnRefreshedListener {
        void onRefreshSucceed(List<CsListBean.ListBean> refundOrders);

        void onError(String message);

        void onLoadSucceed(List<CsListBean.ListBean> refundOrders);

        void onCancelSucceed(String message);
    }
}
