/*
 * Binds the refund screen's list and empty-layout fields by view id, and takes the views from the
 * window's decor view when no source view is given. A missing view or a wrong type fails inside
 * findRequiredViewAsType.
 */
package com.milatec.friendcellphone.ui.order.refund;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class RefundAty_ViewBinding implements Unbinder {
  private RefundAty target;

  public RefundAty_ViewBinding(RefundAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundAty_ViewBinding(RefundAty target, View source) {
    this.target = target;

    target.refundStlrviewContent = Utils.findRequiredViewAsType(source, R.id.refund_stlrview_content, "field 'refundStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.myOrderLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_order_linlay_null, "field 'myOrderLinlayNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RefundAty target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundStlrviewContent = null;
    target.myOrderLinlayNull = null;
  }
}
