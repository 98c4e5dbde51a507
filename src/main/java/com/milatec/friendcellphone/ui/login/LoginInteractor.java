/*
 * Contract for the login network calls: password login, third-party login by open id and platform,
 * and fetching the Alipay configuration. Each call reports through OnRequestFinishedListener,
 * which has one success method per call and a shared onError.
 */
package com.milatec.friendcellphone.ui.login;

import com.milatec.friendcellphone.bean.system.GetAliConfBean;
import com.milatec.friendcellphone.config.User;

public interface LoginInteractor {
    void login(String account, String pwd, OnRequestFinishedListener onRequestFinishedListener);

    void threeSidesLogin(String openId, String platform, OnRequestFinishedListener onRequestFinishedListener);

    void getAliConf(String sign, OnRequestFinishedListener onRequestFinishedListener);

    interface OnRequestFinishedListener {
        void onLoginSucceed(User user);

        void onThreeSidesLoginSucceed(User user);

        void onGetAliConfSucceed(GetAliConfBean aliConfBean);

        void onError(String errorMsg);
    }
}
