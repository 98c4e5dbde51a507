/*
 * Contract between the presenter and the network layer for sending and checking codes. One
 * listener receives the outcome of either request, with the server's message or the error text.
 */
package com.milatec.friendcellphone.ui.set_pwd;

/**
 * 设置支付密码获取验证码Interacter
 */
public interface SetPwdCodeInteracter {

    public interface OnRequestFinishedListener {

        void onSendSucceed(String response);

        void onCheckSucceed(String response);

        void onError(String message);
    }

    void sendVerify(String account, String uniqueCode, OnRequestFinishedListener listener);


    void checkVerify(String account, String verify, String uniqueCode, OnRequestFinishedListener listener);

}
