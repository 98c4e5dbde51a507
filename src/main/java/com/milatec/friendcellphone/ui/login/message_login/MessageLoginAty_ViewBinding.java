/*
 * Connects MessageLoginAty to its layout: the constructor looks up each view by id, assigns it to
 * the activity's fields, and routes clicks on the get-code view and the confirm button to
 * onViewClicked. The two clickable views are also kept in view7f080270 and view7f08026f, so unbind
 * can detach their listeners. unbind then clears the activity's fields and may be called only
 * once.
 */
package com.milatec.friendcellphone.ui.login.message_login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.friendcellphone.R;

public class MessageLoginAty_ViewBinding implements Unbinder {
  private MessageLoginAty target;

  private View view7f08026f;

  private View view7f080270;

  public MessageLoginAty_ViewBinding(MessageLoginAty target) {
    // Looks the views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageLoginAty_ViewBinding(final MessageLoginAty target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, naming the field
    // in the message.
    target.messageLoginEdtPhone = Utils.findRequiredViewAsType(source, R.id.message_login_edt_phone, "field 'messageLoginEdtPhone'", EditText.class);
    target.messageLoginEdtVerify = Utils.findRequiredViewAsType(source, R.id.message_login_edt_verify, "field 'messageLoginEdtVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.message_login_tv_get_verify, "field 'messageLoginTvGetVerify' and method 'onViewClicked'");
    target.messageLoginTvGetVerify = Utils.castView(view, R.id.message_login_tv_get_verify, "field 'messageLoginTvGetVerify'", TextView.class);
    view7f080270 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_login_fbtn_confirm, "field 'messageLoginFbtnConfirm' and method 'onViewClicked'");
    target.messageLoginFbtnConfirm = Utils.castView(view, R.id.message_login_fbtn_confirm, "field 'messageLoginFbtnConfirm'", FButton.class);
    view7f08026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageLoginAty target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLoginEdtPhone = null;
    target.messageLoginEdtVerify = null;
    target.messageLoginTvGetVerify = null;
    target.messageLoginFbtnConfirm = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f080270.setOnClickListener(null);
    view7f080270 = null;
    view7f08026f.setOnClickListener(null);
    view7f08026f = null;
  }
}
