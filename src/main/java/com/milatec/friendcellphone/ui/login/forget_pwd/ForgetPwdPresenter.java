/*
 * Abstract presenter for the screen, declaring the two actions it can request.
 */
package com.milatec.friendcellphone.ui.login.forget_pwd;

import com.milatec.frame.ui.BasePresenter;

public abstract class ForgetPwdPresenter<T> extends BasePresenter<T> {

    abstract void findPass(String account, String verify, String pass, String rePass);

    abstract void sendVerify(String account);
}
