/*
 * Posts the member id and page number to the Index/index_insurance endpoint and passes the parsed
 * response to the listener. A page of exactly "1" counts as a refresh and any other page string as
 * a load-more, so the caller's page numbering decides which success callback fires.
 */
package com.milatec.friendcellphone.ui.index_root.index_insurance;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.index.IndexInsuranceBean;

import okhttp3.Call;
import okhttp3.Response;

public class IndexInsuranceInteracterImpl implements IndexInsuranceInteracter {

    @Override
    public void loadData(String mId, String page, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // Both values are sent as string parameters; the presenter passes an empty m_id when no
        // one is logged in.
        params.put("m_id", mId, new boolean[0]);
        params.put("p", page, new boolean[0]);
        new ApiTool<MilaTecResponse<IndexInsuranceBean>>().postApi("Index/index_insurance",
                params, new ApiListener<MilaTecResponse<IndexInsuranceBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<IndexInsuranceBean> milaTecResponse, Call call, Response response) {
                        IndexInsuranceBean bean = milaTecResponse.getData();
                        // The comparison is exact, so a page string such as "01" is treated as a
                        // load-more.
                        if ("1".equals(page)) {
                            listener.onRefreshSucceed(bean);
                        } else {
                            listener.onLoadSucceed(bean);
                        }
                    }

                    @Override
                    public void onError(String msg, Call call, Response response) {
                        listener.onError(msg);
                    }
                });
    }
}
