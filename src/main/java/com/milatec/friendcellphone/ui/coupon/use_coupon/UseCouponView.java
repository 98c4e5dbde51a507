/*
 * Callbacks the coupon presenter uses to drive its screen: the empty-state toggle, the list
 * display, the current-choice state and returning the chosen id.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.MyCouponsBean;

import java.util.List;

public interface UseCouponView extends BaseView {

	void nullView(boolean isEmpty);
	/**
	 * 是否使用优惠券
	 *
	 * @param notUse
	 * true：当前未选择优惠券
	 * false：已选择优惠券
	 */
	void isUseCoupon(boolean notUse);

	void showCoupon(List<MyCouponsBean.ListBean> coupons);

	/** 选择优惠券页面返回 */
	void returnCoupon(String id);

}
