/*
 * Puts a specification row's title text and value tag layout into the holder's two fields, and
 * later clears them. The constructor looks up each view by id in the row view. unbind empties the
 * fields and drops the holder reference, so it can run only once for each binding.
 */
package com.milatec.friendcellphone.ui.goods_specification.adt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.flowlayout.TagFlowLayout;

import com.milatec.friendcellphone.R;

public class SpecificationAdt$ViewHolder_ViewBinding implements Unbinder {
  private SpecificationAdt.ViewHolder target;

  @UiThread
  public SpecificationAdt$ViewHolder_ViewBinding(SpecificationAdt.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name is used in that error message.
    target.specificationTvSpec = Utils.findRequiredViewAsType(source, R.id.specification_tv_spec, "field 'specificationTvSpec'", TextView.class);
    target.specificationTflaySpecValues = Utils.findRequiredViewAsType(source, R.id.specification_tflay_spec_values, "field 'specificationTflaySpecValues'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationAdt.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specificationTvSpec = null;
    target.specificationTflaySpecValues = null;
  }
}
