/*
 * Sends a payment-password change to the "Safe/modifyPaymentPassword" endpoint as form parameters
 * m_id, pay_pass and re_pay_pass, and passes the ApiTool result on to the caller's listener. A
 * completed response hands its server message to onModifySucceed, and an error hands its message
 * to onError.
 */
package com.milatec.friendcellphone.ui.set_pwd;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class SetPwdInteracterImpl implements SetPwdInteracter {

    private static final String KEY_PAY_PASS = "pay_pass";
    private static final String KEY_RE_PAY_PASS = "re_pay_pass";

    @Override
    public void modifyPayPwd(String mId, String payPwd, String rePayPwd, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId, new boolean[0]);
        params.put(KEY_PAY_PASS, payPwd, new boolean[0]);
        params.put(KEY_RE_PAY_PASS, rePayPwd, new boolean[0]);
        // The response type is Void because only the response's message is read, never a data
        // body.
        new ApiTool<Void>().postApi("Safe/modifyPaymentPassword", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response r) {
                listener.onModifySucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
