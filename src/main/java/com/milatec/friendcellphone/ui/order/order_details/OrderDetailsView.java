/*
 * Lists what the order-details presenter may ask of its screen: open screens with a bundle, with
 * or without a result, close itself, draw order and logistics data, and prompt for receipt.
 */
package com.milatec.friendcellphone.ui.order.order_details;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.order_info.GetLogisticsBean;
import com.milatec.friendcellphone.bean.order_info.OrderDetailBean;

public interface OrderDetailsView extends BaseView {

    void finishAty();

    void startAty(Class clazz, Bundle bundle);

    void startAtyForReq(Class clazz, Bundle bundle, int reqCode);

    void showDetails(OrderDetailBean orderInfo);

    void showLogistics(GetLogisticsBean logistics);

    void showReceivingHint(String orderId);
}
