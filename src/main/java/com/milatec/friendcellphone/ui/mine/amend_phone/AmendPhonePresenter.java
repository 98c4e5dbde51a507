package com.milatec.friendcellphone.ui.mine.amend_phone;

import com.milatec.frame.ui.BasePresenter;

/**
 * 描述：AmendPhone Presenter
 */
public abstract class AmendPhonePresenter<T> extends BasePresenter<T> {
    /**
     * 发送验证码
     */
    abstract void sendVerify(String phone);

    /**
     * 修改绑定手机号
     *
     * @param inputVerify
     */
    abstract void amendPhone(String inputVerify);
}
