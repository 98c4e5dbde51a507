/*
 * Looks up the seven views of an editable order-item row inside a given root view, stores them in
 * the fields of a CanEditViewHolder, and clears them again on unbind. The constructor does every
 * lookup at once, so it needs the row view after it has been inflated. unbind can run only once:
 * it drops its own reference to the holder first and throws on a second call.
 */
package com.milatec.friendcellphone.ui.order.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class ConfirmOrderAdt$CanEditViewHolder_ViewBinding implements Unbinder {
	/**
	 * Kept so unbind can reach the holder; set to null by unbind, which marks the bindings as
	 * cleared.
	 */
	private ConfirmOrderAdt.CanEditViewHolder target;

	public ConfirmOrderAdt$CanEditViewHolder_ViewBinding(ConfirmOrderAdt.CanEditViewHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent from source or the view is not of the requested
		// class; the quoted text names the field in that error message.
		target.editCommodityIvSample = Utils.findRequiredViewAsType(source, R.id.edit_commodity_iv_sample, "field 'editCommodityIvSample'", ImageView.class);
		target.editCommodityTvName = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_name, "field 'editCommodityTvName'", TextView.class);
		target.editCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_price, "field 'editCommodityTvPrice'", TextView.class);
		target.editCommodityTvSpecification = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_specification, "field 'editCommodityTvSpecification'", TextView.class);
		target.editCommodityTvSubtract = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_subtract, "field 'editCommodityTvSubtract'", TextView.class);
		target.editCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_number, "field 'editCommodityTvNumber'", TextView.class);
		target.editCommodityTvAdd = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_add, "field 'editCommodityTvAdd'", TextView.class);
	}

	@Override
	public void unbind() {
		ConfirmOrderAdt.CanEditViewHolder target = this.target;
		// A second unbind finds target already null and fails here rather than silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.editCommodityIvSample = null;
		target.editCommodityTvName = null;
		target.editCommodityTvPrice = null;
		target.editCommodityTvSpecification = null;
		target.editCommodityTvSubtract = null;
		target.editCommodityTvNumber = null;
		target.editCommodityTvAdd = null;
	}
}
