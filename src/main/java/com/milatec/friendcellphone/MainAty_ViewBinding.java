/*
 * Binds MainAty's four @BindView fields: the constructor looks up each id in the source view, the
 * window's decor view by default, and fails if a required view is missing or of the wrong type.
 * unbind clears target first and then nulls every field, so a second call throws
 * IllegalStateException.
 */
package com.milatec.friendcellphone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainAty_ViewBinding implements Unbinder {
  private MainAty target;

  public MainAty_ViewBinding(MainAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainAty_ViewBinding(MainAty target, View source) {
    this.target = target;

    // mainViewStatusBar is a plain View field, so it is looked up without a type check.
    target.mainViewStatusBar = Utils.findRequiredView(source, R.id.main_view_status_bar, "field 'mainViewStatusBar'");
    target.mainTvContent = Utils.findRequiredViewAsType(source, R.id.main_tv_content, "field 'mainTvContent'", FrameLayout.class);
    target.mainLinlayBottomMenu = Utils.findRequiredViewAsType(source, R.id.main_linlay_bottom_menu, "field 'mainLinlayBottomMenu'", LinearLayout.class);
    target.mainTvCount = Utils.findRequiredViewAsType(source, R.id.main_tv_count, "field 'mainTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MainAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewStatusBar = null;
    target.mainTvContent = null;
    target.mainLinlayBottomMenu = null;
    target.mainTvCount = null;
  }
}
