/*
 * Connects ConfirmOrderAty's view fields and click handler to the inflated layout. The constructor
 * looks up each field's id under a root view and casts it to the field's type. Five views also get
 * a listener that forwards to onViewClicked, and those views are kept in fields. unbind later
 * clears the activity's fields, detaches those five listeners and marks the binding as used.
 * Binding therefore has to happen once after the layout exists, and unbind at most once after
 * that.
 */
package com.milatec.friendcellphone.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.friendcellphone.R;

public class ConfirmOrderAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and a null here means the
   * bindings are already cleared.
   */
  private ConfirmOrderAty target;

  /**
   * view2131230967 through view2131230963 hold, in order, the integral row, coupon text, pay
   * button, address row and add-address row, so unbind can detach their listeners.
   */
  private View view2131230967;

  private View view2131230974;

  private View view2131230962;

  private View view2131230964;

  private View view2131230963;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ConfirmOrderAty_ViewBinding(ConfirmOrderAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field, if the id is absent or the view has the wrong
   * type, so a layout that drops one of these ids fails here at binding time.
   */
  public ConfirmOrderAty_ViewBinding(final ConfirmOrderAty target, View source) {
    this.target = target;

    View view;
    target.confirmOrderTvName = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_name, "field 'confirmOrderTvName'", TextView.class);
    target.confirmOrderTvPhome = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_phome, "field 'confirmOrderTvPhome'", TextView.class);
    target.confirmOrderTvAddress = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_address, "field 'confirmOrderTvAddress'", TextView.class);
    target.confirmOrderTvIntegralNumber = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_integral_number, "field 'confirmOrderTvIntegralNumber'", TextView.class);
    target.confirmOrderTvIntegralDiscount = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_integral_discount, "field 'confirmOrderTvIntegralDiscount'", TextView.class);
    // For clickable views the lookup and the cast are split, so the same View can be stored, cast
    // to the field type and given a listener.
    view = Utils.findRequiredView(source, R.id.confirm_order_linlay_integral_discount, "field 'confirmOrderLinlayIntegralDiscount' and method 'onViewClicked'");
    target.confirmOrderLinlayIntegralDiscount = Utils.castView(view, R.id.confirm_order_linlay_integral_discount, "field 'confirmOrderLinlayIntegralDiscount'", LinearLayout.class);
    view2131230967 = view;
    // DebouncingOnClickListener drops a click that follows right on another before passing the
    // view on; every listener here calls the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_tv_discount_coupon, "field 'confirmOrderTvDiscountCoupon' and method 'onViewClicked'");
    target.confirmOrderTvDiscountCoupon = Utils.castView(view, R.id.confirm_order_tv_discount_coupon, "field 'confirmOrderTvDiscountCoupon'", TextView.class);
    view2131230974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmOrderTvAggregate = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_aggregate, "field 'confirmOrderTvAggregate'", TextView.class);
    target.confirmOrderTvFreight = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_freight, "field 'confirmOrderTvFreight'", TextView.class);
    target.confirmOrderTvDiscount = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_discount, "field 'confirmOrderTvDiscount'", TextView.class);
    target.confirmOrderTvReplenish = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_replenish, "field 'confirmOrderTvReplenish'", EditText.class);
    target.confirmOrderTvAmount = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_amount, "field 'confirmOrderTvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_order_fbtn_pay, "field 'confirmOrderFbtnPay' and method 'onViewClicked'");
    target.confirmOrderFbtnPay = Utils.castView(view, R.id.confirm_order_fbtn_pay, "field 'confirmOrderFbtnPay'", FButton.class);
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_linlay_address, "field 'confirmOrderLinlayAddress' and method 'onViewClicked'");
    target.confirmOrderLinlayAddress = Utils.castView(view, R.id.confirm_order_linlay_address, "field 'confirmOrderLinlayAddress'", LinearLayout.class);
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_linlay_add_address, "field 'confirmOrderLinlayAddAddress' and method 'onViewClicked'");
    target.confirmOrderLinlayAddAddress = Utils.castView(view, R.id.confirm_order_linlay_add_address, "field 'confirmOrderLinlayAddAddress'", LinearLayout.class);
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.confirmOrderLlviewCommodity = Utils.findRequiredViewAsType(source, R.id.confirm_order_llview_commodity, "field 'confirmOrderLlviewCommodity'", LinearListView.class);
    target.confirmOrderLinlayDiscount = Utils.findRequiredViewAsType(source, R.id.confirm_order_linlay_discount, "field 'confirmOrderLinlayDiscount'", LinearLayout.class);
    target.confirmOrderTvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_coupon_discount, "field 'confirmOrderTvCouponDiscount'", TextView.class);
    target.confirmOrderLinlayCouponDiscount = Utils.findRequiredViewAsType(source, R.id.confirm_order_linlay_coupon_discount, "field 'confirmOrderLinlayCouponDiscount'", LinearLayout.class);
  }

  /**
   * Undoes the constructor: it nulls the fields, then the listeners, so the activity's views can
   * be released.
   */
  @Override
  public void unbind() {
    ConfirmOrderAty target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in ConfirmOrderAty hits null.
    target.confirmOrderTvName = null;
    target.confirmOrderTvPhome = null;
    target.confirmOrderTvAddress = null;
    target.confirmOrderTvIntegralNumber = null;
    target.confirmOrderTvIntegralDiscount = null;
    target.confirmOrderLinlayIntegralDiscount = null;
    target.confirmOrderTvDiscountCoupon = null;
    target.confirmOrderTvAggregate = null;
    target.confirmOrderTvFreight = null;
    target.confirmOrderTvDiscount = null;
    target.confirmOrderTvReplenish = null;
    target.confirmOrderTvAmount = null;
    target.confirmOrderFbtnPay = null;
    target.confirmOrderLinlayAddress = null;
    target.confirmOrderLinlayAddAddress = null;
    target.confirmOrderLlviewCommodity = null;
    target.confirmOrderLinlayDiscount = null;
    target.confirmOrderTvCouponDiscount = null;
    target.confirmOrderLinlayCouponDiscount = null;

    // Removing each listener drops the anonymous class that captured target.
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230974.setOnClickListener(null);
    view2131230974 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
  }
}
