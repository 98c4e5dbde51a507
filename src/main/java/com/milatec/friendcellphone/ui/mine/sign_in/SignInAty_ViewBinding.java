/*
 * Binds SignInAty's swipe-to-load list field by id from the layout; unbind nulls it and throws
 * IllegalStateException if called twice.
 */
package com.milatec.friendcellphone.ui.mine.sign_in;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class SignInAty_ViewBinding implements Unbinder {
  private SignInAty target;

  public SignInAty_ViewBinding(SignInAty target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SignInAty_ViewBinding(SignInAty target, View source) {
    this.target = target;

    target.signInStlrviewContent = Utils.findRequiredViewAsType(source, R.id.sign_in_stlrview_content, "field 'signInStlrviewContent'", SwipeToLoadRecyclerView.class);
  }

  @Override
  public void unbind() {
    SignInAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInStlrviewContent = null;
  }
}
