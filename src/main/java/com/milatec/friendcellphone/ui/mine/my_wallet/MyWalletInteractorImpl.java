/*
 * Posts the wallet requests through ApiTool and forwards each reply to the listener. The records
 * call sends the user id as "m_id" and the page as "p"; the info call sends "m_id" and
 * "fields_identify". Both unwrap getData() from the response before passing it on, and any error
 * string goes to listener.onError.
 */
package com.milatec.friendcellphone.ui.mine.my_wallet;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.finance.BalanceRecordsBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyWalletInteractorImpl implements MyWalletInteractor {

    @Override
    public void balanceRecords(String m_id, String page,OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("p", page);

        new ApiTool<MilaTecResponse<BalanceRecordsBean>>().postApi("Finance/balanceRecords", params, new ApiListener<MilaTecResponse<BalanceRecordsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<BalanceRecordsBean> balanceRecordsBeanMilaTecResponse, Call call, Response response) {
                // Routing depends only on the page text. "1" goes to the refresh callback, which
                // replaces the list; any other page, such as "2", goes to the load callback, which
                // appends. A page not written exactly as "1" never triggers a refresh.
                if ("1".equals(page)) {
                    listener.onRecordsRefreshSucceed(balanceRecordsBeanMilaTecResponse.getData().getList());
                } else {
                    listener.onRecordsLoadSucceed(balanceRecordsBeanMilaTecResponse.getData().getList());
                }
            }

            @Override
            public void onError(String s, Call call, Response response) {
                listener.onError(s);
            }
        });
    }

    @Override
    public void getInfo(String m_id, String fields_identify, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("fields_identify", fields_identify);
        new ApiTool<MilaTecResponse<GetInfoBean>>().postApi("Center/getInfo", params, new ApiListener<MilaTecResponse<GetInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> getInfoBeanMilaTecResponse, Call call, Response response) {
                listener.onBalanceSucceed(getInfoBeanMilaTecResponse.getData());
            }

            @Override
            public void onError(String s, Call call, Response response) {
                listener.onError(s);
            }
        });
    }
}
