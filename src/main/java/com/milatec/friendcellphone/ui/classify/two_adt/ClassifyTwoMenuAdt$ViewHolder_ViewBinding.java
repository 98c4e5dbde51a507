/*
 * Binds the menu item's name TextView and its indicator line view by resource id, and clears both
 * on unbind.
 */
package com.milatec.friendcellphone.ui.classify.two_adt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class ClassifyTwoMenuAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyTwoMenuAdt.ViewHolder target;

  @UiThread
  public ClassifyTwoMenuAdt$ViewHolder_ViewBinding(ClassifyTwoMenuAdt.ViewHolder target,
      View source) {
    this.target = target;

    target.classifyTvName = Utils.findRequiredViewAsType(source, R.id.classify_tv_name, "field 'classifyTvName'", TextView.class);
    // The line is looked up as a plain View with no type cast, since the holder only toggles its
    // visibility.
    target.classifyTvLine = Utils.findRequiredView(source, R.id.classify_tv_line, "field 'classifyTvLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyTwoMenuAdt.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyTvName = null;
    target.classifyTvLine = null;
  }
}
