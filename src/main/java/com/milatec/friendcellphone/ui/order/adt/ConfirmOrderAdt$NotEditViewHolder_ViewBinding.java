/*
 * Binds the five views of a read-only order-item row into a NotEditViewHolder and releases them on
 * unbind. The lookups run in the constructor against the row view passed in. unbind clears the
 * stored holder before nulling its fields, so a repeat call throws.
 */
package com.milatec.friendcellphone.ui.order.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class ConfirmOrderAdt$NotEditViewHolder_ViewBinding implements Unbinder {
	private ConfirmOrderAdt.NotEditViewHolder target;

	public ConfirmOrderAdt$NotEditViewHolder_ViewBinding(ConfirmOrderAdt.NotEditViewHolder target, View source) {
		this.target = target;

		// Fails with an exception naming the field if the id is missing from the row or the view
		// is not the requested ImageView or TextView.
		target.myOrderCommodityIvSample = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_iv_sample, "field 'myOrderCommodityIvSample'", ImageView.class);
		target.myOrderCommodityTvName = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_name, "field 'myOrderCommodityTvName'", TextView.class);
		target.myOrderCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_price, "field 'myOrderCommodityTvPrice'", TextView.class);
		target.myOrderCommodityTvSpecification = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_specification, "field 'myOrderCommodityTvSpecification'", TextView.class);
		target.myOrderCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_number, "field 'myOrderCommodityTvNumber'", TextView.class);
	}

	@Override
	public void unbind() {
		ConfirmOrderAdt.NotEditViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the reference before the fields means any later unbind call hits the check
		// above.
		this.target = null;

		target.myOrderCommodityIvSample = null;
		target.myOrderCommodityTvName = null;
		target.myOrderCommodityTvPrice = null;
		target.myOrderCommodityTvSpecification = null;
		target.myOrderCommodityTvNumber = null;
	}
}
