/*
 * Sends the two phone-rebinding requests as form posts through ApiTool and relays the outcome to
 * the listener. Each method builds HttpParams from its arguments, posts to a fixed path and maps
 * onComplete or onError to the matching listener callback. Only the response's message string is
 * passed on; the response body is not read here.
 */
package com.milatec.friendcellphone.ui.mine.amend_phone;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述：AmendPhone 数据实现
 */
public class AmendPhoneInteractorImpl implements AmendPhoneInteractor {
    private static final String KEY_NEW_ACCOUNT = "new_account";
    private static final String KEY_VERIFY = "verify";
    private static final String KEY_ACCOUNT = "account";
    /**
     * The value in uniqueCode is posted under this "register" key.
     */
    private static final String KEY_UNIQUE_CODE = "register";

    @Override
    public void sendVerify(String account, String uniqueCode, final OnRequestFinishedListener onRequestListener) {
        HttpParams params = new HttpParams();
        // The number the code is sent to goes under "account"; in amendPhone that same key carries
        // the old number instead.
        params.put(KEY_ACCOUNT, account);
        params.put(KEY_UNIQUE_CODE, uniqueCode);
        new ApiTool().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                // Success here means only that ApiTool reported completion, and the server's
                // message is what the user sees.
                onRequestListener.onSendSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response raw) {
                onRequestListener.onError(msg);
            }
        });
    }

    @Override
    public void amendPhone(String mid, String oldPhone, String newPhone, String verify, final OnRequestFinishedListener onRequestListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mid);
        // The old number goes under "account" and the new one under "new_account", with the member
        // id and the typed code alongside.
        params.put(KEY_ACCOUNT, oldPhone);
        params.put(KEY_NEW_ACCOUNT, newPhone);
        params.put(KEY_VERIFY, verify);
        new ApiTool().postApi("Safe/modifyMobile", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                onRequestListener.onAmendSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response raw) {
                onRequestListener.onError(msg);
            }
        });
    }
}
