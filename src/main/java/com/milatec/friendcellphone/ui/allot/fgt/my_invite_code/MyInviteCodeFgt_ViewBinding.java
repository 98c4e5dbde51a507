/*
 * Connects MyInviteCodeFgt to its layout. It fills the QR image field and the two text view fields
 * from the source view, and routes clicks on the image and on the rules text to onViewClicked. It
 * keeps the two clickable views so unbind can detach their listeners as well as clearing the
 * fragment's fields.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_invite_code;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class MyInviteCodeFgt_ViewBinding implements Unbinder {
  private MyInviteCodeFgt target;

  private View inviteCodeIvCodeView;

  private View inviteCodeTvBluenessView;

  public MyInviteCodeFgt_ViewBinding(final MyInviteCodeFgt target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout lacks this id, rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.invite_code_iv_code, "field 'inviteCodeIvCode' and method 'onViewClicked'");
    target.inviteCodeIvCode = Utils.castView(view, R.id.invite_code_iv_code, "field 'inviteCodeIvCode'", ImageView.class);
    inviteCodeIvCodeView = view;
    // DebouncingOnClickListener ignores a click that arrives while another is still pending, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_code_tv_blueness, "field 'inviteCodeTvBlueness' and method 'onViewClicked'");
    target.inviteCodeTvBlueness = Utils.castView(view, R.id.invite_code_tv_blueness, "field 'inviteCodeTvBlueness'", TextView.class);
    inviteCodeTvBluenessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inviteCodeTvCode = Utils.findRequiredViewAsType(source, R.id.invite_code_tv_code, "field 'inviteCodeTvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInviteCodeFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteCodeIvCode = null;
    target.inviteCodeTvBlueness = null;
    target.inviteCodeTvCode = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment, after the
    // fragment's own fields were nulled above.
    inviteCodeIvCodeView.setOnClickListener(null);
    inviteCodeIvCodeView = null;
    inviteCodeTvBluenessView.setOnClickListener(null);
    inviteCodeTvBluenessView = null;
  }
}
