/*
 * Network layer for the group-purchase screen. Each method posts form parameters to an
 * ActivityGroup endpoint with ApiTool and passes the parsed response to the given listener.
 * requestMyGroup sends the member id, status and page number. delGroup and groupShare send the
 * member id and the group list id. Results always arrive later on the listener, never as return
 * values.
 */
package com.milatec.friendcellphone.ui.spell_group.my_pell_group;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.activity_group.GroupShareBean;
import com.milatec.friendcellphone.bean.activity_group.MyGroupBean;

import okhttp3.Call;
import okhttp3.Response;

public class MySpellGroupInteractorImpl implements MySpellGroupInteractor {

    @Override
    public void requestMyGroup(String m_id, String status, final String p, final OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("status", status);
        httpParams.put("p", p);
        new ApiTool<MilaTecResponse<MyGroupBean>>().postApi("ActivityGroup/myGroup", httpParams, new ApiListener<MilaTecResponse<MyGroupBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyGroupBean> apiReturn, Call call, Response response) {
                // The page string decides which callback runs. "1" reports a refresh, which the
                // presenter uses to replace its list. Any other page, e.g. "2", reports a
                // load-more, which it appends.
                if ("1".equals(p))
                    onRequestFinishedListener.onRefreshSucceed(apiReturn.getData().getList());
                else
                    onRequestFinishedListener.onLoadSucceed(apiReturn.getData().getList());

            }

            @Override
            public void onError(String msg, Call call, Response response) {
                onRequestFinishedListener.onError(msg);
            }
        });
    }

    @Override
    public void delGroup(String m_id, String group_list_id, final OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("group_list_id", group_list_id);
        new ApiTool<MilaTecResponse<Void>>().postApi("ActivityGroup/delGroup", httpParams, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> apiReturn, Call call, Response response) {
                // Passes on the server's message text, which the presenter shows as a toast after
                // starting a reload.
                onRequestFinishedListener.onDelSucceed(apiReturn.getMessage());
            }
        });
    }

    @Override
    public void groupShare(String m_id, String group_list_id, final OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("group_list_id", group_list_id);
        new ApiTool<MilaTecResponse<GroupShareBean>>().postApi("ActivityGroup/groupShare", httpParams, new ApiListener<MilaTecResponse<GroupShareBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GroupShareBean> apiReturn, Call call, Response response) {
                // The data object carries the poster fields and the share URL used by
                // MySpellGroupAty.share.
                onRequestFinishedListener.onGroupShareSucceed(apiReturn.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                onRequestFinishedListener.onError(msg);
            }
        });
    }
}
