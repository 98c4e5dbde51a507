/*
 * ButterKnife binding for the left-image row holder of SpecialCommodityAdt. The constructor looks
 * up four required views in the row and stores them in the holder's fields, and unbind clears them
 * again. Each binding object serves one holder, and unbind may run only once.
 */
package com.milatec.friendcellphone.ui.special.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SpecialCommodityAdt$LeftViewHolder_ViewBinding implements Unbinder {
  private SpecialCommodityAdt.LeftViewHolder target;

  /**
   * Each lookup throws if its id is missing from the row view or the view has the wrong type. The
   * quoted field name is only used in that error message.
   */
  public SpecialCommodityAdt$LeftViewHolder_ViewBinding(SpecialCommodityAdt.LeftViewHolder target,
      View source) {
    this.target = target;

    target.specialCommodityLeftIvSample = Utils.findRequiredViewAsType(source, R.id.special_commodity_left_iv_sample, "field 'specialCommodityLeftIvSample'", ImageView.class);
    target.specialCommodityLeftTvName = Utils.findRequiredViewAsType(source, R.id.special_commodity_left_tv_name, "field 'specialCommodityLeftTvName'", TextView.class);
    target.specialCommodityLeftTvPrice = Utils.findRequiredViewAsType(source, R.id.special_commodity_left_tv_price, "field 'specialCommodityLeftTvPrice'", TextView.class);
    target.specialCommodityLeftTvSales = Utils.findRequiredViewAsType(source, R.id.special_commodity_left_tv_sales, "field 'specialCommodityLeftTvSales'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialCommodityAdt.LeftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind call hits the check
    // above and throws instead of running silently.
    this.target = null;

    target.specialCommodityLeftIvSample = null;
    target.specialCommodityLeftTvName = null;
    target.specialCommodityLeftTvPrice = null;
    target.specialCommodityLeftTvSales = null;
  }
}
