/*
 * Finds the fragment's five annotated views in the inflated layout and assigns them to its fields.
 * unbind sets them back to null, and a single instance can be unbound only once.
 */
package com.milatec.friendcellphone.ui.index_root.index_group;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class IndexGroupFgt_ViewBinding implements Unbinder {
  private IndexGroupFgt target;

  public IndexGroupFgt_ViewBinding(IndexGroupFgt target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or is not the stated type.
    // The quoted field name goes into that error message.
    target.indexStlrvewContent = Utils.findRequiredViewAsType(source, R.id.index_stlrvew_content, "field 'indexStlrvewContent'", SwipeToLoadRecyclerView.class);
    target.indexFralayRoot = Utils.findRequiredViewAsType(source, R.id.index_fralay_root, "field 'indexFralayRoot'", FrameLayout.class);
    target.mainIncludeOrder = Utils.findRequiredViewAsType(source, R.id.main_include_order, "field 'mainIncludeOrder'", ConstraintLayout.class);
    target.latelyTvStatus = Utils.findRequiredViewAsType(source, R.id.lately_tv_status, "field 'latelyTvStatus'", TextView.class);
    target.latelyTvHorsemanDistance = Utils.findRequiredViewAsType(source, R.id.lately_tv_horseman_distance, "field 'latelyTvHorsemanDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexGroupFgt target = this.target;
    // A second unbind call fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexStlrvewContent = null;
    target.indexFralayRoot = null;
    target.mainIncludeOrder = null;
    target.latelyTvStatus = null;
    target.latelyTvHorsemanDistance = null;
  }
}
