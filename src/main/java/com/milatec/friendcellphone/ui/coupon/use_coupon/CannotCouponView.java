package com.milatec.friendcellphone.ui.coupon.use_coupon;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.MyCouponsBean;

import java.util.List;

/**
 * 不可用优惠券视图接口
 */
public interface CannotCouponView extends BaseView {
    /**
     * 修改优惠券
     *
     * @param coupons 优惠券
     */
    void changeCoupon(List<MyCouponsBean.ListBean> coupons);

    /**
     * 更新或加载成功
     */
    void refreshOrLoadSucceed();

    /**
     * 没有优惠券时的视图显示
     */
    void nullView();

    /**
     * 跳转到指定界面
     *
     * @param clazz 目标界面对象
     * @param bundle 参数
     */
    void startAty(Class clazz, Bundle bundle);
}
