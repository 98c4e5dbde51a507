/*
 * Wires RegisterAty to its layout: each annotated field gets its view by id. The get-code view,
 * the back view and the confirm button each send clicks to onViewClicked, which tells them apart
 * by view id. The three clickable views are kept in view7f0803bd, view7f0803bc and view7f0803bb so
 * unbind can remove their listeners. unbind also clears every field and may run only once.
 */
package com.milatec.friendcellphone.ui.login.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class RegisterAty_ViewBinding implements Unbinder {

  private RegisterAty target;

  private View view7f0803bd;

  private View view7f0803bc;

  private View view7f0803bb;

  public RegisterAty_ViewBinding(RegisterAty target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAty_ViewBinding(final RegisterAty target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw with the field name in the
    // message.
    target.registerEdtAccount = Utils.findRequiredViewAsType(source, R.id.register_edt_account, "field 'registerEdtAccount'", EditText.class);
    target.registerEdtVerify = Utils.findRequiredViewAsType(source, R.id.register_edt_verify, "field 'registerEdtVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_tv_acquire_verify, "field 'registerTvAcquireVerify' and method 'onViewClicked'");
    target.registerTvAcquireVerify = Utils.castView(view, R.id.register_tv_acquire_verify, "field 'registerTvAcquireVerify'", TextView.class);
    view7f0803bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerTvAgreement = Utils.findRequiredViewAsType(source, R.id.register_tv_agreement, "field 'registerTvAgreement'", TextView.class);
    target.registerEdtPwd = Utils.findRequiredViewAsType(source, R.id.register_edt_pwd, "field 'registerEdtPwd'", EditText.class);
    target.registerEdtAgainPwd = Utils.findRequiredViewAsType(source, R.id.register_edt_again_pwd, "field 'registerEdtAgainPwd'", EditText.class);
    // The back view and the confirm button are not fields, so they are looked up only to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.register_iv_back, "method 'onViewClicked'");
    view7f0803bc = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so onViewClicked
    // sees a double tap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_fbtn_confirm, "method 'onViewClicked'");
    view7f0803bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAty target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerEdtAccount = null;
    target.registerEdtVerify = null;
    target.registerTvAcquireVerify = null;
    target.registerTvAgreement = null;
    target.registerEdtPwd = null;
    target.registerEdtAgainPwd = null;

    // Detaching the listeners releases their references to the activity.
    view7f0803bd.setOnClickListener(null);
    view7f0803bd = null;
    view7f0803bc.setOnClickListener(null);
    view7f0803bc = null;
    view7f0803bb.setOnClickListener(null);
    view7f0803bb = null;
  }
}
