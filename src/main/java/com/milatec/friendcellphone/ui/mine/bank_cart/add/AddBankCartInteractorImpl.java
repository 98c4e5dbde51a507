/*
 * Sends the bank-card requests as form posts through ApiTool. Each method packs its arguments into
 * HttpParams and passes the result or error message to the listener the presenter supplied.
 * Nothing is kept between calls, so one instance can serve both requests.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart.add;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.finance.GetBankInfoBean;

import okhttp3.Call;
import okhttp3.Response;

public class AddBankCartInteractorImpl implements AddBankCartInteractor {

    /**
     * These keys are shared by both requests, so the card number reaches the server under the same
     * name in each.
     */
    private static final String KEY_ACCOUNT_TYPE = "account_type";
    private static final String KEY_ACCOUNT_NUMBER = "account_number";
    private static final String KEY_OPEN_NAME = "open_name";

    @Override
    public void bindBankCart(String m_id, String account_type, String account_number, String open_name, final OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put(KEY_ACCOUNT_TYPE, account_type);
        params.put(KEY_ACCOUNT_NUMBER, account_number);
        params.put(KEY_OPEN_NAME, open_name);

        // The response carries no payload; only its message is used, and the presenter shows it as
        // the success text.
        new ApiTool<MilaTecResponse<Void>>().postApi("Finance/bindWithdrawAccount", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                onRequestFinishedListener.onBindSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                // The error text is passed on unchanged, and the presenter shows it as a toast.
                onRequestFinishedListener.onBindError(message);
            }
        });
    }

    @Override
    public void getBankInfo(String m_id, String account_number, final OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put(KEY_ACCOUNT_NUMBER, account_number);

        new ApiTool<MilaTecResponse<GetBankInfoBean>>().postApi("Finance/getBankInfo", params, new ApiListener<MilaTecResponse<GetBankInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetBankInfoBean> response, Call call, Response response2) {
                // The data is passed on as it is, and the activity clears the bank label if it is
                // null.
                onRequestFinishedListener.onGetBankInfo(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                onRequestFinishedListener.onGetInfoError(message);
            }
        });
    }
}
