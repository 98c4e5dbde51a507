/*
 * Contract for asking the server which coupons an order can use; the nested listener receives
 * either the coupon list or an error message.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import com.milatec.friendcellphone.bean.center.MyCouponsBean;

import java.util.List;

public interface UseCouponIteractor {

	/** 是否能使用优惠券 */
	void canUseCoupon(String mId, String goodsAmounts, String goodsIdString, OnRequestFinishedListener listener);

	interface OnRequestFinishedListener {
		void onSucceed(List<MyCouponsBean.ListBean> coupons);

		void onError(String message);
	}
}
