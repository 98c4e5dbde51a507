/*
 * Callbacks the presenter uses to drive the refund screen: showing reasons, amount and quantity
 * text, signalling that the order changed, and closing it.
 */
package com.milatec.friendcellphone.ui.order.refund.apply_refund;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.order_info.GetRefundAmountsBean;
import com.milatec.friendcellphone.bean.system.GetReasonBean;

import java.util.List;

public interface ApplyRefundView extends BaseView {
    void showCause(List<GetReasonBean.ListBean> reasonBeans);

    void showPrice(GetRefundAmountsBean refundAmountsBean);

    /**
     * Receives text already formatted by the presenter, a bare number or one prefixed with "×".
     */
    void showQuantity(String quantity);

    void refreshOrder();

    void finishAty();
}
