package com.milatec.friendcellphone.ui.set_pwd;

public interface SetPwdInteracter {
    public interface OnRequestFinishedListener {
        void onModifySucceed(String message);

        void onError(String message);
    }

    /**
     * Takes the member id plus the new password twice. The listener gets the server message on
     * success and the error message on failure.
     */
    void modifyPayPwd(String mId, String payPwd, String rePayPwd, OnRequestFinishedListener listener);
}
