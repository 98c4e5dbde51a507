/*
 * ButterKnife binding for the right-image row holder of SpecialCommodityAdt. It mirrors the left
 * binding: four required views are found in the row, then cleared once on unbind. Its lookups are
 * listed in a different order, which does not matter because each one writes its own field.
 */
package com.milatec.friendcellphone.ui.special.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SpecialCommodityAdt$RightViewHolder_ViewBinding implements Unbinder {
  private SpecialCommodityAdt.RightViewHolder target;

  /**
   * Any of the four ids missing from the source view, or bound to a view of another type, makes
   * construction throw. The quoted field name is used in that message.
   */
  public SpecialCommodityAdt$RightViewHolder_ViewBinding(SpecialCommodityAdt.RightViewHolder target,
      View source) {
    this.target = target;

    target.specialCommodityRightTvName = Utils.findRequiredViewAsType(source, R.id.special_commodity_right_tv_name, "field 'specialCommodityRightTvName'", TextView.class);
    target.specialCommodityRightTvPrice = Utils.findRequiredViewAsType(source, R.id.special_commodity_right_tv_price, "field 'specialCommodityRightTvPrice'", TextView.class);
    target.specialCommodityRightTvSales = Utils.findRequiredViewAsType(source, R.id.special_commodity_right_tv_sales, "field 'specialCommodityRightTvSales'", TextView.class);
    target.specialCommodityRightIvSample = Utils.findRequiredViewAsType(source, R.id.special_commodity_right_iv_sample, "field 'specialCommodityRightIvSample'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpecialCommodityAdt.RightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw "Bindings already cleared." instead
    // of clearing the fields twice.
    this.target = null;

    target.specialCommodityRightTvName = null;
    target.specialCommodityRightTvPrice = null;
    target.specialCommodityRightTvSales = null;
    target.specialCommodityRightIvSample = null;
  }
}
