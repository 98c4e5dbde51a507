/*
 * Wires the six views of a CannotCouponAdt row into its holder's fields by resource id, and later
 * clears those fields so the holder no longer references the views.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class CannotCouponAdt$ViewHolder_ViewBinding implements Unbinder {
  private CannotCouponAdt.ViewHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the given class. The quoted
   * field name appears in the error raised when the id is absent or the view has another type.
   */
  @UiThread
  public CannotCouponAdt$ViewHolder_ViewBinding(CannotCouponAdt.ViewHolder target, View source) {
    this.target = target;

    target.couponTvClassifyRestrict = Utils.findRequiredViewAsType(source, R.id.coupon_tv_classify_restrict, "field 'couponTvClassifyRestrict'", TextView.class);
    target.couponTvTimeRestrict = Utils.findRequiredViewAsType(source, R.id.coupon_tv_time_restrict, "field 'couponTvTimeRestrict'", TextView.class);
    target.couponTvPrice = Utils.findRequiredViewAsType(source, R.id.coupon_tv_price, "field 'couponTvPrice'", TextView.class);
    target.couponTvPriceRestrict = Utils.findRequiredViewAsType(source, R.id.coupon_tv_price_restrict, "field 'couponTvPriceRestrict'", TextView.class);
    target.couponIvInvalid = Utils.findRequiredViewAsType(source, R.id.coupon_iv_invalid, "field 'couponIvInvalid'", ImageView.class);
    target.couponLinlayPrice = Utils.findRequiredViewAsType(source, R.id.coupon_linlay_price, "field 'couponLinlayPrice'", LinearLayout.class);
  }

  /**
   * A subclass that overrides this must call super so that these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CannotCouponAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields are cleared, a second unbind throws instead of
    // silently doing nothing.
    this.target = null;

    target.couponTvClassifyRestrict = null;
    target.couponTvTimeRestrict = null;
    target.couponTvPrice = null;
    target.couponTvPriceRestrict = null;
    target.couponIvInvalid = null;
    target.couponLinlayPrice = null;
  }
}
