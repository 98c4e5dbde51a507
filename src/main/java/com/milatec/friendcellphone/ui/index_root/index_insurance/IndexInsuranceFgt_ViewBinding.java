/*
 * Binds IndexInsuranceFgt's list and root frame to its two fields by id, and clears them on
 * unbind. A lookup throws when an id is missing or points to a view of another type. Unbinding a
 * second time throws because target is already null.
 */
package com.milatec.friendcellphone.ui.index_root.index_insurance;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class IndexInsuranceFgt_ViewBinding implements Unbinder {
  private IndexInsuranceFgt target;

  @UiThread
  public IndexInsuranceFgt_ViewBinding(IndexInsuranceFgt target, View source) {
    this.target = target;

    target.indexStlrvewContent = Utils.findRequiredViewAsType(source, R.id.index_stlrvew_content, "field 'indexStlrvewContent'", SwipeToLoadRecyclerView.class);
    target.indexFralayRoot = Utils.findRequiredViewAsType(source, R.id.index_fralay_root, "field 'indexFralayRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexInsuranceFgt target = this.target;
    // Rejects a repeated unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexStlrvewContent = null;
    target.indexFralayRoot = null;
  }
}
