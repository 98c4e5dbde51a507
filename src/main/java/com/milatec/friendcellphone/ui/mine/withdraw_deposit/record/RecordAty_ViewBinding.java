/*
 * Finds the two views RecordAty uses by id in a source view and assigns them to the activity's
 * fields; unbind sets them back to null. The one-argument constructor uses the activity window's
 * decor view as the source. Each lookup is required, so a missing id or a view of the wrong type
 * fails at binding time.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit.record;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class RecordAty_ViewBinding implements Unbinder {
  private RecordAty target;

  public RecordAty_ViewBinding(RecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordAty_ViewBinding(RecordAty target, View source) {
    this.target = target;

    target.recordStlrviewContent = Utils.findRequiredViewAsType(source, R.id.record_stlrview_content, "field 'recordStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.recordRelayNull = Utils.findRequiredViewAsType(source, R.id.record_relay_null, "field 'recordRelayNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecordAty target = this.target;
    // Unbinding is allowed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordStlrviewContent = null;
    target.recordRelayNull = null;
  }
}
