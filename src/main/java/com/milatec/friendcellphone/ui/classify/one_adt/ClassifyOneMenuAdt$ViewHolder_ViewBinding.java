/*
 * Binds the single name TextView of a first-level menu item into the holder and nulls it on
 * unbind.
 */
package com.milatec.friendcellphone.ui.classify.one_adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class ClassifyOneMenuAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyOneMenuAdt.ViewHolder target;

  public ClassifyOneMenuAdt$ViewHolder_ViewBinding(ClassifyOneMenuAdt.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with a message naming classifyTvName if the id is missing or the view is not a
    // TextView.
    target.classifyTvName = Utils.findRequiredViewAsType(source, R.id.classify_tv_name, "field 'classifyTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifyOneMenuAdt.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyTvName = null;
  }
}
