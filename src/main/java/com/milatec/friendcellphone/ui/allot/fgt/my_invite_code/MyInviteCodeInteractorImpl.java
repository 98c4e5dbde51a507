/*
 * Loads member info by posting m_id and fields_identify to the Center/getInfo endpoint through
 * ApiTool. On completion the response's data goes to the listener's onGetInfoSucceed. On error the
 * message passed to ApiListener.onError goes to the listener's onError.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_invite_code;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.GetInfoBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyInviteCodeInteractorImpl implements MyInviteCodeInteractor {

    @Override
    public void getInfo(String member_id, String fields_identify, final OnRequestFinishedListener listener) {

        HttpParams params = new HttpParams();
        params.put("m_id", member_id);
        params.put("fields_identify", fields_identify);

        new ApiTool<MilaTecResponse<GetInfoBean>>().postApi("Center/getInfo", params, new ApiListener<MilaTecResponse<GetInfoBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GetInfoBean> response, Call call, Response rawResponse) {
                // Only the unwrapped data is passed on; the Call and the raw Response are not
                // used.
                listener.onGetInfoSucceed(response.getData());
            }

            @Override
            public void onError(String cnMsg, Call call, Response rawResponse) {
                listener.onError(cnMsg);
            }
        });
    }
}
