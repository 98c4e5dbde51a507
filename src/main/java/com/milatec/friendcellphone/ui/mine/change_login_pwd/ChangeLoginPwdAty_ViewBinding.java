/*
 * Binds ChangeLoginPwdAty's annotated fields to their views by id. It also connects the confirm
 * button to onViewClicked through a debouncing listener, and unbind releases everything it set.
 */
package com.milatec.friendcellphone.ui.mine.change_login_pwd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.friendcellphone.R;

public class ChangeLoginPwdAty_ViewBinding implements Unbinder {
  private ChangeLoginPwdAty target;

  /**
   * Keeps the confirm button so unbind can remove its click listener after the activity's field is
   * cleared.
   */
  private View view7f0800a7;

  public ChangeLoginPwdAty_ViewBinding(ChangeLoginPwdAty target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLoginPwdAty_ViewBinding(final ChangeLoginPwdAty target, View source) {
    this.target = target;

    View view;
    target.changeLoginPwdEdtRawPwd = Utils.findRequiredViewAsType(source, R.id.change_login_pwd_edt_raw_pwd, "field 'changeLoginPwdEdtRawPwd'", EditText.class);
    target.changeLoginPwdEdtNewPhone = Utils.findRequiredViewAsType(source, R.id.change_login_pwd_edt_new_phone, "field 'changeLoginPwdEdtNewPhone'", EditText.class);
    target.changeLoginPwdEdtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.change_login_pwd_edt_confirm_pwd, "field 'changeLoginPwdEdtConfirmPwd'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, and its message uses the
    // description string.
    view = Utils.findRequiredView(source, R.id.change_login_pwd_fbtn_confirm, "field 'changeLoginPwdFbtnConfirm' and method 'onViewClicked'");
    target.changeLoginPwdFbtnConfirm = Utils.castView(view, R.id.change_login_pwd_fbtn_confirm, "field 'changeLoginPwdFbtnConfirm'", FButton.class);
    view7f0800a7 = view;
    // The debouncing listener drops a repeated click that comes right after the first one, so a
    // quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLoginPwdAty target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeLoginPwdEdtRawPwd = null;
    target.changeLoginPwdEdtNewPhone = null;
    target.changeLoginPwdEdtConfirmPwd = null;
    target.changeLoginPwdFbtnConfirm = null;

    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
  }
}
