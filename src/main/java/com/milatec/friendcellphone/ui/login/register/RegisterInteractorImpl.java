/*
 * Sends the registration and verification-code requests through ApiTool and maps each reply onto
 * the listener. A successful register hands the returned User to onRegisterSucceed, and a
 * successful code request calls onGetVerify. Any error message from either call goes to onError.
 * The class keeps no state between calls.
 */
package com.milatec.friendcellphone.ui.login.register;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.config.User;

import okhttp3.Call;
import okhttp3.Response;

public class RegisterInteractorImpl implements RegisterInteractor {
    private static final String PARAM_ACCOUNT = "account";
    private static final String PARAM_PASSWORD = "password";
    private static final String PARAM_RE_PASSWORD = "re_password";
    private static final String PARAM_VERIFY = "verify";
    private static final String PARAM_UNIQUE_CODE = "unique_code";
    /**
     * unique_code value for code requests from this screen; the message login screen sends
     * "verify_login" to the same endpoint.
     */
    private static final String VALUE_UNIQUE_CODE = "register";
    @Override
    public void register(String account, String password, String rePassword, String verify, OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put(PARAM_ACCOUNT,account);
        params.put(PARAM_PASSWORD,password);
        // Both passwords go to the server as given; the activity has already checked that they
        // match.
        params.put(PARAM_RE_PASSWORD,rePassword);
        params.put(PARAM_VERIFY,verify);
        new ApiTool<MilaTecResponse<User>>().postApi("Passport/appRegister", params, new ApiListener<MilaTecResponse<User>>() {

            @Override
            public void onComplete(MilaTecResponse<User> response, Call call, Response raw) {
                // response.getData() is passed on as it is, with no null check.
                onRequestFinishedListener.onRegisterSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response raw) {
                onRequestFinishedListener.onError(msg);
            }
        });
    }

    @Override
    public void getVerify(String account, OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put(PARAM_ACCOUNT, account);
        params.put(PARAM_UNIQUE_CODE, VALUE_UNIQUE_CODE);
        // The reply carries no data (Void), so only success or failure matters.
        new ApiTool<MilaTecResponse<Void>>().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                onRequestFinishedListener.onGetVerify();
            }

            @Override
            public void onError(String msg, Call call, Response raw) {
                onRequestFinishedListener.onError(msg);
            }
        });
    }
}
