/*
 * Contract for the two network calls of password recovery, each reporting back to a listener with
 * either a success message or an error message.
 */
package com.milatec.friendcellphone.ui.login.forget_pwd;

public interface ForgetPwdInteractor {

    interface OnRequestFinishedListener {

        void onForgetSucceed(String msg);

        void onSendVerifySucceed(String msg);

        void onError(String msg);
    }

    void findPass(String account, String verify, String pass, String rePass, OnRequestFinishedListener listener);

    void sendVerify(String account, String uniqueCode, OnRequestFinishedListener listener);
}
