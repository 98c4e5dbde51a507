/*
 * Wires LoginAty to its layout. The account, password and agreement views are looked up by id into
 * the activity's fields. Each of the seven clickable views gets a debouncing listener that
 * forwards the clicked view to onViewClicked(View), which tells them apart by id. Each clickable
 * view is also kept in its own field so that unbind() can detach its listener.
 */
package com.milatec.friendcellphone.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class LoginAty_ViewBinding implements Unbinder {
  private LoginAty target;

  private View ivBackView;
  private View tvRegisterView;
  private View fbtnConfirmView;
  private View tvForgetPwdView;
  private View ivWechatView;
  private View ivAliView;
  private View tvMessageLoginView;

  public LoginAty_ViewBinding(LoginAty target) {
    // Looks the ids up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAty_ViewBinding(final LoginAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message.
    target.loginEdtAccount = Utils.findRequiredViewAsType(source, R.id.login_edt_account, "field 'loginEdtAccount'", EditText.class);
    target.loginEdtPwd = Utils.findRequiredViewAsType(source, R.id.login_edt_pwd, "field 'loginEdtPwd'", EditText.class);
    target.loginTvAgreement = Utils.findRequiredViewAsType(source, R.id.login_tv_agreement, "field 'loginTvAgreement'", TextView.class);
    // The back button has no field in the activity and only its click is bound, so the view is
    // kept here for unbind().
    view = Utils.findRequiredView(source, R.id.login_iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debouncing keeps a burst of taps from running the handler more than once, for example
    // starting two login requests from one confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A click here leads to the form checks and the password login in onViewClicked.
    view = Utils.findRequiredView(source, R.id.login_fbtn_confirm, "method 'onViewClicked'");
    fbtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_forget_pwd, "method 'onViewClicked'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The WeChat and Alipay icons use the same handler; the view id decides the platform.
    view = Utils.findRequiredView(source, R.id.login_iv_wechat, "method 'onViewClicked'");
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_ali, "method 'onViewClicked'");
    ivAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_message_login, "method 'onViewClicked'");
    tvMessageLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAty target = this.target;
    // unbind() may run only once. After it, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and detaching every listener leaves no path from these views
    // back to the activity.
    target.loginEdtAccount = null;
    target.loginEdtPwd = null;
    target.loginTvAgreement = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    fbtnConfirmView.setOnClickListener(null);
    fbtnConfirmView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivAliView.setOnClickListener(null);
    ivAliView = null;
    tvMessageLoginView.setOnClickListener(null);
    tvMessageLoginView = null;
  }
}
