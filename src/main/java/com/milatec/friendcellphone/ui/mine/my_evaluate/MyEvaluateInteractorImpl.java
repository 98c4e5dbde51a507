/*
 * Sends the comment list and delete requests as POST calls through ApiTool and turns each response
 * into a listener callback. Fetch failures go to onError, and delete failures go to onDeleteError.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.MyCommentsBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyEvaluateInteractorImpl implements MyEvaluateInteractor {

    @Override
    public void requestEvaluate(String userId, final String page, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", userId);
        params.put("p", page);
        new ApiTool<>().postApi(
                "Center/myComments",
                params, new ApiListener<MilaTecResponse<MyCommentsBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<MyCommentsBean> response, Call call, Response httpResponse) {
                        // The page string alone picks the callback. "1" goes to onRefreshSucceed,
                        // which replaces the list, while "2" or any other string goes to
                        // onLoadSucceed, which appends. The test compares strings, so "01" would
                        // count as a load.
                        if ("1".equals(page)) {
                            listener.onRefreshSucceed(response.getData().getList());
                        } else {
                            listener.onLoadSucceed(response.getData().getList());
                        }
                    }

                    @Override
                    public void onError(String message, Call call, Response httpResponse) {
                        listener.onError(message);
                    }

                });
    }

    @Override
    public void deleteEvaluate(String userId, String commentId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", userId);
        params.put("goods_comm_id", commentId);
        new ApiTool<>().postApi(
                "Center/delComment",
                params, new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> response, Call call, Response httpResponse) {
                        // The server's message is passed on as is, and the presenter shows it as a
                        // toast.
                        listener.onDeleteSucceed(response.getMessage());
                    }

                    @Override
                    public void onError(String message, Call call, Response httpResponse) {
                        listener.onDeleteError(message);
                    }

                });
    }

}
