/*
 * Declares the two presenter actions the refund details screen calls: loading details and handling
 * button clicks.
 */
package com.milatec.friendcellphone.ui.order.refund.datails;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class RefundDetailsPresenter<T> extends BasePresenter<T> {
	abstract void acquireDetails();

	abstract void click(View view);

}
