/*
 * Binds and unbinds this screen's list view and empty layout fields. The one-argument constructor
 * looks them up under the activity window's decor view, and the other takes any root view. unbind
 * drops the target first, so a second call throws, and then nulls both fields.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class CannotUsedCouponAty_ViewBinding implements Unbinder {
  private CannotUsedCouponAty target;

  public CannotUsedCouponAty_ViewBinding(CannotUsedCouponAty target) {
    // Uses the whole window as the lookup root, so both ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public CannotUsedCouponAty_ViewBinding(CannotUsedCouponAty target, View source) {
    this.target = target;

    target.cannotCouponStlrviewContent = Utils.findRequiredViewAsType(source, R.id.cannot_coupon_stlrview_content, "field 'cannotCouponStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.cannotCouponRelayNull = Utils.findRequiredViewAsType(source, R.id.cannot_coupon_relay_null, "field 'cannotCouponRelayNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CannotUsedCouponAty target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cannotCouponStlrviewContent = null;
    target.cannotCouponRelayNull = null;
  }
}
