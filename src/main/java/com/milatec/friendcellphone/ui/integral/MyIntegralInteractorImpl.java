/*
 * Sends the points-screen requests as POSTs through ApiTool and passes each reply to the listener
 * it was given. Both calls send the member id. The records call adds a page number, and the info
 * call adds a field selector.
 */
package com.milatec.friendcellphone.ui.integral;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.finance.PointsRecordsBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyIntegralInteractorImpl implements MyIntegralInteractor {

    @Override
    public void requestIntegral(String m_id, final String p, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("p", p);
        new ApiTool<MilaTecResponse<PointsRecordsBean>>().postApi("Finance/pointsRecords", httpParams, new ApiListener<MilaTecResponse<PointsRecordsBean>>() {

            @Override
            public void onComplete(MilaTecResponse<PointsRecordsBean> response, Call call, Response response2) {
                // Page "1" counts as a refresh that replaces the list, and any other page counts
                // as a load-more that appends to it; the check compares strings, not numbers.
                if ("1".equals(p))
                    listener.onRefreshSucceed(response.getData().getList());
                else
                    listener.onLoadSucceed(response.getData().getList());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }

        });
    }

    @Override
    public void acquireIntegral(String m_id, final String fields_identify, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("fields_identify", fields_identify);
        new ApiTool<MilaTecResponse<GetInfoBean>>().postApi("Center/getInfo", httpParams, new ApiListener<MilaTecResponse<GetInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> response, Call call, Response response2) {
                // The whole info bean is passed on, and the presenter reads only the balance from
                // it.
                listener.onAcquireSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // Unlike the records request, this one also runs ApiListener's own error handling
                // before telling the listener.
                super.onError(msg, call, response);
                listener.onError(msg);
            }
        });
    }

}
