/*
 * Finds the activity's list view and empty-state view by id, stores them in its fields, and clears
 * those fields again on unbind.
 */
package com.milatec.friendcellphone.ui.mine.collect;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class MyCollectAty_ViewBinding implements Unbinder {
  private MyCollectAty target;

  public MyCollectAty_ViewBinding(MyCollectAty target) {
    // With no root given, lookups search the window's decor view, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectAty_ViewBinding(MyCollectAty target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that error message.
    target.myCollectStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_collect_stlrview_content, "field 'myCollectStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.myCollectLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_collect_linlay_null, "field 'myCollectLinlayNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectAty target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCollectStlrviewContent = null;
    target.myCollectLinlayNull = null;
  }
}
