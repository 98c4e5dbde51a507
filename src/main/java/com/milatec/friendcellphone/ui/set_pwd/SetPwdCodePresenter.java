/*
 * Abstract presenter for the code step. It declares the package-private sendVerify and checkVerify
 * that SetPwdCodeAty calls.
 */
package com.milatec.friendcellphone.ui.set_pwd;

import com.milatec.frame.ui.BasePresenter;

public abstract class SetPwdCodePresenter<T> extends BasePresenter<T> {

    abstract void sendVerify(String account);

    abstract void checkVerify(String account, String verify);

}
