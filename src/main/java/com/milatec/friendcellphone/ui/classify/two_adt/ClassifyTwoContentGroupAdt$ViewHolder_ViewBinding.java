/*
 * Binds the group header TextView and the nested MeasureRecyclerView of a group ViewHolder by
 * resource id, and sets both fields to null on unbind.
 */
package com.milatec.friendcellphone.ui.classify.two_adt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

public class ClassifyTwoContentGroupAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyTwoContentGroupAdt.ViewHolder target;

  @UiThread
  public ClassifyTwoContentGroupAdt$ViewHolder_ViewBinding(
      ClassifyTwoContentGroupAdt.ViewHolder target, View source) {
    this.target = target;

    target.classifyContentTvGroupName = Utils.findRequiredViewAsType(source, R.id.classify_content_tv_group_name, "field 'classifyContentTvGroupName'", TextView.class);
    // The nested list must be a MeasureRecyclerView, because findRequiredViewAsType checks the
    // type of the view found under that id.
    target.classifyContentMrviewGroupContent = Utils.findRequiredViewAsType(source, R.id.classify_content_mrview_group_content, "field 'classifyContentMrviewGroupContent'", MeasureRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyTwoContentGroupAdt.ViewHolder target = this.target;
    // A second unbind fails fast: the first call clears target, so this null check catches any
    // repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyContentTvGroupName = null;
    target.classifyContentMrviewGroupContent = null;
  }
}
