/*
 * ButterKnife binding for SpellGroupAty. It fills the activity's two list fields from the window's
 * view tree and clears them once on unbind.
 */
package com.milatec.friendcellphone.ui.spell_group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class SpellGroupAty_ViewBinding implements Unbinder {
  private SpellGroupAty target;

  public SpellGroupAty_ViewBinding(SpellGroupAty target) {
    // The activity constructor searches the whole window via its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SpellGroupAty_ViewBinding(SpellGroupAty target, View source) {
    this.target = target;

    // This is a required lookup: a missing id or wrong view type throws, and the message names the
    // field.
    target.spellGroupStlrviewClassify = Utils.findRequiredViewAsType(source, R.id.spell_group_stlrview_classify, "field 'spellGroupStlrviewClassify'", RecyclerView.class);
    target.spellGroupStlrviewContent = Utils.findRequiredViewAsType(source, R.id.spell_group_stlrview_content, "field 'spellGroupStlrviewContent'", SwipeToLoadRecyclerView.class);
  }

  @Override
  public void unbind() {
    SpellGroupAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target cleared first, calling unbind twice throws instead of silently succeeding.
    this.target = null;

    target.spellGroupStlrviewClassify = null;
    target.spellGroupStlrviewContent = null;
  }
}
