/*
 * Links AllotRuleAty's WebView field to its layout view. The constructor finds the view by id and
 * assigns it, and unbind clears it again.
 */
package com.milatec.friendcellphone.ui.allot.allot_rule;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class AllotRuleAty_ViewBinding implements Unbinder {
  private AllotRuleAty target;

  public AllotRuleAty_ViewBinding(AllotRuleAty target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AllotRuleAty_ViewBinding(AllotRuleAty target, View source) {
    this.target = target;

    target.allotRuleWviewContent = Utils.findRequiredViewAsType(source, R.id.allot_rule_wview_content, "field 'allotRuleWviewContent'", WebView.class);
  }

  @Override
  public void unbind() {
    AllotRuleAty target = this.target;
    // A second unbind call throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allotRuleWviewContent = null;
  }
}
