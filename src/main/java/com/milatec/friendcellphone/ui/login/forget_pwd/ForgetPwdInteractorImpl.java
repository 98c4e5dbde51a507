/*
 * Sends password-recovery requests as form parameters through ApiTool's postApi and turns each
 * reply into a listener call. A success passes on the server's message, and a failure passes on
 * the error text. Each call builds its own parameters and ApiTool, so nothing is shared between
 * requests.
 */
package com.milatec.friendcellphone.ui.login.forget_pwd;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class ForgetPwdInteractorImpl implements ForgetPwdInteractor {

    /**
     * Form field names sent to the server, which must match what the endpoints read.
     */
    private static final String PARAM_ACCOUNT     = "account";
    private static final String PARAM_PASSWORD    = "password";
    private static final String PARAM_RE_PASSWORD = "re_password";
    private static final String PARAM_VERIFY      = "verify";
    private static final String PARAM_UNIQUE_CODE      = "unique_code";

    @Override
    public void findPass(String account, String verify, String pass, String rePass, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(PARAM_ACCOUNT, account);
        params.put(PARAM_VERIFY, verify);
        params.put(PARAM_PASSWORD, pass);
        params.put(PARAM_RE_PASSWORD, rePass);
        // Posts the account, code and both passwords to Passport/findPass; the typed response
        // carries no data, only a message.
        new ApiTool<>().postApi("Passport/findPass", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onForgetSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void sendVerify(String account, String uniqueCode, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put(PARAM_ACCOUNT, account);
        params.put(PARAM_UNIQUE_CODE, uniqueCode);
        // The unique code comes from the caller and is sent alongside the account.
        new ApiTool<>().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                // Only the message of a successful reply is used; the Call and raw Response are
                // ignored.
                listener.onSendVerifySucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
