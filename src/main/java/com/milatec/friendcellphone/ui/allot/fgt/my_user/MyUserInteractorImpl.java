/*
 * Posts the member id to two distribution endpoints through ApiTool and relays the results to the
 * given listener. Each call builds its own params and ApiTool instance, so the two requests are
 * independent and may finish in either order. On success the response data is passed on, and the
 * rules call first unwraps it to its inner list. On failure only the error text is passed on.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_user;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;
import com.milatec.friendcellphone.bean.distribution.MyNewDistributeUsersBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyUserInteractorImpl implements MyUserInteractor {

    @Override
    public void newDistributeUsers(String m_id, OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        // The id is the only form field sent, posted under the key m_id.
        params.put("m_id",m_id);
        new ApiTool<MilaTecResponse<MyNewDistributeUsersBean>>().postApi("Distribution/myNewDistributeUsers", params, new ApiListener<MilaTecResponse<MyNewDistributeUsersBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyNewDistributeUsersBean> milaTecResponse, Call call, Response response) {
                listener.onNewUserSucceed(milaTecResponse.getData());
            }

            @Override
            public void onError(String s, Call call, Response response) {
                listener.onError(s);
            }
        });
    }

    @Override
    public void distributeRules(String m_id, OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id",m_id);
        new ApiTool<MilaTecResponse<DistributeRulesBean>>().postApi("Distribution/distributeRules", params, new ApiListener<MilaTecResponse<DistributeRulesBean>>() {
            @Override
            public void onComplete(MilaTecResponse<DistributeRulesBean> milaTecResponse, Call call, Response response) {
                // Only the list is handed on, so the listener never sees the rest of the rules
                // response.
                listener.onRulesSucceed(milaTecResponse.getData().getList());
            }

            @Override
            public void onError(String s, Call call, Response response) {
                listener.onError(s);
            }
        });
    }
}
