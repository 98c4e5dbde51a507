/*
 * Wires the six views of one collected-goods row into a MyCollectAdt.ViewHolder's fields and later
 * clears them. The constructor looks each view up by id under the row's root view, checks its type
 * and stores it in the holder. unbind nulls the stored target before the fields, so it can succeed
 * once only.
 */
package com.milatec.friendcellphone.ui.mine.collect.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class MyCollectAdt$ViewHolder_ViewBinding implements Unbinder {

    private MyCollectAdt.ViewHolder target;

    public MyCollectAdt$ViewHolder_ViewBinding(MyCollectAdt.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or the view has a
        // different type, so a layout change fails here instead of at first use.
        target.commodityIvSpecimen = Utils.findRequiredViewAsType(source, R.id.commodity_iv_specimen, "field 'commodityIvSpecimen'", ImageView.class);
        target.commodityTvName = Utils.findRequiredViewAsType(source, R.id.commodity_tv_name, "field 'commodityTvName'", TextView.class);
        target.commodityTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.commodity_tv_sales_volume, "field 'commodityTvSalesVolume'", TextView.class);
        target.commodityTvPrice = Utils.findRequiredViewAsType(source, R.id.commodity_tv_price, "field 'commodityTvPrice'", TextView.class);
        target.commodityTvRawPrice = Utils.findRequiredViewAsType(source, R.id.commodity_tv_raw_price, "field 'commodityTvRawPrice'", TextView.class);
        target.commodityIvCart = Utils.findRequiredViewAsType(source, R.id.commodity_iv_cart, "field 'commodityIvCart'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyCollectAdt.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commodityIvSpecimen = null;
        target.commodityTvName = null;
        target.commodityTvSalesVolume = null;
        target.commodityTvPrice = null;
        target.commodityTvRawPrice = null;
        target.commodityIvCart = null;
    }
}
