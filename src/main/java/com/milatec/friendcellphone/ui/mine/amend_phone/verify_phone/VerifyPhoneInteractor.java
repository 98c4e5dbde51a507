/*
 * Contract for the two verification requests; both report back through one
 * OnRequestFinishedListener.
 */
package com.milatec.friendcellphone.ui.mine.amend_phone.verify_phone;

public interface VerifyPhoneInteractor {

	/**
	 * 发送验证码
	 */
	void sendVerify(String account, String uniqueCode, OnRequestFinishedListener onRequestFinishedListener);

	/**
	 * 验证验证码
	 */
	void checkVerify(String account, String verify, String uniqueCode, OnRequestFinishedListener onRequestFinishedListener);


	/**
	 * Exactly one of these is called per request: a success method or onError.
	 */
	interface OnRequestFinishedListener {

		/**
		 * 发送验证码成功
		 */
		void onSendSucceed(String msg);

		/**
		 * 验证验证码成功
		 */
		void onCheckSucceed(String msg);

		/**
		 * 失败
		 */
		void onError(String errorMsg);

	}

}
