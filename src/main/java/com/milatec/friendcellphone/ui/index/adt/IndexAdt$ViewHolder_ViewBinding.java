/*
 * Fills the six view fields of an IndexAdt.ViewHolder from a row view, and clears them again. The
 * constructor looks up each field by id under the given view. unbind nulls the fields and drops
 * the holder, so it can succeed only once.
 */
package com.milatec.friendcellphone.ui.index.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class IndexAdt$ViewHolder_ViewBinding implements Unbinder {
  private IndexAdt.ViewHolder target;

  public IndexAdt$ViewHolder_ViewBinding(IndexAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view has a different type. The
    // quoted text names the field in that error message.
    target.commodityIvSpecimen = Utils.findRequiredViewAsType(source, R.id.commodity_iv_specimen, "field 'commodityIvSpecimen'", ImageView.class);
    target.commodityTvName = Utils.findRequiredViewAsType(source, R.id.commodity_tv_name, "field 'commodityTvName'", TextView.class);
    target.commodityTvSalesVolume = Utils.findRequiredViewAsType(source, R.id.commodity_tv_sales_volume, "field 'commodityTvSalesVolume'", TextView.class);
    target.commodityTvPrice = Utils.findRequiredViewAsType(source, R.id.commodity_tv_price, "field 'commodityTvPrice'", TextView.class);
    target.commodityTvRawPrice = Utils.findRequiredViewAsType(source, R.id.commodity_tv_raw_price, "field 'commodityTvRawPrice'", TextView.class);
    target.commodityIvCart = Utils.findRequiredViewAsType(source, R.id.commodity_iv_cart, "field 'commodityIvCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndexAdt.ViewHolder target = this.target;
    // A second call to unbind fails here instead of passing silently.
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
