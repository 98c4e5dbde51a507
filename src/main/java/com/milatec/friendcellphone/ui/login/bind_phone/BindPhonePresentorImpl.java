/*
 * Presenter for the bind-phone screen: forwards requests to BindPhoneInteractorImpl with itself as
 * listener and routes results back, toasting messages and errors.
 */
package com.milatec.friendcellphone.ui.login.bind_phone;

import android.content.Intent;
import android.util.Log;

import com.milatec.friendcellphone.config.User;

public class BindPhonePresentorImpl extends BindPhonePresentor<BindPhoneView> implements BindPhoneInteractor.OnRequestFinishedListener {
    /**
     * Fixed unique_code value sent with every verification code request.
     */
    private static final String VALUE_UNIQUE_CODE = "register";
    private BindPhoneInteractor interactor;
    private String openid, platform;

    public BindPhonePresentorImpl(Intent intent) {
        this.interactor = new BindPhoneInteractorImpl();
        // Either extra is null if the intent lacks it, and both are sent unchanged with the bind
        // request.
        openid = intent.getStringExtra(BindPhoneAty.KEY_OPENID);
        platform = intent.getStringExtra(BindPhoneAty.KEY_PLATFORM);
        Log.v("BindPhonePresentorImpl", "platform = " + platform);
    }

    @Override
    public void onSendSucceed(String msg) {
        view.showToast(msg);
    }

    @Override
    public void onBindSucceed(User user) {
        // Only a successful bind leaves the screen; send results and errors are only toasted.
        view.bindSucceed(user);
    }

    @Override
    public void onError(String msg) {
        view.showToast(msg);
    }

    @Override
    void sendVerify(String mobile) {
        interactor.sendVerify(mobile, VALUE_UNIQUE_CODE, this);
    }

    @Override
    void bindPhone(String mobile, String pwd, String rePwd, String verify) {
        interactor.bindPhone(mobile, pwd, rePwd, openid, platform, verify, this);
    }
}
