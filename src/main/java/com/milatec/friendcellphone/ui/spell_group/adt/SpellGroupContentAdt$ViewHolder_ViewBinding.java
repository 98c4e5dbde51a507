/*
 * Looks up the six views of a SpellGroupContentAdt row by id and stores them in the ViewHolder's
 * fields, then clears those fields again on unbind. The constructor must run on the inflated row
 * before any field is read, and unbind may run only once.
 */
package com.milatec.friendcellphone.ui.spell_group.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SpellGroupContentAdt$ViewHolder_ViewBinding implements Unbinder {
  private SpellGroupContentAdt.ViewHolder target;

  public SpellGroupContentAdt$ViewHolder_ViewBinding(SpellGroupContentAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row or the view is not of the stated
    // type, with the quoted field name in the message.
    target.groupIvSample = Utils.findRequiredViewAsType(source, R.id.group_iv_sample, "field 'groupIvSample'", ImageView.class);
    target.groupTvName = Utils.findRequiredViewAsType(source, R.id.group_tv_name, "field 'groupTvName'", TextView.class);
    target.groupTvPrice = Utils.findRequiredViewAsType(source, R.id.group_tv_price, "field 'groupTvPrice'", TextView.class);
    target.groupTvRawPrice = Utils.findRequiredViewAsType(source, R.id.group_tv_raw_price, "field 'groupTvRawPrice'", TextView.class);
    target.groupTvRawDiscounts = Utils.findRequiredViewAsType(source, R.id.group_tv_raw_discounts, "field 'groupTvRawDiscounts'", TextView.class);
    target.groupTvSpell = Utils.findRequiredViewAsType(source, R.id.group_tv_spell, "field 'groupTvSpell'", TextView.class);
  }

  @Override
  public void unbind() {
    SpellGroupContentAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind hits the check above
    // instead of clearing again.
    this.target = null;

    target.groupIvSample = null;
    target.groupTvName = null;
    target.groupTvPrice = null;
    target.groupTvRawPrice = null;
    target.groupTvRawDiscounts = null;
    target.groupTvSpell = null;
  }
}
