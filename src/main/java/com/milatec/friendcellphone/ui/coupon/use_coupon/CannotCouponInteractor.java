/*
 * Contract for fetching one page of a member's coupons filtered by a status code. Results go to a
 * listener that separates a first-page result from a later page or an error.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import com.milatec.friendcellphone.bean.center.MyCouponsBean;

import java.util.List;

/**
 * 我的优惠券交互器接口
 */
public interface CannotCouponInteractor {
    void requestCoupon(String mId, String status, String page, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onRefreshSucceed(List<MyCouponsBean.ListBean> list);

        void onLoadSucceed(List<MyCouponsBean.ListBean> list);

        void onError(String message);
    }
}
