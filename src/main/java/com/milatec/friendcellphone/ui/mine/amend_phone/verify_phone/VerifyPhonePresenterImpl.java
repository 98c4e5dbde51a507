/*
 * Validates input from the view, sends it to VerifyPhoneInteractorImpl with the fixed purpose
 * code, and turns the results into toasts. A successful check also sets the view's result and
 * opens AmendPhoneAty with the stored account.
 */
package com.milatec.friendcellphone.ui.mine.amend_phone.verify_phone;

import android.os.Bundle;

import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ui.mine.amend_phone.AmendPhoneAty;

import org.xutils.x;

public class VerifyPhonePresenterImpl extends VerifyPhonePresenter<VerifyPhoneView> implements VerifyPhoneInteractor.OnRequestFinishedListener {

	/**
	 * Sent as unique_code in both the send and check requests.
	 */
	private static final String VALUE_UNIQUE_CODE = "modify_account";

	private VerifyPhoneInteractor interactor;

	/**
	 * sendVerify and checkVerify set this field before their requests, so the account checked
	 * is the one forwarded to the next screen.
	 */
	private String account;

	public VerifyPhonePresenterImpl() {
		interactor = new VerifyPhoneInteractorImpl();
	}

	@Override
	public void onSendSucceed(String msg) {
		view.showToast(msg);
	}

	@Override
	public void onCheckSucceed(String msg) {
		view.showToast(msg);
		// The result is set before AmendPhoneAty starts, so the caller receives RESULT_OK.
		view.changData();
		Bundle bundle = new Bundle();
		bundle.putString(VerifyPhoneAty.KEY_ACCOUNT, account);
		view.startAty(AmendPhoneAty.class, bundle);
	}

	@Override
	public void onError(String errorMsg) {
		view.showToast(errorMsg);
	}

	@Override
	void sendVerify(String account) {
		// An empty account shows a toast and returns early, so no request is sent and the stored
		// account is unchanged.
		if (StringUtils.isEmpty(account)) {
			view.showToast(x.app().getString(R.string.not_acquire_phone));
			return;
		}
		this.account = account;
		interactor.sendVerify(account, VALUE_UNIQUE_CODE, this);
	}

	@Override
	void checkVerify(String account, String verify) {
		if (StringUtils.isEmpty(account)) {
			view.showToast(x.app().getString(R.string.not_acquire_phone));
			return;
		}
		if (StringUtils.isEmpty(verify)) {
			view.showToast(x.app().getString(R.string.input_verify_code));
			return;
		}
		this.account = account;
		interactor.checkVerify(account, verify, VALUE_UNIQUE_CODE, this);
	}

}
