/*
 * Binds BindPhoneAty's views by id and wires its two clickable views to onViewClicked; unbind
 * reverses this. The two listener views are kept in fields only so that unbind can detach their
 * listeners.
 */
package com.milatec.friendcellphone.ui.login.bind_phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.friendcellphone.R;

public class BindPhoneAty_ViewBinding implements Unbinder {
  private BindPhoneAty target;

  private View tvAcquireVerifyView;

  private View fbtnConfirmView;

  public BindPhoneAty_ViewBinding(BindPhoneAty target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneAty_ViewBinding(final BindPhoneAty target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception that names the quoted field.
    target.bindPhoneEdtAccount = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_account, "field 'bindPhoneEdtAccount'", EditText.class);
    target.bindPhoneEdtVerify = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_verify, "field 'bindPhoneEdtVerify'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bind_phone_tv_acquire_verify, "field 'bindPhoneTvAcquireVerify' and method 'onViewClicked'");
    target.bindPhoneTvAcquireVerify = Utils.castView(view, R.id.bind_phone_tv_acquire_verify, "field 'bindPhoneTvAcquireVerify'", TextView.class);
    tvAcquireVerifyView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_fbtn_confirm, "field 'bindPhoneFbtnConfirm' and method 'onViewClicked'");
    target.bindPhoneFbtnConfirm = Utils.castView(view, R.id.bind_phone_fbtn_confirm, "field 'bindPhoneFbtnConfirm'", FButton.class);
    fbtnConfirmView = view;
    // The confirm button shares onViewClicked, and the handler tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindPhoneEdtPwd = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_pwd, "field 'bindPhoneEdtPwd'", EditText.class);
    target.bindPhoneEdtAgainPwd = Utils.findRequiredViewAsType(source, R.id.bind_phone_edt_again_pwd, "field 'bindPhoneEdtAgainPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    BindPhoneAty target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the activity.
    target.bindPhoneEdtAccount = null;
    target.bindPhoneEdtVerify = null;
    target.bindPhoneTvAcquireVerify = null;
    target.bindPhoneFbtnConfirm = null;
    target.bindPhoneEdtPwd = null;
    target.bindPhoneEdtAgainPwd = null;

    tvAcquireVerifyView.setOnClickListener(null);
    tvAcquireVerifyView = null;
    fbtnConfirmView.setOnClickListener(null);
    fbtnConfirmView = null;
  }
}
