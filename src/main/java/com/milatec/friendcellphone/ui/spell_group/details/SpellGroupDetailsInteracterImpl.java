/*
 * Implements both requests as POSTs through ApiTool, sending m_id and group_list_id as form
 * parameters to an ActivityGroup endpoint. Each ApiListener unwraps the response's data and passes
 * it to the matching success callback, or forwards the error message after the base error handling
 * runs.
 */
package com.milatec.friendcellphone.ui.spell_group.details;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.activity_group.GroupDetailBean;
import com.milatec.friendcellphone.bean.activity_group.GroupShareBean;

import okhttp3.Call;
import okhttp3.Response;

public class SpellGroupDetailsInteracterImpl implements SpellGroupDetailsInteracter {

    @Override
    public void groupDetail(String mId, String groupListId, OnRequestFinishedListener listener) {
        // Both requests send the same two parameters; only the endpoint and the result type
        // differ.
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("group_list_id", groupListId);

        new ApiTool<MilaTecResponse<GroupDetailBean>>().postApi("ActivityGroup/groupDetail", params, new ApiListener<MilaTecResponse<GroupDetailBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GroupDetailBean> response, Call call, Response rawResponse) {
                // Only the data payload is passed on; any other fields of the MilaTecResponse are
                // dropped here.
                listener.onGetDetailSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                super.onError(message, call, rawResponse);
                listener.onError(message);
            }
        });
    }

    @Override
    public void groupShare(String mId, String groupListId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("group_list_id", groupListId);

        // Same pattern as groupDetail, but posts to the share endpoint and expects a
        // GroupShareBean result.
        new ApiTool<MilaTecResponse<GroupShareBean>>().postApi("ActivityGroup/groupShare", params, new ApiListener<MilaTecResponse<GroupShareBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GroupShareBean> response, Call call, Response rawResponse) {
                listener.onGroupShareSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response rawResponse) {
                // As for groupDetail, the base ApiListener handling runs before the listener is
                // told.
                super.onError(message, call, rawResponse);
                listener.onError(message);
            }
        });
    }
}
