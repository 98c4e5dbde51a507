/*
 * Binds the six views of one spell-group list row to the matching fields of an
 * IndexGroupAdt.ViewHolder, and later clears them. The constructor looks up each id in the given
 * row view and casts it to the expected type. unbind nulls the same fields and can succeed only
 * once per binding.
 */
package com.milatec.friendcellphone.ui.index_root.index_group.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class IndexGroupAdt$ViewHolder_ViewBinding implements Unbinder {
  private IndexGroupAdt.ViewHolder target;

  @UiThread
  public IndexGroupAdt$ViewHolder_ViewBinding(IndexGroupAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.groupIvSample = Utils.findRequiredViewAsType(source, R.id.group_iv_sample, "field 'groupIvSample'", ImageView.class);
    target.groupTvName = Utils.findRequiredViewAsType(source, R.id.group_tv_name, "field 'groupTvName'", TextView.class);
    target.groupTvPrice = Utils.findRequiredViewAsType(source, R.id.group_tv_price, "field 'groupTvPrice'", TextView.class);
    target.groupTvRawPrice = Utils.findRequiredViewAsType(source, R.id.group_tv_raw_price, "field 'groupTvRawPrice'", TextView.class);
    target.groupTvRawDiscounts = Utils.findRequiredViewAsType(source, R.id.group_tv_raw_discounts, "field 'groupTvRawDiscounts'", TextView.class);
    target.groupTvSpell = Utils.findRequiredViewAsType(source, R.id.group_tv_spell, "field 'groupTvSpell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexGroupAdt.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupIvSample = null;
    target.groupTvName = null;
    target.groupTvPrice = null;
    target.groupTvRawPrice = null;
    target.groupTvRawDiscounts = null;
    target.groupTvSpell = null;
  }
}
