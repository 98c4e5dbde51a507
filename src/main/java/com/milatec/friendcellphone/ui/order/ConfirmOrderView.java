/*
 * Screen callbacks the presenter drives: navigation (starting screens, with or without a request
 * code, and closing), rendering the loaded order, and updating the address and coupon display
 * after a selection.
 */
package com.milatec.friendcellphone.ui.order;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.MyAddressBean;
import com.milatec.friendcellphone.bean.flow.ConfirmOrderBean;

import java.util.List;

public interface ConfirmOrderView extends BaseView {
    
    void finishAty();

    void startAty(Class cls, Bundle bundle);

    void startAtyForReq(Class cls, Bundle bundle, int requestCode);

    void refreshGoodsList(List<ConfirmOrderBean.GoodsListBean> goodsListBeans);

    void changeAddress(MyAddressBean.ListBean listBean);

    void showDetails(ConfirmOrderBean confirmOrderBean);

    void changeUseCoupon(boolean isUse);
}
