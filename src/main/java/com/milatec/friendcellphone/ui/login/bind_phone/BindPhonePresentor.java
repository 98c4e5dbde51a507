/*
 * Abstract presenter for the bind-phone screen: send a verification code and submit the binding.
 */
package com.milatec.friendcellphone.ui.login.bind_phone;

import com.milatec.frame.ui.BasePresenter;

public abstract class BindPhonePresentor<T> extends BasePresenter<T> {
    abstract void sendVerify(String phone);

    abstract void bindPhone(String phone, String pwd, String rePwd, String verify);
}
