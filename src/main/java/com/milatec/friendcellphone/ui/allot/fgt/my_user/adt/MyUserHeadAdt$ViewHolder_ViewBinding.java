/*
 * Connects a MyUserHeadAdt row holder to its circular avatar image and its nickname text view,
 * looking each up by id in the row view. unbind clears both again.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_user.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.friendcellphone.R;

public class MyUserHeadAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyUserHeadAdt.ViewHolder target;

  public MyUserHeadAdt$ViewHolder_ViewBinding(MyUserHeadAdt.ViewHolder target, View source) {
    this.target = target;

    target.myUserHeaderCivHead = Utils.findRequiredViewAsType(source, R.id.my_user_header_civ_head, "field 'myUserHeaderCivHead'", CircularImageView.class);
    target.myUserHeaderTvAlias = Utils.findRequiredViewAsType(source, R.id.my_user_header_tv_alias, "field 'myUserHeaderTvAlias'", TextView.class);
  }

  @Override
  public void unbind() {
    MyUserHeadAdt.ViewHolder target = this.target;
    // Unbinding twice fails here, since target is already null after the first call. target is
    // copied locally before it is cleared, so the fields can still be reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myUserHeaderCivHead = null;
    target.myUserHeaderTvAlias = null;
  }
}
