/*
 * Generated binding for MySpellGroupAty. The constructor finds the tab container, the
 * swipe-to-load list and the empty-state layout by id in a root view and assigns them to the
 * activity's fields. unbind nulls those fields.
 */
package com.milatec.friendcellphone.ui.spell_group.my_pell_group;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class MySpellGroupAty_ViewBinding implements Unbinder {
  private MySpellGroupAty target;

  public MySpellGroupAty_ViewBinding(MySpellGroupAty target) {
    // When no root is given, the activity window's decor view is searched; this is the root that
    // ButterKnife.bind(activity) uses.
    this(target, target.getWindow().getDecorView());
  }

  public MySpellGroupAty_ViewBinding(MySpellGroupAty target, View source) {
    this.target = target;

    target.mySpellGroupTvClassify = Utils.findRequiredViewAsType(source, R.id.my_spell_group_tv_classify, "field 'mySpellGroupTvClassify'", LinearLayout.class);
    target.mySpellGroupSwtlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_spell_group_swtlrview_content, "field 'mySpellGroupSwtlrviewContent'", SwipeToLoadRecyclerView.class);
    target.mySpellGroupLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_spell_group_linlay_null, "field 'mySpellGroupLinlayNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySpellGroupAty target = this.target;
    // Clearing twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySpellGroupTvClassify = null;
    target.mySpellGroupSwtlrviewContent = null;
    target.mySpellGroupLinlayNull = null;
  }
}
