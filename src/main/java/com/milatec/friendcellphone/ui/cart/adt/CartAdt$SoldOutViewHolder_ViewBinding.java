/*
 * Connects the six views of an unavailable cart row to a CartAdt.SoldOutViewHolder: a status tag,
 * image, name, attribute text, price and a remove icon. The constructor looks each one up by id in
 * the row and stores it. unbind sets them back to null and forgets the holder, so a second unbind
 * on the same instance throws.
 */
package com.milatec.friendcellphone.ui.cart.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class CartAdt$SoldOutViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private CartAdt.SoldOutViewHolder target;

    public CartAdt$SoldOutViewHolder_ViewBinding(CartAdt.SoldOutViewHolder target, View source) {
        this.target = target;

        // Throws at construction, naming the field, if the row has no view with this id or it is
        // not a TextView.
        target.soldOutCommodityTvTag = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_tv_tag, "field 'soldOutCommodityTvTag'", TextView.class);
        target.soldOutCommodityIvSpecimen = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_iv_specimen, "field 'soldOutCommodityIvSpecimen'", ImageView.class);
        target.soldOutCommodityTvName = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_tv_name, "field 'soldOutCommodityTvName'", TextView.class);
        target.soldOutCommodityTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_tv_sales_volume, "field 'soldOutCommodityTvSalesVolume'", TextView.class);
        target.soldOutCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_tv_price, "field 'soldOutCommodityTvPrice'", TextView.class);
        target.soldOutCommodityIvRemove = Utils.findRequiredViewAsType(source, R.id.sold_out_commodity_iv_remove, "field 'soldOutCommodityIvRemove'", ImageView.class);
    }

    @Override
    public void unbind() {
        CartAdt.SoldOutViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.soldOutCommodityTvTag = null;
        target.soldOutCommodityIvSpecimen = null;
        target.soldOutCommodityTvName = null;
        target.soldOutCommodityTvSalesVolume = null;
        target.soldOutCommodityTvPrice = null;
        target.soldOutCommodityIvRemove = null;
    }
}
