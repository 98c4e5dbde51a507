/*
 * Posts form parameters to the two Finance endpoints through ApiTool and turns each ApiListener
 * callback into an OnRequestFinishedListener call. The list request passes on only the list inside
 * the response data, and the unbind request passes on only the server message.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.finance.MyWithdrawAccountBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 银行卡
 */
public class BankCartInteractorImpl implements BankCartInteractor {
    @Override
    public void requestBankCart(String m_id, String account_type, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        // account_type selects which kind of withdraw account the server lists; the presenter
        // sends "3".
        httpParams.put("account_type", account_type);
        new ApiTool<>()
                .postApi("Finance/myWithdrawAccount", httpParams,
                        new ApiListener<MilaTecResponse<MyWithdrawAccountBean>>() {
                            @Override
                            public void onComplete(MilaTecResponse<MyWithdrawAccountBean> response, Call call, Response
                                    httpResponse) {
                                // Only the inner list is forwarded; the presenter treats an empty
                                // list as the no-cards case.
                                listener.onRequestSucceed(response.getData().getList());
                            }

                            @Override
                            public void onError(String message, Call call, Response httpResponse) {
                                listener.onError(message);
                            }
                        });
    }

    @Override
    public void deleteBankCart(String m_id, String withdraw_account_id, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("withdraw_account_id", withdraw_account_id);
        // The data type is Void because only the response message is used.
        new ApiTool<>().postApi("Finance/unbindWithdrawAccount", httpParams, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response httpResponse) {
                listener.onDeleteSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response httpResponse) {
                // Failures of either request reach the same onError, so the listener cannot tell
                // which one failed.
                listener.onError(message);
            }
        });
    }
}
