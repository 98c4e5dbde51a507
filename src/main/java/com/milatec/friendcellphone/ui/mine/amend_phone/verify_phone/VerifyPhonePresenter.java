/*
 * Abstract presenter methods that the view calls for code requests and code checks.
 */
package com.milatec.friendcellphone.ui.mine.amend_phone.verify_phone;

import com.milatec.frame.ui.BasePresenter;

public abstract class VerifyPhonePresenter<T> extends BasePresenter<T> {

	/**
	 * 发送验证码
	 */
	abstract void sendVerify(String account);

	/**
	 * 验证验证码
	 */
	abstract void checkVerify(String account, String verify);
}
