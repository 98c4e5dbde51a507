/*
 * Declares the actions an order-confirmation presenter offers its view: toggling points and
 * coupons, picking an address, changing quantity, loading details, submitting, and handling
 * returned activity results.
 */
package com.milatec.friendcellphone.ui.order;

import android.content.Intent;

import com.milatec.frame.ui.BasePresenter;

public abstract class ConfirmOrderPresenter<T> extends BasePresenter<T> {
	
    abstract void useIntegral(boolean isUse);

    abstract void useCoupon(boolean isUse);

    abstract void changeAddress();

    abstract void commitOrder(String remark);

    abstract void addQuantity(int stock);

    abstract void subtractQuantity(int stock);

    abstract void acquireDetails(boolean refresh);

    abstract void acquireRequestData(int requestCode, int resultCode, Intent intent);
}
