/*
 * ButterKnife binding that sets the activity's list field from a view hierarchy and clears it on
 * unbind. The one-argument constructor uses the window's decor view as that hierarchy.
 */
package com.milatec.friendcellphone.ui.commodity_evaluate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class CommodityEvaluateAty_ViewBinding implements Unbinder {
  private CommodityEvaluateAty target;

  public CommodityEvaluateAty_ViewBinding(CommodityEvaluateAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityEvaluateAty_ViewBinding(CommodityEvaluateAty target, View source) {
    this.target = target;

    target.commodityEvaluateStlrviewContent = Utils.findRequiredViewAsType(source, R.id.commodity_evaluate_stlrview_content, "field 'commodityEvaluateStlrviewContent'", SwipeToLoadRecyclerView.class);
  }

  @Override
  public void unbind() {
    CommodityEvaluateAty target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodityEvaluateStlrviewContent = null;
  }
}
