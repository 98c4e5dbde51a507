/*
 * Looks up the two views of a third-level category item and stores them in the holder's fields,
 * then clears those fields again on unbind.
 */
package com.milatec.friendcellphone.ui.classify.one_adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class ClassifyOneContentAdt$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyOneContentAdt.ViewHolder target;

  public ClassifyOneContentAdt$ViewHolder_ViewBinding(ClassifyOneContentAdt.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing from
    // source or the view has another type.
    target.classifyContentIvSample = Utils.findRequiredViewAsType(source, R.id.classify_content_iv_sample, "field 'classifyContentIvSample'", ImageView.class);
    target.classifyContentTvName = Utils.findRequiredViewAsType(source, R.id.classify_content_tv_name, "field 'classifyContentTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifyOneContentAdt.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyContentIvSample = null;
    target.classifyContentTvName = null;
  }
}
