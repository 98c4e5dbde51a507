/*
 * Contract for the two registration network calls; each reports its result asynchronously through
 * the OnRequestFinishedListener passed in, and both use onError for failures.
 */
package com.milatec.friendcellphone.ui.login.register;

import com.milatec.friendcellphone.config.User;

public interface RegisterInteractor {

    void register(String account, String password, String rePassword, String verify, OnRequestFinishedListener onRequestFinishedListener);
    void getVerify(String account, OnRequestFinishedListener onRequestFinishedListener);

    interface OnRequestFinishedListener {
        void onRegisterSucceed(User user);
        void onGetVerify();
        void onError(String msg);
    }
}
