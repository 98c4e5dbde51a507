/*
 * Actions the coupon picker screen drives: fetching usable coupons, picking one by list position,
 * or choosing none.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import com.milatec.frame.ui.BasePresenter;

public abstract class UseCouponPresenter<T> extends BasePresenter<T> {

	/** 请求可用的优惠券 */
	abstract void loadCoupon();

	/** 选择优惠券 */
	abstract void clickCoupon(int position);

	/** 不使用优惠券 */
	abstract void notUseCoupon();
}
