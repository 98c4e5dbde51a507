/*
 * Declares the actions the coupon screen asks of its presenter: first load, load-more, refresh and
 * footer tap.
 */
package com.milatec.friendcellphone.ui.coupon;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class CouponPresenter<T> extends BasePresenter<T> {
    abstract void initCoupon();

    abstract void loadCoupon();

    abstract void refreshCoupon();

    abstract void clickFooter(View view);
}
