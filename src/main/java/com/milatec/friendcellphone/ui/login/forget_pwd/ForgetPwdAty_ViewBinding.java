/*
 * Connects ForgetPwdAty to its layout. It looks up each required view by id, stores it in the
 * activity's fields, and routes clicks on the code text and the confirm button to onViewClicked.
 * unbind undoes this and may be called only once.
 */
package com.milatec.friendcellphone.ui.login.forget_pwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class ForgetPwdAty_ViewBinding implements Unbinder {
    private ForgetPwdAty target;

    private View view7f08016d;
    private View view7f08016c;

    public ForgetPwdAty_ViewBinding(ForgetPwdAty target) {
        // With no explicit root, views are looked up under the window's decor view, so the content
        // view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdAty_ViewBinding(final ForgetPwdAty target, View source) {
        this.target = target;

        View view;
        target.forgetPwdEdtAccount = Utils.findRequiredViewAsType(source, R.id.forget_pwd_edt_account, "field 'forgetPwdEdtAccount'", EditText.class);
        target.forgetPwdEdtVerify = Utils.findRequiredViewAsType(source, R.id.forget_pwd_edt_verify, "field 'forgetPwdEdtVerify'", EditText.class);
        // The code text needs both a field and a click handler, so the view is found once, cast
        // for the field and kept for the listener; the description strings appear in the error if
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.forget_pwd_tv_acquire_verify, "field 'forgetPwdTvAcquireVerify' and method 'onViewClicked'");
        target.forgetPwdTvAcquireVerify = Utils.castView(view, R.id.forget_pwd_tv_acquire_verify, "field 'forgetPwdTvAcquireVerify'", TextView.class);
        view7f08016d = view;
        // The debouncing listener ignores a click that arrives right after another, on top of the
        // tag check in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.forgetPwdEdtPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd_edt_pwd, "field 'forgetPwdEdtPwd'", EditText.class);
        target.forgetPwdEdtAgainPwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd_edt_again_pwd, "field 'forgetPwdEdtAgainPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_pwd_fbtn_confirm, "method 'onViewClicked'");
        view7f08016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdAty target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.forgetPwdEdtAccount = null;
        target.forgetPwdEdtVerify = null;
        target.forgetPwdTvAcquireVerify = null;
        target.forgetPwdEdtPwd = null;
        target.forgetPwdEdtAgainPwd = null;

        // Removing the listeners lets the views drop their references back to the activity.
        view7f08016d.setOnClickListener(null);
        view7f08016d = null;
        view7f08016c.setOnClickListener(null);
        view7f08016c = null;
    }
}
