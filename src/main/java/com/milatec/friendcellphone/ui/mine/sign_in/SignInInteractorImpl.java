/*
 * Posts form requests carrying the member id as m_id to three Center endpoints through ApiTool,
 * passing each response's data, or the error message, to the given listener.
 */
package com.milatec.friendcellphone.ui.mine.sign_in;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.GetSignDataBean;
import com.milatec.friendcellphone.bean.center.SignBean;
import com.milatec.friendcellphone.bean.center.SignRecordsBean;

import okhttp3.Call;
import okhttp3.Response;

public class SignInInteractorImpl implements SignInInteractor {

    @Override
    public void getSignData(String userId, OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", userId);
        new ApiTool<GetSignDataBean>().postApi("Center/getSignData", httpParams, new ApiListener<MilaTecResponse<GetSignDataBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSignDataBean> response, Call call, Response rawResponse) {
                // The response data is passed on as received, without any check.
                listener.onGetSignData(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response rawResponse) {
                listener.error(msg);
            }
        });
    }

    @Override
    public void sign(String memberId, OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", memberId);
        new ApiTool<SignBean>().postApi("Center/sign", httpParams, new ApiListener<MilaTecResponse<SignBean>>() {
            @Override
            public void onComplete(MilaTecResponse<SignBean> response, Call call, Response rawResponse) {
                listener.onSignSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response rawResponse) {
                listener.error(msg);
            }
        });
    }

    @Override
    public void requestSignRecords(String userId, final String page, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", userId);
        // The page goes out as p. Example: page "1" ends in onRefreshSucceed, while "2" ends in
        // onLoadSucceed.
        httpParams.put("p", page);
        new ApiTool<SignRecordsBean>().postApi("Center/signRecords", httpParams, new ApiListener<MilaTecResponse<SignRecordsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<SignRecordsBean> response, Call call, Response rawResponse) {
                // An exact string match, so "01" counts as load-more.
                if ("1".equals(page)) {
                    listener.onRefreshSucceed(response.getData().getList());
                } else {
                    listener.onLoadSucceed(response.getData().getList());
                }
            }

            @Override
            public void onError(String msg, Call call, Response rawResponse) {
                // Errors are not split by page; refresh and load-more failures both reach error.
                listener.error(msg);
            }
        });
    }
}
