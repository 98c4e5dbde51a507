/*
 * Binds the order-details activity's views to its fields, wires four of them to its click handler,
 * and undoes all of it on request. A constructor looks up each view by resource id under a root
 * view, casts it to the field's type and assigns it to the activity. For the cancel text, the
 * function button and the two contact rows it also keeps the view and installs a debouncing
 * listener that calls onViewClicked. unbind may run once after construction: it nulls every bound
 * field on the activity and removes those four listeners.
 */
package com.milatec.friendcellphone.ui.order.order_details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.amap.api.maps.MapView;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.FrameLayout;

public class OrderDetailsAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private OrderDetailsAty target;

  /**
   * Keeps the cancel-order text view so unbind can detach the listener set on it; like the three
   * fields below, only the two-argument constructor assigns it.
   */
  private View view2131231664;

  /**
   * Keeps the function button for the same listener removal in unbind.
   */
  private View view2131231628;

  /**
   * Keeps the contact-horseman row so its listener can be removed later.
   */
  private View view2131231652;

  /**
   * Keeps the contact-service row so its listener can be removed later.
   */
  private View view2131231654;

  /**
   * Uses the activity's decor view as the root, so the whole window is searched; the content must
   * already be set, or the first required lookup fails.
   */
  public OrderDetailsAty_ViewBinding(OrderDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the requested class.
   * The quoted text names the field, and for clickable views the method too, so the error says
   * which binding failed. Nothing is undone on such a failure, so fields assigned before it stay
   * set.
   */
  public OrderDetailsAty_ViewBinding(final OrderDetailsAty target, View source) {
    this.target = target;

    View view;
    target.orderDetailsTvName = Utils.findRequiredViewAsType(source, R.id.order_details_tv_name, "field 'orderDetailsTvName'", TextView.class);
    target.orderDetailsTvPhome = Utils.findRequiredViewAsType(source, R.id.order_details_tv_phome, "field 'orderDetailsTvPhome'", TextView.class);
    target.orderDetailsTvAddress = Utils.findRequiredViewAsType(source, R.id.order_details_tv_address, "field 'orderDetailsTvAddress'", TextView.class);
    target.orderDetailsLlviewCommodity = Utils.findRequiredViewAsType(source, R.id.order_details_llview_commodity, "field 'orderDetailsLlviewCommodity'", LinearListView.class);
    target.orderDetailsTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.order_details_tv_serial_number, "field 'orderDetailsTvSerialNumber'", TextView.class);
    target.orderDetailsTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_details_tv_order_status, "field 'orderDetailsTvOrderStatus'", TextView.class);
    target.orderDetailsLinlayOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_order_status, "field 'orderDetailsLinlayOrderStatus'", LinearLayout.class);
    target.orderDetailsTvPayManner = Utils.findRequiredViewAsType(source, R.id.order_details_tv_pay_manner, "field 'orderDetailsTvPayManner'", TextView.class);
    target.orderDetailsLinlayPayManner = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_pay_manner, "field 'orderDetailsLinlayPayManner'", LinearLayout.class);
    target.orderDetailsTvAggregate = Utils.findRequiredViewAsType(source, R.id.order_details_tv_aggregate, "field 'orderDetailsTvAggregate'", TextView.class);
    target.orderDetailsTvIntegralDiscount = Utils.findRequiredViewAsType(source, R.id.order_details_tv_integral_discount, "field 'orderDetailsTvIntegralDiscount'", TextView.class);
    target.orderDetailsLinlayIntegralDiscount = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_integral_discount, "field 'orderDetailsLinlayIntegralDiscount'", LinearLayout.class);
    target.orderDetailsTvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.order_details_tv_coupon_discount, "field 'orderDetailsTvCouponDiscount'", TextView.class);
    target.orderDetailsLinlayCouponDiscount = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_coupon_discount, "field 'orderDetailsLinlayCouponDiscount'", LinearLayout.class);
    target.orderDetailsTvBusinessesReduction = Utils.findRequiredViewAsType(source, R.id.order_details_tv_businesses_reduction, "field 'orderDetailsTvBusinessesReduction'", TextView.class);
    target.orderDetailsLinlayBusinessesReduction = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_businesses_reduction, "field 'orderDetailsLinlayBusinessesReduction'", LinearLayout.class);
    target.orderDetailsTvActualPayment = Utils.findRequiredViewAsType(source, R.id.order_details_tv_actual_payment, "field 'orderDetailsTvActualPayment'", TextView.class);
    target.orderDetailsTvOrderTime = Utils.findRequiredViewAsType(source, R.id.order_details_tv_order_time, "field 'orderDetailsTvOrderTime'", TextView.class);
    // Clickable views are found untyped and cast separately, so the same instance becomes the
    // typed field, the stored reference and the listener's owner.
    view = Utils.findRequiredView(source, R.id.order_details_tv_cancel_order, "field 'orderDetailsTvCancelOrder' and method 'onViewClicked'");
    target.orderDetailsTvCancelOrder = Utils.castView(view, R.id.order_details_tv_cancel_order, "field 'orderDetailsTvCancelOrder'", TextView.class);
    // Stored so unbind can later clear the listener on this exact view.
    view2131231664 = view;
    // The debouncing listener drops a repeat click that comes before it re-enables, so a quick
    // double tap does not run the handler twice. All four listeners call the same onViewClicked,
    // which receives the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the function button, which is typed as FButton.
    view = Utils.findRequiredView(source, R.id.order_details_fbtn_function, "field 'orderDetailsFbtnFunction' and method 'onViewClicked'");
    target.orderDetailsFbtnFunction = Utils.castView(view, R.id.order_details_fbtn_function, "field 'orderDetailsFbtnFunction'", FButton.class);
    view2131231628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetailsLinlayFunction = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_function, "field 'orderDetailsLinlayFunction'", LinearLayout.class);
    target.orderDetailsTvApplyRefundReason = Utils.findRequiredViewAsType(source, R.id.order_details_tv_apply_refund_reason, "field 'orderDetailsTvApplyRefundReason'", TextView.class);
    target.orderDetailsLinlayApplyRefundReason = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_apply_refund_reason, "field 'orderDetailsLinlayApplyRefundReason'", LinearLayout.class);
    target.orderDetailsTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.order_details_tv_delivery_time, "field 'orderDetailsTvDeliveryTime'", TextView.class);
    target.orderDetailsLinlayDeliveryTime = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_delivery_time, "field 'orderDetailsLinlayDeliveryTime'", LinearLayout.class);
    target.orderDetailsTvRefunded = Utils.findRequiredViewAsType(source, R.id.order_details_tv_refunded, "field 'orderDetailsTvRefunded'", TextView.class);
    target.orderDetailsTvRemark = Utils.findRequiredViewAsType(source, R.id.order_details_tv_remark, "field 'orderDetailsTvRemark'", TextView.class);
    target.orderDetailsLinlayRefunded = Utils.findRequiredViewAsType(source, R.id.order_details_linlay_refunded, "field 'orderDetailsLinlayRefunded'", LinearLayout.class);
    // The contact rows are LinearLayouts made clickable through the same handler.
    view = Utils.findRequiredView(source, R.id.order_details_linlay_contact_horseman, "field 'orderDetailsLinlayContactHorseman' and method 'onViewClicked'");
    target.orderDetailsLinlayContactHorseman = Utils.castView(view, R.id.order_details_linlay_contact_horseman, "field 'orderDetailsLinlayContactHorseman'", LinearLayout.class);
    view2131231652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_details_linlay_contact_service, "field 'orderDetailsLinlayContactService' and method 'onViewClicked'");
    target.orderDetailsLinlayContactService = Utils.castView(view, R.id.order_details_linlay_contact_service, "field 'orderDetailsLinlayContactService'", LinearLayout.class);
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map container and the map view are bound like the other plain fields, without listeners.
    target.orderDetailsFralayMap = Utils.findRequiredViewAsType(source, R.id.order_details_fralay_map, "field 'orderDetailsFralayMap'", FrameLayout.class);
    target.orderDetailsMvMap = Utils.findRequiredViewAsType(source, R.id.order_details_mv_map, "field 'orderDetailsMvMap'", MapView.class);
  }

  /**
   * Fails fast if called twice; otherwise it nulls every bound field and removes the four click
   * listeners.
   */
  @Override
  public void unbind() {
    OrderDetailsAty target = this.target;
    // Without this check, a second call would dereference the listener fields below after they
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which marks the binding as used up for any later call.
    this.target = null;

    // After this the activity no longer points at its views, so any later use of them fails on
    // null.
    target.orderDetailsTvName = null;
    target.orderDetailsTvPhome = null;
    target.orderDetailsTvAddress = null;
    target.orderDetailsLlviewCommodity = null;
    target.orderDetailsTvSerialNumber = null;
    target.orderDetailsTvOrderStatus = null;
    target.orderDetailsLinlayOrderStatus = null;
    target.orderDetailsTvPayManner = null;
    target.orderDetailsLinlayPayManner = null;
    target.orderDetailsTvAggregate = null;
    target.orderDetailsTvIntegralDiscount = null;
    target.orderDetailsLinlayIntegralDiscount = null;
    target.orderDetailsTvCouponDiscount = null;
    target.orderDetailsLinlayCouponDiscount = null;
    target.orderDetailsTvBusinessesReduction = null;
    target.orderDetailsLinlayBusinessesReduction = null;
    target.orderDetailsTvActualPayment = null;
    target.orderDetailsTvOrderTime = null;
    target.orderDetailsTvCancelOrder = null;
    target.orderDetailsFbtnFunction = null;
    target.orderDetailsLinlayFunction = null;
    target.orderDetailsTvApplyRefundReason = null;
    target.orderDetailsLinlayApplyRefundReason = null;
    target.orderDetailsTvDeliveryTime = null;
    target.orderDetailsLinlayDeliveryTime = null;
    target.orderDetailsTvRefunded = null;
    target.orderDetailsTvRemark = null;
    target.orderDetailsLinlayRefunded = null;
    target.orderDetailsLinlayContactHorseman = null;
    target.orderDetailsLinlayContactService = null;
    target.orderDetailsFralayMap = null;
    target.orderDetailsMvMap = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target; nulling the field then leaves this binding holding no view.
    view2131231664.setOnClickListener(null);
    view2131231664 = null;
    view2131231628.setOnClickListener(null);
    view2131231628 = null;
    view2131231652.setOnClickListener(null);
    view2131231652 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;
  }
}
