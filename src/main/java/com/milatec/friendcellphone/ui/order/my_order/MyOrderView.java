/*
 * View contract the order presenter drives: list updates, navigation, the empty state, the initial
 * tab and the receipt confirmation prompt.
 */
package com.milatec.friendcellphone.ui.order.my_order;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.order_info.OrderListBean;

import java.util.List;

/**
 * Description：我的订单
 * <br/>
 */

public interface MyOrderView extends BaseView {

    void changeOrder(List<OrderListBean.ListBean> list);

    void startAty(Class aty, Bundle bundle);

    void refreshOrLoadFinish();

    void nullView();

    void initStatus(int position);

    void showReceivingHint(String orderId);

}
