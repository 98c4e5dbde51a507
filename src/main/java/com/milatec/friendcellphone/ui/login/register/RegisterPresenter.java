/*
 * Abstract presenter declaring the two register-screen actions; they are package-private, so only
 * code in this package can call them.
 */
package com.milatec.friendcellphone.ui.login.register;

import com.milatec.frame.ui.BasePresenter;

public abstract class RegisterPresenter<T> extends BasePresenter<T>{
    abstract void register(String account, String password, String rePassword, String verify);
    abstract void getVerify(String account);
}
