/*
 * Binds the group-name text and the nested MeasureRecyclerView of a second-level category item
 * into the holder's fields, and nulls them on unbind.
 */
package com.milatec.friendcellphone.ui.classify.one_adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

public class ClassifyOneContentGroupAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyOneContentGroupAdt.ViewHolder target;

  public ClassifyOneContentGroupAdt$ViewHolder_ViewBinding(ClassifyOneContentGroupAdt.ViewHolder target,
      View source) {
    this.target = target;

    target.classifyContentTvGroupName = Utils.findRequiredViewAsType(source, R.id.classify_content_tv_group_name, "field 'classifyContentTvGroupName'", TextView.class);
    // Each lookup fails with a message naming the field when the id is absent from source or the
    // view has another type.
    target.classifyContentMrviewGroupContent = Utils.findRequiredViewAsType(source, R.id.classify_content_mrview_group_content, "field 'classifyContentMrviewGroupContent'", MeasureRecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifyOneContentGroupAdt.ViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyContentTvGroupName = null;
    target.classifyContentMrviewGroupContent = null;
  }
}
