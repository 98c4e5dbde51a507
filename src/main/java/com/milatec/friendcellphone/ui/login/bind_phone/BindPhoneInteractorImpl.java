/*
 * Builds form parameters and posts them with ApiTool for the two binding requests. On completion
 * it passes the server message or the User data to the listener, and on failure the error text.
 */
package com.milatec.friendcellphone.ui.login.bind_phone;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.config.User;

import okhttp3.Call;
import okhttp3.Response;

public class BindPhoneInteractorImpl implements BindPhoneInteractor {
    /**
     * Form field names sent to the server; the phone number goes under account in both requests.
     */
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_VERIFY = "verify";
    private static final String KEY_UNIQUE_CODE = "unique_code";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_RE_PASSWORD = "re_password";
    private static final String KEY_OPENID = "openid";
    private static final String KEY_PLATFORM = "platform";

    @Override
    public void sendVerify(String mobile, String unique_code, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(KEY_ACCOUNT, mobile);
        // unique_code is passed through as given; BindPhonePresentorImpl supplies "register".
        httpParams.put(KEY_UNIQUE_CODE, unique_code);

        new ApiTool<Void>().postApi("Verify/sendVerify", httpParams, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                // Only the response message is used, since the body type is Void.
                listener.onSendSucceed(response.getMessage());
            }

            @Override
            public void onError(String error, Call call, Response response) {
                listener.onError(error);
            }
        });
    }

    @Override
    public void bindPhone(String account, String password, String re_password, String openid, String platform, String verify, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put(KEY_ACCOUNT, account);
        httpParams.put(KEY_PASSWORD, password);
        httpParams.put(KEY_RE_PASSWORD, re_password);
        // openid and platform come from the presenter, which read them from the activity's intent.
        httpParams.put(KEY_OPENID, openid);
        httpParams.put(KEY_PLATFORM, platform);
        httpParams.put(KEY_VERIFY, verify);

        // Posts to the registration endpoint; the User in the response data is what BindPhoneAty
        // stores on success.
        new ApiTool<User>().postApi("Passport/appRegister", httpParams, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> response, Call call, Response response2) {
                listener.onBindSucceed(response.getData());
            }

            @Override
            public void onError(String error, Call call, Response response) {
                // Errors go straight to the listener, which shows them as a toast.
                listener.onError(error);
            }
        });
    }
}
