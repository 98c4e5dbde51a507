/*
 * Contract the refund detail presenter drives: render a loaded detail, refresh the order list, and
 * close the screen.
 */
package com.milatec.friendcellphone.ui.order.refund.datails;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.order_info.CsDetailBean;

public interface RefundDetailsView extends BaseView {

    void showDetails(CsDetailBean detail);

    void refreshOrderList();

    void finishAty();

}
