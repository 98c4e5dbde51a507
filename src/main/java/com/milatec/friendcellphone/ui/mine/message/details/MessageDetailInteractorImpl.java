/*
 * Posts the member id and message id to the HomeMessage/msgDetail endpoint and forwards the
 * outcome to the given listener. ApiTool parses the reply into a response wrapper. On success only
 * its data part is passed on, and on error only the message text.
 */
package com.milatec.friendcellphone.ui.mine.message.details;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.home_message.MsgDetailBean;

import okhttp3.Call;
import okhttp3.Response;

public class MessageDetailInteractorImpl implements MessageDetailInteractor {
    @Override
    public void loadMsg(String mId, String homeMsgId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("home_msg_id", homeMsgId);
        new ApiTool<MilaTecResponse<MsgDetailBean>>().postApi("HomeMessage/msgDetail", params, new ApiListener<MilaTecResponse<MsgDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MsgDetailBean> bean, Call call, Response response) {
                // The wrapper's data is handed over unchecked, so a reply without data reaches
                // onLoadSucceed as whatever getData returns.
                listener.onLoadSucceed(bean.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
