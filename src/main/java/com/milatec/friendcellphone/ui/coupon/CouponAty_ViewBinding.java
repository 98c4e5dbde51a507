/*
 * Connects the coupon screen's list and empty layout to its fields by id. The one-argument
 * constructor searches the activity window's decor view. Construction fails if either view is
 * missing or has the wrong type. unbind nulls both fields once and throws if called a second time.
 */
package com.milatec.friendcellphone.ui.coupon;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class CouponAty_ViewBinding implements Unbinder {
  private CouponAty target;

  public CouponAty_ViewBinding(CouponAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponAty_ViewBinding(CouponAty target, View source) {
    this.target = target;

    target.couponStlrviewContent = Utils.findRequiredViewAsType(source, R.id.coupon_stlrview_content, "field 'couponStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.couponRelayNull = Utils.findRequiredViewAsType(source, R.id.coupon_relay_null, "field 'couponRelayNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponStlrviewContent = null;
    target.couponRelayNull = null;
  }
}
