/*
 * Connects six views of a cart row for buying to the fields of a CartAdt.PuyViewHolder and
 * releases them later. The constructor finds each view by id in the row and assigns it. unbind
 * clears those fields and drops the held holder, so unbinding the same instance twice raises an
 * error.
 */
package com.milatec.friendcellphone.ui.cart.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class CartAdt$PuyViewHolder_ViewBinding implements Unbinder {
    private CartAdt.PuyViewHolder target;

    public CartAdt$PuyViewHolder_ViewBinding(CartAdt.PuyViewHolder target, View source) {
        this.target = target;

        // Lookups run in the order listed and stop at the first id that is absent or has another
        // view class, throwing with the field name in the message.
        target.puyCommodityIvSelect = Utils.findRequiredViewAsType(source, R.id.puy_commodity_iv_select, "field 'puyCommodityIvSelect'", ImageView.class);
        target.puyCommodityIvSpecimen = Utils.findRequiredViewAsType(source, R.id.puy_commodity_iv_specimen, "field 'puyCommodityIvSpecimen'", ImageView.class);
        target.puyCommodityTvName = Utils.findRequiredViewAsType(source, R.id.puy_commodity_tv_name, "field 'puyCommodityTvName'", TextView.class);
        target.puyCommodityTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.puy_commodity_tv_sales_volume, "field 'puyCommodityTvSalesVolume'", TextView.class);
        target.puyCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.puy_commodity_tv_price, "field 'puyCommodityTvPrice'", TextView.class);
        target.puyCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.puy_commodity_tv_number, "field 'puyCommodityTvNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        CartAdt.PuyViewHolder target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.puyCommodityIvSelect = null;
        target.puyCommodityIvSpecimen = null;
        target.puyCommodityTvName = null;
        target.puyCommodityTvSalesVolume = null;
        target.puyCommodityTvPrice = null;
        target.puyCommodityTvNumber = null;
    }
}
