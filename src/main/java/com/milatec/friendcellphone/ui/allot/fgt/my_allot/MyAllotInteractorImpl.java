/*
 * Sends both allotment requests as POSTs through ApiTool with form parameters: one for user info
 * and one for distribution rules. Each success callback unwraps the MilaTecResponse data and hands
 * it to the listener. Each failure passes its error text unchanged to listener.onError. The two
 * calls are independent, so when both are started their results can reach the listener in either
 * order.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_allot;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyAllotInteractorImpl implements MyAllotInteractor {

    @Override
    public void getInfo(String mId, String fieldsIdentify, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        // Tells the info endpoint which field group to return; the presenter passes its own
        // constant here.
        params.put("fields_identify", fieldsIdentify);
        new ApiTool<GetInfoBean>().postApi(
                "Center/getInfo",
                params,
                new ApiListener<MilaTecResponse<GetInfoBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetInfoBean> response, Call call, Response response2) {
                        listener.onGetInfoSucceed(response.getData());
                    }

                    @Override
                    public void onError(String e, Call call, Response response) {
                        listener.onError(e);
                    }
                });
    }

    @Override
    public void distributeRules(String mId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        new ApiTool<DistributeRulesBean>().postApi(
                "Distribution/distributeRules",
                params,
                new ApiListener<MilaTecResponse<DistributeRulesBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<DistributeRulesBean> response, Call call, Response response2) {
                        // Only the list inside the rules bean is forwarded, so the listener never
                        // sees the bean's other fields.
                        listener.onRulesSucceed(response.getData().getList());
                    }

                    @Override
                    public void onError(String e, Call call, Response response) {
                        listener.onError(e);
                    }
                });
    }

}
