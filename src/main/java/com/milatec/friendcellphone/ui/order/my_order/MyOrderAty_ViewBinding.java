/*
 * Binds MyOrderAty's three layout views to its fields and clears them on unbind. The one-argument
 * form searches the activity window's decor view, so all three ids must exist in the inflated
 * layout or the lookup fails.
 */
package com.milatec.friendcellphone.ui.order.my_order;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class MyOrderAty_ViewBinding implements Unbinder {
  private MyOrderAty target;

  public MyOrderAty_ViewBinding(MyOrderAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderAty_ViewBinding(MyOrderAty target, View source) {
    this.target = target;

    target.myOrderLinlayClassify = Utils.findRequiredViewAsType(source, R.id.my_order_linlay_classify, "field 'myOrderLinlayClassify'", LinearLayout.class);
    target.myOrderStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_order_stlrview_content, "field 'myOrderStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.myOrderLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_order_linlay_null, "field 'myOrderLinlayNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderAty target = this.target;
    // Because target is nulled first, unbind can succeed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderLinlayClassify = null;
    target.myOrderStlrviewContent = null;
    target.myOrderLinlayNull = null;
  }
}
