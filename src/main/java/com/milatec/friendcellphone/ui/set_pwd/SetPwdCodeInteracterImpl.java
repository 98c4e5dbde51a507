/*
 * Posts the verification requests for the pay-password flow. sendVerify posts account and
 * unique_code to Verify/sendVerify; checkVerify posts account, verify and unique_code to
 * Verify/checkVerify. Each call builds a fresh HttpParams, posts it through ApiTool and turns the
 * ApiListener callbacks into calls on the caller's listener. Success passes on the response
 * message and failure passes on the error text.
 */
package com.milatec.friendcellphone.ui.set_pwd;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 获取验证码主类
 */

public class SetPwdCodeInteracterImpl implements SetPwdCodeInteracter {
    private static final String KEY_ACCOUNT     = "account";
    private static final String KEY_VERIFY      = "verify";
    /**
     * Form keys. The presenter always passes pay_pass as the unique_code value.
     */
    private static final String KEY_UNIQUE_CODE = "unique_code";

    @Override
    public void sendVerify(String account, String uniqueCode, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(KEY_ACCOUNT, account);
        params.put(KEY_UNIQUE_CODE, uniqueCode);
        // The response body carries no data (Void), so only its message is forwarded to
        // onSendSucceed.
        new ApiTool<Object>().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response httpResponse) {
                listener.onSendSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                // Both requests send failures to the same onError, so the listener cannot tell
                // which request failed.
                listener.onError(message);
            }
        });
    }

    @Override
    public void checkVerify(String account, String verify, String uniqueCode, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(KEY_ACCOUNT, account);
        params.put(KEY_VERIFY, verify);
        params.put(KEY_UNIQUE_CODE, uniqueCode);
        // The same account and unique_code keys as sendVerify are sent, with the typed code added
        // under verify.
        new ApiTool<Object>().postApi("Verify/checkVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response httpResponse) {
                listener.onCheckSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(message);
            }
        });
    }
}
