package com.milatec.friendcellphone.ui.set_pwd;

import com.milatec.frame.ui.BasePresenter;

/**
 * Presenter for setting the payment password. The view supplies both fields, and the presenter
 * decides whether to send them.
 */
public abstract class SetPwdPresenter<T> extends BasePresenter<T> {

    /**
     * 修改支付密码
     *
     * @param payPwd   密码
     * @param rePayPwd 确认密码
     */
    abstract void modifyPayPwd(String payPwd, String rePayPwd);
}
