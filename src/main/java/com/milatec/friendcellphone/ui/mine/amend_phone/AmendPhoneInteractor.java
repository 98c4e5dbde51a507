package com.milatec.friendcellphone.ui.mine.amend_phone;

/**
 * 描述：AmendPhone 数据与反馈
 */
public interface AmendPhoneInteractor {
    /**
     * 发送验证码
     *
     * @param account            改绑后的手机号
     * @param uniqueCode
     * @param onRequestListener
     */
    void sendVerify(String account, String uniqueCode, OnRequestFinishedListener onRequestListener);

    /**
     * 修改绑定
     *
     * @param mid
     * @param account
     * @param newAccount
     * @param verify
     * @param onRequestListener
     */
    void amendPhone(String mid, String account, String newAccount, String verify, OnRequestFinishedListener onRequestListener);

    /**
     * 反馈
     */
    interface OnRequestFinishedListener {
        /**
         * Called when the code request succeeds. It passes on the server's message so the view can
         * show it to the user.
         */
        void onSendSucceed(String message);

        /**
         * 请求成功
         *
         * @param message
         */
        void onAmendSucceed(String message);

        /**
         * 请求失败
         *
         * @param message
         */
        void onError(String message);
    }
}
