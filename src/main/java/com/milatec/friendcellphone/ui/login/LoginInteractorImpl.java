/*
 * Carries out the login requests as ApiTool posts and passes each outcome to the listener: the
 * data of a successful response goes to the matching success callback, and the failure message
 * goes to onError. Password login and third-party login share the Passport/appLogin endpoint and
 * differ only in their parameters.
 */
package com.milatec.friendcellphone.ui.login;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.system.GetAliConfBean;
import com.milatec.friendcellphone.config.User;

import okhttp3.Call;
import okhttp3.Response;

public class LoginInteractorImpl implements LoginInteractor {
    /**
     * Form parameter names shared by the two login requests.
     */
    private static final String PARAM_ACCOUNT = "account";
    private static final String PARAM_PASSWORD = "password";
    private static final String PARAM_PLATFORM = "platform";
    private static final String PARAM_OPEN_ID = "openid";

    @Override
    public void login(String account, String pwd, final OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put(PARAM_ACCOUNT, account);
        params.put(PARAM_PASSWORD, pwd);
        // Marks this request as the account-and-password way; the third-party request sends no
        // login_way.
        params.put("login_way", "1");
        new ApiTool<MilaTecResponse<User>>().postApi("Passport/appLogin", params, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> response, Call call, Response response1) {
                // Only the User inside the response is passed on; the call and the raw HTTP
                // response are dropped.
                onRequestFinishedListener.onLoginSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                onRequestFinishedListener.onError(msg);
            }
        });
    }

    @Override
    public void threeSidesLogin(String openId, String platform, final OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        // Sends the provider's open id with the platform code, for example platform "2" when
        // LoginAty handles a WeChat sign-in.
        params.put(PARAM_OPEN_ID, openId);
        params.put(PARAM_PLATFORM, platform);
        new ApiTool<MilaTecResponse<User>>().postApi("Passport/appLogin", params, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> response, Call call, Response response1) {
                onRequestFinishedListener.onThreeSidesLoginSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                onRequestFinishedListener.onError(msg);
            }
        });
    }

    @Override
    public void getAliConf(String sign, final OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put("sign", sign);
        // Posts the caller's sign to System/getAliConf, and the returned GetAliConfBean reaches
        // onGetAliConfSucceed.
        new ApiTool<MilaTecResponse<GetAliConfBean>>().postApi("System/getAliConf", params, new ApiListener<MilaTecResponse<GetAliConfBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetAliConfBean> response, Call call, Response response1) {
                onRequestFinishedListener.onGetAliConfSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // All three requests report errors through the same onError, so the callback alone
                // does not say which call failed.
                onRequestFinishedListener.onError(msg);
            }
        });
    }

}
