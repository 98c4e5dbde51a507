/*
 * Binds SetPwdCodeAty's phone label, code input, get-code label and confirm button by id. Clicks
 * from both clickable views go to the single onViewClicked(View) method, which tells them apart by
 * id. The two clickable views are also kept in private fields so that unbind can detach their
 * listeners after clearing the activity's fields. target is nulled first, so a second unbind
 * throws.
 */
package com.milatec.friendcellphone.ui.set_pwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.friendcellphone.R;

public class SetPwdCodeAty_ViewBinding implements Unbinder {
    private SetPwdCodeAty target;

    /**
     * Raw views kept only so that unbind can remove the listeners set here.
     */
    private View viewSettingPwdCodeTvGetCode;
    private View viewSettingPwdCodeFbtnAffirm;

    public SetPwdCodeAty_ViewBinding(SetPwdCodeAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetPwdCodeAty_ViewBinding(final SetPwdCodeAty target, View source) {
        this.target = target;

        target.settingPwdCodeTvPhone = Utils.findRequiredViewAsType(source, R.id.setting_pwd_code_tv_phone, "field 'settingPwdCodeTvPhone'", TextView.class);
        target.settingPwdCodeEdtInputCode = Utils.findRequiredViewAsType(source, R.id.setting_pwd_code_edt_input_code, "field 'settingPwdCodeEdtInputCode'", EditText.class);
        View view;
        // These views are both a field and a click source, so the plain View is fetched first for
        // the listener and then cast for the field. The description names both uses in the error
        // raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.setting_pwd_code_tv_get_code, "field 'settingPwdCodeTvGetCode' and method 'onViewClicked'");
        target.settingPwdCodeTvGetCode = Utils.castView(view, R.id.setting_pwd_code_tv_get_code, "field 'settingPwdCodeTvGetCode'", TextView.class);
        viewSettingPwdCodeTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that the activity's switch can dispatch on its
                // id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_pwd_code_fbtn_affirm, "field 'settingPwdCodeFbtnAffirm' and method 'onViewClicked'");
        target.settingPwdCodeFbtnAffirm = Utils.castView(view, R.id.setting_pwd_code_fbtn_affirm, "field 'settingPwdCodeFbtnAffirm'", FButton.class);
        viewSettingPwdCodeFbtnAffirm = view;
        // The confirm button shares the same handler and the same debouncing of rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetPwdCodeAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingPwdCodeTvPhone = null;
        target.settingPwdCodeEdtInputCode = null;
        target.settingPwdCodeTvGetCode = null;
        target.settingPwdCodeFbtnAffirm = null;

        // Detaching removes the anonymous listeners, which hold the activity as target.
        viewSettingPwdCodeTvGetCode.setOnClickListener(null);
        viewSettingPwdCodeTvGetCode = null;
        viewSettingPwdCodeFbtnAffirm.setOnClickListener(null);
        viewSettingPwdCodeFbtnAffirm = null;
    }
}
