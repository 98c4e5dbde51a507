/*
 * Connects RefundDetailsAty to the views of its layout and the action button to its click method,
 * then undoes it. The constructor looks up each view by id, checks its type, stores it in the
 * matching Activity field, and attaches a debouncing listener that calls onViewClicked. unbind
 * nulls the stored target, clears every view field, and removes the button listener. unbind can
 * run only once for each binding, and the Activity fields stay null afterwards.
 */
package com.milatec.friendcellphone.ui.order.refund.datails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class RefundDetailsAty_ViewBinding implements Unbinder {
  /**
   * The bound Activity; it becomes null once unbind runs, which marks the binding as released.
   */
  private RefundDetailsAty target;

  /**
   * The button is kept here as well so that unbind can remove its listener after the Activity's
   * field has been cleared.
   */
  private View refundDetailsBtnFunctionView;

  public RefundDetailsAty_ViewBinding(RefundDetailsAty target) {
    // With no explicit source, views are looked up from the window's decor view, which holds the
    // Activity's whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailsAty_ViewBinding(final RefundDetailsAty target, View source) {
    this.target = target;

    // Each required lookup fails when the id is missing from the layout or the view is of a
    // different class. The quoted text names the field in that error.
    target.refundDetailsIvSample = Utils.findRequiredViewAsType(source, R.id.refund_details_iv_sample, "field 'refundDetailsIvSample'", ImageView.class);
    target.refundDetailsTvCommodityName = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_commodity_name, "field 'refundDetailsTvCommodityName'", TextView.class);
    target.refundDetailsTvSpecification = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_specification, "field 'refundDetailsTvSpecification'", TextView.class);
    target.refundDetailsTvPrice = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_price, "field 'refundDetailsTvPrice'", TextView.class);
    target.refundDetailsTvNumber = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_number, "field 'refundDetailsTvNumber'", TextView.class);
    target.refundDetailsTvRefundReason = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_refund_reason, "field 'refundDetailsTvRefundReason'", TextView.class);
    target.refundDetailsLinlayRefundReason = Utils.findRequiredViewAsType(source, R.id.refund_details_linlay_refund_reason, "field 'refundDetailsLinlayRefundReason'", LinearLayout.class);
    target.refundDetailsTvRefundStatus = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_refund_status, "field 'refundDetailsTvRefundStatus'", TextView.class);
    target.refundDetailsLinlayRefundStatus = Utils.findRequiredViewAsType(source, R.id.refund_details_linlay_refund_status, "field 'refundDetailsLinlayRefundStatus'", LinearLayout.class);
    target.refundDetailsTvRefuseReason = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_refuse_reason, "field 'refundDetailsTvRefuseReason'", TextView.class);
    target.refundDetailsLinlayRefuseReason = Utils.findRequiredViewAsType(source, R.id.refund_details_linlay_refuse_reason, "field 'refundDetailsLinlayRefuseReason'", LinearLayout.class);
    target.refundDetailsTvApplyRefundPrice = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_apply_refund_price, "field 'refundDetailsTvApplyRefundPrice'", TextView.class);
    target.refundDetailsLinlayApplyRefundPrice = Utils.findRequiredViewAsType(source, R.id.refund_details_linlay_apply_refund_price, "field 'refundDetailsLinlayApplyRefundPrice'", LinearLayout.class);
    target.refundDetailsTvAlreadyRefundPrice = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_already_refund_price, "field 'refundDetailsTvAlreadyRefundPrice'", TextView.class);
    target.refundDetailsLinlayAlreadyRefundPrice = Utils.findRequiredViewAsType(source, R.id.refund_details_linlay_already_refund_price, "field 'refundDetailsLinlayAlreadyRefundPrice'", LinearLayout.class);
    target.refundDetailsTvName = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_name, "field 'refundDetailsTvName'", TextView.class);
    target.refundDetailsTvPhome = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_phome, "field 'refundDetailsTvPhome'", TextView.class);
    target.refundDetailsTvAddress = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_address, "field 'refundDetailsTvAddress'", TextView.class);
    target.refundDetailsTvOrderCode = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_order_code, "field 'refundDetailsTvOrderCode'", TextView.class);
    target.refundDetailsTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_order_status, "field 'refundDetailsTvOrderStatus'", TextView.class);
    target.refundDetailsTvPayManner = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_pay_manner, "field 'refundDetailsTvPayManner'", TextView.class);
    target.refundDetailsTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_delivery_time, "field 'refundDetailsTvDeliveryTime'", TextView.class);
    target.refundDetailsTvOrderDate = Utils.findRequiredViewAsType(source, R.id.refund_details_tv_order_date, "field 'refundDetailsTvOrderDate'", TextView.class);
    // The button is found once as a plain View so that the same reference can serve both as the
    // typed field and as the holder of the click listener.
    View view = Utils.findRequiredView(source, R.id.refund_details_btn_function, "field 'refundDetailsBtnFunction' and method 'onViewClicked'");
    target.refundDetailsBtnFunction = Utils.castView(view, R.id.refund_details_btn_function, "field 'refundDetailsBtnFunction'", Button.class);
    refundDetailsBtnFunctionView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not send two
    // cancel or delete requests through the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RefundDetailsAty target = this.target;
    // A second call finds no target and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the Activity from holding views of a layout that is no longer in
    // use; any later use of these fields will hit null.
    target.refundDetailsIvSample = null;
    target.refundDetailsTvCommodityName = null;
    target.refundDetailsTvSpecification = null;
    target.refundDetailsTvPrice = null;
    target.refundDetailsTvNumber = null;
    target.refundDetailsTvRefundReason = null;
    target.refundDetailsLinlayRefundReason = null;
    target.refundDetailsTvRefundStatus = null;
    target.refundDetailsLinlayRefundStatus = null;
    target.refundDetailsTvRefuseReason = null;
    target.refundDetailsLinlayRefuseReason = null;
    target.refundDetailsTvApplyRefundPrice = null;
    target.refundDetailsLinlayApplyRefundPrice = null;
    target.refundDetailsTvAlreadyRefundPrice = null;
    target.refundDetailsLinlayAlreadyRefundPrice = null;
    target.refundDetailsTvName = null;
    target.refundDetailsTvPhome = null;
    target.refundDetailsTvAddress = null;
    target.refundDetailsTvOrderCode = null;
    target.refundDetailsTvOrderStatus = null;
    target.refundDetailsTvPayManner = null;
    target.refundDetailsTvDeliveryTime = null;
    target.refundDetailsTvOrderDate = null;
    target.refundDetailsBtnFunction = null;

    // The listener captures the Activity, so removing it keeps the button from keeping the
    // Activity reachable.
    refundDetailsBtnFunctionView.setOnClickListener(null);
    refundDetailsBtnFunctionView = null;
  }
}
