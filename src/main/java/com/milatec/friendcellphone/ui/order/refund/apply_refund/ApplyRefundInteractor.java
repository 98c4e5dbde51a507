/*
 * Contract for the three server calls behind a refund application: the reason list, the amount for
 * a quantity, and the submission. All results come through one OnRequestFinishListener, which has
 * a success method per call and a single shared onError.
 */
package com.milatec.friendcellphone.ui.order.refund.apply_refund;

import com.milatec.friendcellphone.bean.order_info.GetRefundAmountsBean;
import com.milatec.friendcellphone.bean.system.GetReasonBean;

import java.util.List;

public interface ApplyRefundInteractor {

    void getReason(String type, OnRequestFinishListener listener);

    void getRefundAmounts(String m_id, String order_id, String order_goods_id, String apply_refund_quantity, OnRequestFinishListener listener);

    void applyRefund(String m_id, String order_id, String order_goods_id, String apply_refund_quantity, String apply_refund_reason, OnRequestFinishListener listener);

    /**
     * onError is shared by all three calls, so the listener cannot tell from it which request
     * failed.
     */
    interface OnRequestFinishListener {
        void onGetReasonSucceed(List<GetReasonBean.ListBean> reasonBeans);

        void onGetRefundAmountsSucceed(GetRefundAmountsBean refundAmountsBean);

        void onApplySucceed(String message);

        void onError(String message);
    }
}
