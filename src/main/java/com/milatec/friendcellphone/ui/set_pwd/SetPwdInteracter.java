package com.milatec.friendcellphone.ui.set_pwd;

public interface SetPwdInteracter {
    public interface OnRequestFinishedListener {
        void onModifySucceed(String message);

        void onError(String message);
    }

    /**
     * Takes the new password twice plus the account. The listener gets the server message on
     * success and the error message on failure.
     */
    void modifyPayPwd(String password, String passwordAffirm, String account, OnRequestFinishedListener listener);
}
