/*
 * Holds the ButterKnife binding for a SortSynthesizeAdt row: the constructor finds the row's text
 * view and check-mark image in the source view and stores them on the holder, and unbind clears
 * them.
 */
package com.milatec.friendcellphone.ui.hot_sell.ppw.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SortSynthesizeAdt$ViewHolder_ViewBinding implements Unbinder {
  private SortSynthesizeAdt.ViewHolder target;

  public SortSynthesizeAdt$ViewHolder_ViewBinding(SortSynthesizeAdt.ViewHolder target, View source) {
    this.target = target;

    target.synthesizeTvWay = Utils.findRequiredViewAsType(source, R.id.synthesize_tv_way, "field 'synthesizeTvWay'", TextView.class);
    target.synthesizeIvChecked = Utils.findRequiredViewAsType(source, R.id.synthesize_iv_checked, "field 'synthesizeIvChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    SortSynthesizeAdt.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.synthesizeTvWay = null;
    target.synthesizeIvChecked = null;
  }
}
