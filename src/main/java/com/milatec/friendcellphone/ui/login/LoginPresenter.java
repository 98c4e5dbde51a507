/*
 * Abstract presenter contract for password login and for third-party login by openid and platform.
 */
package com.milatec.friendcellphone.ui.login;

import com.milatec.frame.ui.BasePresenter;

public abstract class LoginPresenter<T> extends BasePresenter<T> {

    abstract void login(String account, String pwd);

    abstract void threeSidesLogin(String openid, String platform);
}
