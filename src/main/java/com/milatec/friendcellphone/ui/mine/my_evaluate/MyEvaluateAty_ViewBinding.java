/*
 * ButterKnife binding for MyEvaluateAty. It looks up the list and the empty layout by id, in the
 * window's decor view or in a given root, and stores them in the activity's fields. unbind clears
 * those fields and works only once.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class MyEvaluateAty_ViewBinding implements Unbinder {
  private MyEvaluateAty target;

  public MyEvaluateAty_ViewBinding(MyEvaluateAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyEvaluateAty_ViewBinding(MyEvaluateAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.myEvaluateStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_evaluate_stlrview_content, "field 'myEvaluateStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.myEvaluateLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_evaluate_linlay_null, "field 'myEvaluateLinlayNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyEvaluateAty target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myEvaluateStlrviewContent = null;
    target.myEvaluateLinlayNull = null;
  }
}
