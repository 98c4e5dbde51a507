/*
 * Connects UserAty to its refreshable list and its empty layout by id. The one-argument
 * constructor searches the activity's decor view, and unbind clears both fields.
 */
package com.milatec.friendcellphone.ui.allot.user;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class UserAty_ViewBinding implements Unbinder {
  private UserAty target;

  @UiThread
  public UserAty_ViewBinding(UserAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAty_ViewBinding(UserAty target, View source) {
    this.target = target;

    target.userStlrviewContent = Utils.findRequiredViewAsType(source, R.id.user_stlrview_content, "field 'userStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.userRelayNull = Utils.findRequiredViewAsType(source, R.id.user_relay_null, "field 'userRelayNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserAty target = this.target;
    // A repeated unbind throws, since the first call set target to null. Copying it locally first
    // lets the fields below still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userStlrviewContent = null;
    target.userRelayNull = null;
  }
}
