/*
 * Contract for fetching one page of coupons for a member and status. The result comes back through
 * the listener as a refresh result, a load-more result, or an error message.
 */
package com.milatec.friendcellphone.ui.coupon;

import com.milatec.friendcellphone.bean.center.MyCouponsBean;

import java.util.List;

/**
 * description：优惠券数据交互
 */
public interface CouponInteractor {
    void requestCoupon(String mId, String status, String p, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onRefreshSucceed(List<MyCouponsBean.ListBean> coupons);

        void onLoadSucceed(List<MyCouponsBean.ListBean> coupons);

        void onError(String message);
    }
}
