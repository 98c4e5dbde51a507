/*
 * Connects the six views of a recommended-product row to a CartAdt.RecommendViewHolder, including
 * the original-price text and the add-to-cart icon. The constructor assigns each view found by id
 * in the row. unbind nulls them and the stored holder, after which a further unbind throws.
 */
package com.milatec.friendcellphone.ui.cart.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class CartAdt$RecommendViewHolder_ViewBinding implements Unbinder {
    private CartAdt.RecommendViewHolder target;

    public CartAdt$RecommendViewHolder_ViewBinding(CartAdt.RecommendViewHolder target, View source) {
        this.target = target;

        // Both ImageView and TextView lookups fail fast with an exception naming the field when
        // the row lacks the id or holds a view of another type.
        target.commodityIvSpecimen = Utils.findRequiredViewAsType(source, R.id.commodity_iv_specimen, "field 'commodityIvSpecimen'", ImageView.class);
        target.commodityTvName = Utils.findRequiredViewAsType(source, R.id.commodity_tv_name, "field 'commodityTvName'", TextView.class);
        target.commodityTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.commodity_tv_sales_volume, "field 'commodityTvSalesVolume'", TextView.class);
        target.commodityTvPrice = Utils.findRequiredViewAsType(source, R.id.commodity_tv_price, "field 'commodityTvPrice'", TextView.class);
        target.commodityTvRawPrice = Utils.findRequiredViewAsType(source, R.id.commodity_tv_raw_price, "field 'commodityTvRawPrice'", TextView.class);
        target.commodityIvCart = Utils.findRequiredViewAsType(source, R.id.commodity_iv_cart, "field 'commodityIvCart'", ImageView.class);
    }

    @Override
    public void unbind() {
        CartAdt.RecommendViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the holder.
        this.target = null;

        target.commodityIvSpecimen = null;
        target.commodityTvName = null;
        target.commodityTvSalesVolume = null;
        target.commodityTvPrice = null;
        target.commodityTvRawPrice = null;
        target.commodityIvCart = null;
    }
}
