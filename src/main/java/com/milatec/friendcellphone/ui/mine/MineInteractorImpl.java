/*
 * Implements the two requests as POSTs through ApiTool. User info goes to "Center/getInfo" with
 * m_id and fields_identify, and the background goes to "Center/getCenterBackground" with no
 * parameters. Successful responses are unwrapped from MilaTecResponse and passed on to the
 * listener, and each request reports failure differently.
 */
package com.milatec.friendcellphone.ui.mine;

import cn.zero.android.common.util.GSONUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.GetCenterBackgroundBean;
import com.milatec.friendcellphone.bean.center.GetInfoBean;

import okhttp3.Call;
import okhttp3.Response;

public class MineInteractorImpl implements MineInteractor {
    private static final String PARAM_FIELDS_IDENTIFY = "fields_identify";

    @Override
    public void requestUserInfo(String m_id, String fields_identify, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put(PARAM_FIELDS_IDENTIFY, fields_identify);
        new ApiTool<>().postApi("Center/getInfo", params, new ApiListener<MilaTecResponse<GetInfoBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> response, Call call, Response rawResponse) {
                // Only the data payload of the response reaches the listener.
                listener.onSucceed(response.getData());
            }

            // Runs the base error handling first, then parses the error text as JSON into a
            // GetInfoBean and hands that to onInfoError. The listener gets a bean rather than the
            // message text.
            @Override
            public void onError(String error) {
                super.onError(error);
                listener.onInfoError(GSONUtils.fromJson(error, GetInfoBean.class));
            }
        });
    }

    @Override
    public void getCenterBackground(OnRequestFinishedListener listener) {
        new ApiTool<>().postApi("Center/getCenterBackground", null, new ApiListener<MilaTecResponse<GetCenterBackgroundBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetCenterBackgroundBean> response, Call call, Response rawResponse) {
                listener.onGetSucceed(response.getData());
            }

            // Overrides the three-argument error callback and passes the raw error text to onError
            // with the flag set to false.
            @Override
            public void onError(String error, Call call, Response rawResponse) {
                listener.onError(error, false);
            }

        });
    }
}
