/*
 * Sends the code request and the code check as POST calls through ApiTool. Each call passes
 * account and unique_code, and the check also passes the typed code as verify. The result is
 * forwarded to the listener.
 */
package com.milatec.friendcellphone.ui.mine.amend_phone.verify_phone;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class VerifyPhoneInteractorImpl implements VerifyPhoneInteractor {

	private static final String KEY_ACCOUNT = "account";
	private static final String KEY_VERIFY = "verify";
	/**
	 * unique_code is supplied by the caller, so one endpoint can serve different verification
	 * purposes.
	 */
	private static final String KEY_UNIQUE_CODE = "unique_code";

	@Override
	public void sendVerify(String account, String uniqueCode, final OnRequestFinishedListener listener) {
		HttpParams params = new HttpParams();
		params.put(KEY_ACCOUNT, account);
		params.put(KEY_UNIQUE_CODE, uniqueCode);
		new ApiTool<Void>().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {
			@Override
			public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
				// The success path passes on only the server's message; the Void body carries no
				// data.
				listener.onSendSucceed(response.getMessage());
			}

			@Override
			public void onError(String errorMsg, Call call, Response rawResponse) {
				listener.onError(errorMsg);
			}
		});
	}

	@Override
	public void checkVerify(String account, String verify, String uniqueCode, final OnRequestFinishedListener listener) {
		HttpParams params = new HttpParams();
		params.put(KEY_ACCOUNT, account);
		params.put(KEY_VERIFY, verify);
		params.put(KEY_UNIQUE_CODE, uniqueCode);
		// A failed check goes to onError, so the presenter opens the next screen only after
		// onCheckSucceed.
		new ApiTool<Void>().postApi("Verify/checkVerify", params, new ApiListener<MilaTecResponse<Void>>() {
			@Override
			public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
				listener.onCheckSucceed(response.getMessage());
			}

			@Override
			public void onError(String errorMsg, Call call, Response rawResponse) {
				listener.onError(errorMsg);
			}
		});
	}
}
