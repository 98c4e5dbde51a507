/*
 * Callbacks the refund presenter uses to drive the screen: opening activities, stopping the
 * spinners, replacing the list and asking to confirm a cancel.
 */
package com.milatec.friendcellphone.ui.order.refund;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.order_info.CsListBean;

import java.util.List;

public interface RefundView extends BaseView {

    void startAty(Class clz, Bundle bundle);

    void startAtyForReq(Class clz, Bundle bundle, int requestCod);

    /**
     * 刷新、加载完毕
     */
    void refreshOrLoadFinish();

    void changeRefunds(List<CsListBean.ListBean> refundOrders);

    void showHint();
}
