/*
 * Turns each interacter call into a POST through ApiTool. Each method builds HttpParams from its
 * arguments and names an endpoint path. An anonymous ApiListener then unwraps the MilaTecResponse
 * and passes either its data or its message to the caller's listener. The methods return nothing;
 * results arrive only through that listener.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.system.GetConfigBean;

import okhttp3.Call;
import okhttp3.Response;

public class WithdrawDepositInteracterImpl implements WithdrawDepositInteracter {
    @Override
    public void getConfig(String config_identify, final OnRequestFinishListener onRequestFinishListener) {
        HttpParams params = new HttpParams();
        // OkGo's HttpParams.put with true replaces any earlier value under the same key instead of
        // adding a second one; here the value is the presenter's comma-separated field list.
        params.put("config_identify", config_identify, true);
        new ApiTool<MilaTecResponse<GetConfigBean>>().postApi("System/getConfig", params, new ApiListener<MilaTecResponse<GetConfigBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetConfigBean> configBeanMilaTecResponse, Call call, Response response) {
                // Only getData is forwarded on success; the response's message is not used.
                onRequestFinishListener.onConfigSucceed(configBeanMilaTecResponse.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // Failures pass on only the message string; Call and Response are dropped.
                onRequestFinishListener.onError(msg);
            }
        });
    }

    @Override
    public void withdraw(String m_id, String withdraw_account_id, String amounts, final OnRequestFinishListener onRequestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id, true);
        // Both ids and the amount are sent as strings; amounts is the user's text exactly as
        // typed.
        params.put("withdraw_account_id", withdraw_account_id, true);
        params.put("amounts", amounts, true);
        // Void payload: this endpoint returns no data, so only getMessage is forwarded, and the
        // presenter shows it as a toast.
        new ApiTool<MilaTecResponse<Void>>().postApi("Finance/withdraw", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> voidMilaTecResponse, Call call, Response response) {
                onRequestFinishListener.onWithdrawSucceed(voidMilaTecResponse.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                onRequestFinishListener.onError(msg);
            }
        });
    }

    @Override
    public void getInfo(String m_id, String fields_identify, final OnRequestFinishListener onRequestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id, true);
        // fields_identify is sent exactly as the presenter passes it.
        params.put("fields_identify", fields_identify, true);
        new ApiTool<MilaTecResponse<GetInfoBean>>().postApi("Center/getInfo", params, new ApiListener<MilaTecResponse<GetInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> getInfoBeanMilaTecResponse, Call call, Response response) {
                // Null data reaches the presenter as null, and onGetInfoSucceed returns early in
                // that case.
                onRequestFinishListener.onGetInfoSucceed(getInfoBeanMilaTecResponse.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // Same error path as the other two requests, all into the one shared onError.
                onRequestFinishListener.onError(msg);
            }
        });
    }
}
