/*
 * Declares the steps a coupon list screen drives on its presenter: first load, next page, refresh
 * and a footer click.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * 不可用优惠券表示器抽象类
 */
public abstract class CannotCouponPresenter<T> extends BasePresenter<T> {
    abstract void initCoupon();

    abstract void loadCoupon();
    abstract void refreshCoupon();

    abstract void clickFooter(View view);
}
