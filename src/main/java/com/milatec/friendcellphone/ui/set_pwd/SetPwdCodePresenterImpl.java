/*
 * Checks the account and code before delegating to SetPwdCodeInteracterImpl, and tags every
 * request with pay_pass. Results become toasts on the view, and a successful check also opens
 * SetPwdAty.
 */
package com.milatec.friendcellphone.ui.set_pwd;

import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;

import org.xutils.x;

/**
 * 获取验证码Presenter主类
 */

public class SetPwdCodePresenterImpl extends SetPwdCodePresenter<SetPwdCodeView> implements SetPwdCodeInteracter.OnRequestFinishedListener {
    /**
     * 验证码回调类型
     */
    private static final String VALUE_UNIQUE_CODE = "pay_pass";


    /**
     * 接口方法
     */
    private SetPwdCodeInteracter interactor;

    /**
     * 账号
     */
    private String account;

    public SetPwdCodePresenterImpl() {
        interactor = new SetPwdCodeInteracterImpl();
    }

    @Override
    public void onSendSucceed(String response) {
        view.showToast(response);
    }

    @Override
    public void onCheckSucceed(String message) {
        view.showToast(message);
        // A null bundle opens SetPwdAty with no extras.
        view.startAty(SetPwdAty.class, null);
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }

    @Override
    void sendVerify(String account) {
        // An empty or missing account is rejected before any request, with not_acquire_phone shown
        // instead.
        if (StringUtils.isEmpty(account)) {
            view.showToast(x.app().getString(R.string.not_acquire_phone));
            return;
        }
        this.account = account;
        interactor.sendVerify(account, VALUE_UNIQUE_CODE, this);
    }

    @Override
    void checkVerify(String account, String verify) {
        if (StringUtils.isEmpty(account)) {
            view.showToast(x.app().getString(R.string.not_acquire_phone));
            return;
        }
        // Checked after the account, so a missing account is reported before a missing code.
        if (StringUtils.isEmpty(verify)) {
            view.showToast(x.app().getString(R.string.input_verify_code));
            return;
        }
        interactor.checkVerify(account, verify, VALUE_UNIQUE_CODE, this);
    }
}
