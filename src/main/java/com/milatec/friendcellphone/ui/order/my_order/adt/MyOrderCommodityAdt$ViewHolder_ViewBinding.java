/*
 * Binds the goods row holder's image and four text fields to views in the goods row layout, and
 * clears them on unbind.
 */
package com.milatec.friendcellphone.ui.order.my_order.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class MyOrderCommodityAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound goods holder until unbind; it is null afterwards.
   */
  private MyOrderCommodityAdt.ViewHolder target;

  public MyOrderCommodityAdt$ViewHolder_ViewBinding(MyOrderCommodityAdt.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted field name
    // labels the error if the view is absent.
    target.myOrderCommodityIvSample = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_iv_sample, "field 'myOrderCommodityIvSample'", ImageView.class);
    target.myOrderCommodityTvName = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_name, "field 'myOrderCommodityTvName'", TextView.class);
    target.myOrderCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_price, "field 'myOrderCommodityTvPrice'", TextView.class);
    target.myOrderCommodityTvSpecification = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_specification, "field 'myOrderCommodityTvSpecification'", TextView.class);
    target.myOrderCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_number, "field 'myOrderCommodityTvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderCommodityAdt.ViewHolder target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the goods row's views.
    target.myOrderCommodityIvSample = null;
    target.myOrderCommodityTvName = null;
    target.myOrderCommodityTvPrice = null;
    target.myOrderCommodityTvSpecification = null;
    target.myOrderCommodityTvNumber = null;
  }
}
