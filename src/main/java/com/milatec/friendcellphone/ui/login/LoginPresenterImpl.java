/*
 * Drives the login screen. The view calls login or threeSidesLogin, the presenter hands the
 * request to LoginInteractorImpl with itself as listener, and the interactor's callbacks route
 * results back to the view. For third-party login the openid and platform are kept in fields, so
 * that if the server reports no bound phone they can be passed on to BindPhoneAty.
 */
package com.milatec.friendcellphone.ui.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.milatec.friendcellphone.bean.system.GetAliConfBean;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.ui.login.bind_phone.BindPhoneAty;
import com.milatec.friendcellphone.utils.EncryptionUtils;

public class LoginPresenterImpl extends LoginPresenter<LoginView> implements LoginInteractor.OnRequestFinishedListener {
    private LoginInteractor interactor = new LoginInteractorImpl();
    private String openid, platform;

    @Override
    public void onThreeSidesLoginSucceed(User user) {
        // An is_bind of "0" opens phone binding with the openid and platform saved by
        // threeSidesLogin; any other value counts as a finished login.
        if ("0".equals(user.getIs_bind())) {//未绑定手机
            Bundle bundle = new Bundle();
            bundle.putString(BindPhoneAty.KEY_OPENID, openid);
            bundle.putString(BindPhoneAty.KEY_PLATFORM, platform);
            view.startAty(BindPhoneAty.class, bundle);
        } else {
            view.loginSucceed(user);
        }
    }

    @Override
    public void onLoginSucceed(User user) {
        view.loginSucceed(user);
    }

    @Override
    public void onGetAliConfSucceed(GetAliConfBean getAliConfBean) {
        view.aliLogin(getAliConfBean);
    }

    @Override
    public void onError(String errorMsg) {
        view.showToast(errorMsg);
    }

    @Override
    void login(String account, String pwd) {
        view.showProgress();
        interactor.login(account, pwd, this);
    }

    @Override
    void threeSidesLogin(String openid, String platform) {
        // Platform "1" with no openid first fetches config for view.aliLogin. The auth string is
        // the Unix time in tens of seconds, hashed with MD5: 1700000123456 ms gives 170000012.
        if ("1".equals(platform) && TextUtils.isEmpty(openid)) {
            String authInfo = System.currentTimeMillis() / 1000 / 10 + "";
            authInfo = EncryptionUtils.MD5(authInfo);
            interactor.getAliConf(authInfo, this);
        } else {
            this.openid = openid;
            this.platform = platform;
            interactor.threeSidesLogin(openid, platform, this);
        }
    }
}
