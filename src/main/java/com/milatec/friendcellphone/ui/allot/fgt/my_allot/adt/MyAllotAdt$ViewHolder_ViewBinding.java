/*
 * Binds the two text views of a MyAllotAdt row holder to views found in the row layout, and clears
 * them on unbind so the holder drops its references.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_allot.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class MyAllotAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyAllotAdt.ViewHolder target;

  public MyAllotAdt$ViewHolder_ViewBinding(MyAllotAdt.ViewHolder target, View source) {
    this.target = target;

    target.myUserTvLevel = Utils.findRequiredViewAsType(source, R.id.my_user_tv_level, "field 'myUserTvLevel'", TextView.class);
    target.myUserTvNumber = Utils.findRequiredViewAsType(source, R.id.my_user_tv_number, "field 'myUserTvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAllotAdt.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myUserTvLevel = null;
    target.myUserTvNumber = null;
  }
}
