/*
 * Binds the seven views of an order-goods row into the fields of a GoodsAdt.ViewHolder, looking
 * each one up by id in the row view. unbind later clears them so the holder stops referencing
 * those views.
 */
package com.milatec.friendcellphone.ui.order.order_details.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class GoodsAdt$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAdt.ViewHolder target;

  /**
   * Each lookup fails if the id is absent from source or the view is not of the stated class, and
   * the quoted field text names the field in that error. Every field is therefore non-null once
   * the constructor returns.
   */
  public GoodsAdt$ViewHolder_ViewBinding(GoodsAdt.ViewHolder target, View source) {
    this.target = target;

    target.orderDetailsIvSample = Utils.findRequiredViewAsType(source, R.id.order_details_iv_sample, "field 'orderDetailsIvSample'", ImageView.class);
    target.orderDetailsTvName = Utils.findRequiredViewAsType(source, R.id.order_details_tv_name, "field 'orderDetailsTvName'", TextView.class);
    target.orderDetailsTvPrice = Utils.findRequiredViewAsType(source, R.id.order_details_tv_price, "field 'orderDetailsTvPrice'", TextView.class);
    target.orderDetailsTvSpecification = Utils.findRequiredViewAsType(source, R.id.order_details_tv_specification, "field 'orderDetailsTvSpecification'", TextView.class);
    target.orderDetailsTvNumber = Utils.findRequiredViewAsType(source, R.id.order_details_tv_number, "field 'orderDetailsTvNumber'", TextView.class);
    target.orderDetailsTvEvaluate = Utils.findRequiredViewAsType(source, R.id.order_details_tv_evaluate, "field 'orderDetailsTvEvaluate'", TextView.class);
    target.orderDetailsTvRefund = Utils.findRequiredViewAsType(source, R.id.order_details_tv_refund, "field 'orderDetailsTvRefund'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsAdt.ViewHolder target = this.target;
    // A binding can be cleared only once, because a second unbind finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so a later unbind call fails fast instead
    // of clearing again.
    this.target = null;

    target.orderDetailsIvSample = null;
    target.orderDetailsTvName = null;
    target.orderDetailsTvPrice = null;
    target.orderDetailsTvSpecification = null;
    target.orderDetailsTvNumber = null;
    target.orderDetailsTvEvaluate = null;
    target.orderDetailsTvRefund = null;
  }
}
