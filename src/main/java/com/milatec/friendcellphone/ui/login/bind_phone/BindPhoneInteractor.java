/*
 * Contract for the two network calls of phone binding, sending a verification code and
 * registering, with results delivered through the nested listener.
 */
package com.milatec.friendcellphone.ui.login.bind_phone;

import com.milatec.friendcellphone.config.User;

public interface BindPhoneInteractor {

    void sendVerify(String mobile, String unique_code, OnRequestFinishedListener listener);

    void bindPhone(String mobile, String password, String re_password, String openid, String platform, String verify, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onSendSucceed(String msg);

        void onBindSucceed(User user);

        void onError(String msg);
    }
}
