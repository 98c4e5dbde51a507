/*
 * Posts the member id and page number to the HomeMessage/msgList endpoint and routes the reply. A
 * page of exactly "1" goes to onRefreshSucceed and any other page to onLoadSucceed, so callers
 * must send the first page as "1". Failures go to onError with the message text.
 */
package com.milatec.friendcellphone.ui.mine.message;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.home_message.MsgListBean;

import okhttp3.Call;
import okhttp3.Response;

public class MessageInteractorImpl implements MessageInteractor {

    @Override
    public void requestMessage(final String data, final String page, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // The empty flag array passes no replace flag, so OkGo's default applies.
        params.put("m_id", data, new boolean[0]);
        params.put("p", page, new boolean[0]);
        new ApiTool<>().postApi("HomeMessage/msgList", params, new ApiListener<MilaTecResponse<MsgListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MsgListBean> milaTecResponse, Call call, Response response) {
                if ("1".equals(page)) {
                    // The list goes through as is; an empty list still reaches the listener, which
                    // decides what to show.
                    listener.onRefreshSucceed(milaTecResponse.getData().getList());
                } else {
                    listener.onLoadSucceed(milaTecResponse.getData().getList());
                }
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
