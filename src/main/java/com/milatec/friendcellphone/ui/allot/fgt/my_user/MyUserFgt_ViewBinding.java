/*
 * Connects the two annotated MyUserFgt fields to views found in the fragment's root view, and
 * clears them again on unbind.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_user;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class MyUserFgt_ViewBinding implements Unbinder {
  private MyUserFgt target;

  @UiThread
  public MyUserFgt_ViewBinding(MyUserFgt target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.myUserStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_user_stlrview_content, "field 'myUserStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.myUserRelayNull = Utils.findRequiredViewAsType(source, R.id.my_user_relay_null, "field 'myUserRelayNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyUserFgt target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myUserStlrviewContent = null;
    target.myUserRelayNull = null;
  }
}
