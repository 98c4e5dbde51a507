/*
 * Connects a MyUserAdt row holder to its two text views. The constructor looks each one up by id
 * in the row view, and unbind clears them again.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_user.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class MyUserAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyUserAdt.ViewHolder target;

  public MyUserAdt$ViewHolder_ViewBinding(MyUserAdt.ViewHolder target, View source) {
    this.target = target;

    target.myUserTvLevel = Utils.findRequiredViewAsType(source, R.id.my_user_tv_level, "field 'myUserTvLevel'", TextView.class);
    target.myUserTvNumber = Utils.findRequiredViewAsType(source, R.id.my_user_tv_number, "field 'myUserTvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    MyUserAdt.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target. The local
    // copy lets the fields below still be set to null after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myUserTvLevel = null;
    target.myUserTvNumber = null;
  }
}
