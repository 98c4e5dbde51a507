/*
 * Posts the member id and order goods id to the OrderInfo/commentedJump endpoint through ApiTool
 * and passes the outcome to the listener. On success the listener gets the list inside the
 * response data, and on error it gets the message.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.order_info.CommentedJumpBean;

import okhttp3.Call;
import okhttp3.Response;

public class EvaluateSucceedInteractorImpl implements EvaluateSucceedInteractor {

    @Override
    public void commentedJump(String mId, String orderGoodsId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // Both ids go out as request parameters under these exact keys, which the endpoint
        // expects.
        params.put("m_id", mId, new boolean[0]);
        params.put("order_goods_id", orderGoodsId, new boolean[0]);
        new ApiTool<MilaTecResponse<CommentedJumpBean>>().postApi("OrderInfo/commentedJump", params, new ApiListener<MilaTecResponse<CommentedJumpBean>>() {
            @Override
            public void onComplete(MilaTecResponse<CommentedJumpBean> response, Call call, Response response2) {
                // The listener receives the list from the response data as is; showGoods handles
                // an empty list by hiding the continue section.
                listener.onJumpSucceed(response.getData().getList());
            }

            @Override
            public void onError(String msg, Call call, Response response2) {
                // super.onError runs first, so ApiListener's own error handling happens before the
                // presenter is told.
                super.onError(msg, call, response2);
                listener.onError(msg);
            }
        });
    }
}
