/*
 * Binds this activity's single annotated field, the swipe-to-load record list, either under the
 * window's decor view or under a given root, and nulls it in unbind. A missing or wrongly typed
 * view throws during binding. A second unbind throws because the target was already cleared.
 */
package com.milatec.friendcellphone.ui.integral;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class MyIntegralAty_ViewBinding implements Unbinder {
  private MyIntegralAty target;

  public MyIntegralAty_ViewBinding(MyIntegralAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralAty_ViewBinding(MyIntegralAty target, View source) {
    this.target = target;

    target.myIntegralStlrviewDetails = Utils.findRequiredViewAsType(source, R.id.my_integral_stlrview_details, "field 'myIntegralStlrviewDetails'", SwipeToLoadRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyIntegralAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myIntegralStlrviewDetails = null;
  }
}
