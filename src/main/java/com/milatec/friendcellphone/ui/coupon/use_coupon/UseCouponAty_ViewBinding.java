/*
 * Binds the coupon picker's four views into its fields and sends clicks on the no-use row to
 * onViewClicked. Lookups go by id from the given root, or from the window's decor view in the
 * one-argument constructor. The clickable view is also kept in its own field, so unbind can remove
 * its listener after nulling the target and its fields. A second unbind throws.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class UseCouponAty_ViewBinding implements Unbinder {
  private UseCouponAty target;

  /**
   * Kept apart from the target so unbind can still reach the view after the target's fields are
   * nulled.
   */
  private View useCouponLinlayNoUseView;

  public UseCouponAty_ViewBinding(UseCouponAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public UseCouponAty_ViewBinding(final UseCouponAty target, View source) {
    this.target = target;

    target.useCouponStlrviewContent = Utils.findRequiredViewAsType(source, R.id.use_coupon_stlrview_content, "field 'useCouponStlrviewContent'", SwipeToLoadRecyclerView.class);
    View view;
    // One lookup serves both the field and the click method, so the error message names both.
    view = Utils.findRequiredView(source, R.id.use_coupon_linlay_no_use, "field 'useCouponLinlayNoUse' and method 'onViewClicked'");
    target.useCouponLinlayNoUse = Utils.castView(view, R.id.use_coupon_linlay_no_use, "field 'useCouponLinlayNoUse'", LinearLayout.class);
    useCouponLinlayNoUseView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.useCouponTvNoUse = Utils.findRequiredViewAsType(source, R.id.use_coupon_tv_no_use, "field 'useCouponTvNoUse'", TextView.class);
    target.useCouponTvNull = Utils.findRequiredViewAsType(source, R.id.use_coupon_tv_null, "field 'useCouponTvNull'", TextView.class);
  }

  @Override
  public void unbind() {
    UseCouponAty target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useCouponStlrviewContent = null;
    target.useCouponLinlayNoUse = null;
    target.useCouponTvNoUse = null;
    target.useCouponTvNull = null;

    // Detaching the listener stops the view from holding the anonymous class, which captures the
    // activity through target.
    useCouponLinlayNoUseView.setOnClickListener(null);
    useCouponLinlayNoUseView = null;
  }
}
