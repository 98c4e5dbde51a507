/*
 * Binds SetPwdAty's two password fields by id and routes clicks on the confirm button to
 * onViewClicked. The constructor fills the activity's fields and keeps the button in affirmView.
 * unbind clears the fields and detaches the listener. It nulls target first, so a second unbind
 * throws.
 */
package com.milatec.friendcellphone.ui.set_pwd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SetPwdAty_ViewBinding implements Unbinder {
    private SetPwdAty target;

    /**
     * Kept only so that unbind can remove the click listener set on it.
     */
    private View affirmView;

    public SetPwdAty_ViewBinding(SetPwdAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetPwdAty_ViewBinding(final SetPwdAty target, View source) {
        this.target = target;

        target.settingPwdEdtPayPwd = Utils.findRequiredViewAsType(source, R.id.setting_pwd_edt_pay_pwd, "field 'settingPwdEdtPayPwd'", EditText.class);
        target.settingPwdEdtAffirmPwd = Utils.findRequiredViewAsType(source, R.id.setting_pwd_edt_affirm_pwd, "field 'settingPwdEdtAffirmPwd'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.setting_pwd_fbtn_affirm, "method 'onViewClicked'");
        affirmView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SetPwdAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingPwdEdtPayPwd = null;
        target.settingPwdEdtAffirmPwd = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        affirmView.setOnClickListener(null);
        affirmView = null;
    }
}
