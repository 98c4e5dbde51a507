/*
 * Binds the two views of a content-grid ViewHolder by resource id when it is constructed, and
 * clears them again on unbind, following the ButterKnife Unbinder pattern.
 */
package com.milatec.friendcellphone.ui.classify.two_adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class ClassifyTwoContentAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyTwoContentAdt.ViewHolder target;

  @UiThread
  public ClassifyTwoContentAdt$ViewHolder_ViewBinding(ClassifyTwoContentAdt.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts the found view to the given type. The quoted field name is the description
    // used in the failure message if the id is absent from the item layout.
    target.classifyContentIvSample = Utils.findRequiredViewAsType(source, R.id.classify_content_iv_sample, "field 'classifyContentIvSample'", ImageView.class);
    target.classifyContentTvName = Utils.findRequiredViewAsType(source, R.id.classify_content_tv_name, "field 'classifyContentTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyTwoContentAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyContentIvSample = null;
    target.classifyContentTvName = null;
  }
}
