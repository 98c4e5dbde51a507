/*
 * Connects the eight views of a cart row in edit mode to the matching fields of a
 * CartAdt.EditViewHolder and later releases them. The constructor looks each view up by id inside
 * the row and stores it on the holder. unbind clears the holder's fields and the reference kept
 * here, so each instance can be unbound only once.
 */
package com.milatec.friendcellphone.ui.cart.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class CartAdt$EditViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private CartAdt.EditViewHolder target;

    public CartAdt$EditViewHolder_ViewBinding(CartAdt.EditViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view found is not of the
        // given class; the quoted field name only labels that error.
        target.editCommodityIvSelect = Utils.findRequiredViewAsType(source, R.id.edit_commodity_iv_select, "field 'editCommodityIvSelect'", ImageView.class);
        target.editCommodityIvSpecimen = Utils.findRequiredViewAsType(source, R.id.edit_commodity_iv_specimen, "field 'editCommodityIvSpecimen'", ImageView.class);
        target.editCommodityTvName = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_name, "field 'editCommodityTvName'", TextView.class);
        target.editCommodityTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_sales_volume, "field 'editCommodityTvSalesVolume'", TextView.class);
        target.editCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_price, "field 'editCommodityTvPrice'", TextView.class);
        target.editCommodityTvSubtract = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_subtract, "field 'editCommodityTvSubtract'", TextView.class);
        target.editCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_number, "field 'editCommodityTvNumber'", TextView.class);
        target.editCommodityTvAdd = Utils.findRequiredViewAsType(source, R.id.edit_commodity_tv_add, "field 'editCommodityTvAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        CartAdt.EditViewHolder target = this.target;
        // A null target means unbind already ran on this instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editCommodityIvSelect = null;
        target.editCommodityIvSpecimen = null;
        target.editCommodityTvName = null;
        target.editCommodityTvSalesVolume = null;
        target.editCommodityTvPrice = null;
        target.editCommodityTvSubtract = null;
        target.editCommodityTvNumber = null;
        target.editCommodityTvAdd = null;
    }
}
