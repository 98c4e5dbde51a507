/*
 * Callbacks the coupon presenter uses to drive the screen: show a coupon list, show the empty
 * state, stop the indicators, or open another activity.
 */
package com.milatec.friendcellphone.ui.coupon;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.MyCouponsBean;

import java.util.List;

public interface CouponView extends BaseView {
    void changeCoupon(List<MyCouponsBean.ListBean> coupons);

    void nullView();

    void refreshOrLoadSucceed();

    void startAty(Class aty, Bundle bundle);
}
