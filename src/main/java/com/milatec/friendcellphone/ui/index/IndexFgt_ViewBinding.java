/*
 * Binds the views of IndexFgt. The constructor finds the content list, root frame, included order
 * panel and its two text views by id in the source view and assigns them to the fragment's fields.
 * unbind sets those same fields back to null.
 */
package com.milatec.friendcellphone.ui.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class IndexFgt_ViewBinding implements Unbinder {
  private IndexFgt target;

  /**
   * Each lookup requires a view with that id and type to exist; the quoted field name is used in
   * the error when a view is missing or of the wrong type.
   */
  public IndexFgt_ViewBinding(IndexFgt target, View source) {
    this.target = target;

    target.indexStlrvewContent = Utils.findRequiredViewAsType(source, R.id.index_stlrvew_content, "field 'indexStlrvewContent'", SwipeToLoadRecyclerView.class);
    target.indexFralayRoot = Utils.findRequiredViewAsType(source, R.id.index_fralay_root, "field 'indexFralayRoot'", FrameLayout.class);
    target.mainIncludeOrder = Utils.findRequiredViewAsType(source, R.id.main_include_order, "field 'mainIncludeOrder'", ConstraintLayout.class);
    target.latelyTvStatus = Utils.findRequiredViewAsType(source, R.id.lately_tv_status, "field 'latelyTvStatus'", TextView.class);
    target.latelyTvHorsemanDistance = Utils.findRequiredViewAsType(source, R.id.lately_tv_horseman_distance, "field 'latelyTvHorsemanDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexFgt target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexStlrvewContent = null;
    target.indexFralayRoot = null;
    target.mainIncludeOrder = null;
    target.latelyTvStatus = null;
    target.latelyTvHorsemanDistance = null;
  }
}
