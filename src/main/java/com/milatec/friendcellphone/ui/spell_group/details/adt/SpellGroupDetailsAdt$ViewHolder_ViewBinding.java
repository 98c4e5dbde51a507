/*
 * Binds a SpellGroupDetailsAdt.ViewHolder to its item view. The constructor finds the avatar image
 * and the label text by id in the given source view, checks their types and stores them in the
 * holder's fields. unbind clears those fields and drops the holder reference.
 */
package com.milatec.friendcellphone.ui.spell_group.details.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.friendcellphone.R;

public class SpellGroupDetailsAdt$ViewHolder_ViewBinding implements Unbinder {
  private SpellGroupDetailsAdt.ViewHolder target;

  public SpellGroupDetailsAdt$ViewHolder_ViewBinding(SpellGroupDetailsAdt.ViewHolder target,
      View source) {
    this.target = target;

    target.spellGroupDetailsCivHead = Utils.findRequiredViewAsType(source, R.id.spell_group_details_civ_head, "field 'spellGroupDetailsCivHead'", CircularImageView.class);
    target.spellGroupDetailsTvHead = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_head, "field 'spellGroupDetailsTvHead'", TextView.class);
  }

  @Override
  public void unbind() {
    SpellGroupDetailsAdt.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind finds null and throws; each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spellGroupDetailsCivHead = null;
    target.spellGroupDetailsTvHead = null;
  }
}
