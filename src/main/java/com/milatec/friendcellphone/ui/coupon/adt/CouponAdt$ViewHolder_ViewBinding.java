/*
 * Binds the six views of one coupon row into a CouponAdt.ViewHolder's fields, and clears them
 * again. The constructor looks up each view by id under the row and casts it to the field's type.
 * ButterKnife's Utils throws if a view is missing or has another type. unbind drops the holder
 * reference before nulling every field, so a second call throws instead of running again.
 */
package com.milatec.friendcellphone.ui.coupon.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class CouponAdt$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdt.ViewHolder target;

  public CouponAdt$ViewHolder_ViewBinding(CouponAdt.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when this lookup fails.
    target.couponTvClassifyRestrict = Utils.findRequiredViewAsType(source, R.id.coupon_tv_classify_restrict, "field 'couponTvClassifyRestrict'", TextView.class);
    target.couponTvTimeRestrict = Utils.findRequiredViewAsType(source, R.id.coupon_tv_time_restrict, "field 'couponTvTimeRestrict'", TextView.class);
    target.couponTvPrice = Utils.findRequiredViewAsType(source, R.id.coupon_tv_price, "field 'couponTvPrice'", TextView.class);
    target.couponTvPriceRestrict = Utils.findRequiredViewAsType(source, R.id.coupon_tv_price_restrict, "field 'couponTvPriceRestrict'", TextView.class);
    target.couponIvInvalid = Utils.findRequiredViewAsType(source, R.id.coupon_iv_invalid, "field 'couponIvInvalid'", ImageView.class);
    target.couponLinlayPrice = Utils.findRequiredViewAsType(source, R.id.coupon_linlay_price, "field 'couponLinlayPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponAdt.ViewHolder target = this.target;
    // A null target means unbind has already run, and the exception makes a second unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponTvClassifyRestrict = null;
    target.couponTvTimeRestrict = null;
    target.couponTvPrice = null;
    target.couponTvPriceRestrict = null;
    target.couponIvInvalid = null;
    target.couponLinlayPrice = null;
  }
}
