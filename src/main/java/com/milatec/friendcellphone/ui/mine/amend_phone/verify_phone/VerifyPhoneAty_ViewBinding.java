/*
 * Connects VerifyPhoneAty's fields to the views in its layout and routes clicks on the confirm
 * button and the acquire-code view to onViewClicked. unbind reverses both steps so the views stop
 * referring to the activity.
 */
package com.milatec.friendcellphone.ui.mine.amend_phone.verify_phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.friendcellphone.R;

public class VerifyPhoneAty_ViewBinding implements Unbinder {
  private VerifyPhoneAty target;

  private View fbtnConfirmView;
  private View tvAcquireVerifyView;

  public VerifyPhoneAty_ViewBinding(VerifyPhoneAty target) {
    // With only the activity given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneAty_ViewBinding(final VerifyPhoneAty target, View source) {
    this.target = target;

    View view;
    target.verifyPhoneTvPhone = Utils.findRequiredViewAsType(source, R.id.verify_phone_tv_phone, "field 'verifyPhoneTvPhone'", TextView.class);
    target.verifyPhoneEdtInputVerify = Utils.findRequiredViewAsType(source, R.id.verify_phone_edt_input_verify, "field 'verifyPhoneEdtInputVerify'", EditText.class);
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.verify_phone_fbtn_confirm, "field 'verifyPhoneFbtnConfirm' and method 'onViewClicked'");
    target.verifyPhoneFbtnConfirm = Utils.castView(view, R.id.verify_phone_fbtn_confirm, "field 'verifyPhoneFbtnConfirm'", FButton.class);
    fbtnConfirmView = view;
    // The debouncing listener drops a second click that arrives before clicks are re-enabled,
    // which limits double taps on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_phone_tv_acquire_verify, "field 'verifyPhoneTvAcquireVerify' and method 'onViewClicked'");
    target.verifyPhoneTvAcquireVerify = Utils.castView(view, R.id.verify_phone_tv_acquire_verify, "field 'verifyPhoneTvAcquireVerify'", TextView.class);
    tvAcquireVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPhoneAty target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyPhoneTvPhone = null;
    target.verifyPhoneEdtInputVerify = null;
    target.verifyPhoneFbtnConfirm = null;
    target.verifyPhoneTvAcquireVerify = null;

    // Removing the listeners drops the anonymous classes that capture target.
    fbtnConfirmView.setOnClickListener(null);
    fbtnConfirmView = null;
    tvAcquireVerifyView.setOnClickListener(null);
    tvAcquireVerifyView = null;
  }
}
