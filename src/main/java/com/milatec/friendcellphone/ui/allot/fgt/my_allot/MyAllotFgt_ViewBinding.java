/*
 * Links MyAllotFgt's list field to the view with that id inside the fragment's inflated root and
 * clears it on unbind. Its only constructor takes an explicit source view, which matches the
 * fragment's bind call with its root view.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_allot;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class MyAllotFgt_ViewBinding implements Unbinder {
  private MyAllotFgt target;

  public MyAllotFgt_ViewBinding(MyAllotFgt target, View source) {
    this.target = target;

    target.myAllotStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_allot_stlrview_content, "field 'myAllotStlrviewContent'", SwipeToLoadRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAllotFgt target = this.target;
    // Calling unbind twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAllotStlrviewContent = null;
  }
}
