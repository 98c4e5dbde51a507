/*
 * Posts the refund-list and cancel-refund requests with ApiTool and routes each reply to the one
 * OnRefreshedListener. The list call sends the member id and the page as strings, and the page
 * value alone decides which success callback fires. Errors from either call reach onError with the
 * message text after the base listener's own handling.
 */
package com.milatec.friendcellphone.ui.order.refund;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.order_info.CsListBean;

import okhttp3.Call;
import okhttp3.Response;

public class RefundInteractorImpl implements RefundInteractor {
    @Override
    public void requestCsList(final String mId, final String page, final OnRefreshedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId, new boolean[0]);
        params.put("p", page, new boolean[0]);
        new ApiTool<MilaTecResponse<CsListBean>>().postApi("OrderInfo/csList", params, new ApiListener<MilaTecResponse<CsListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<CsListBean> response, Call call, Response response2) {
                // Only page "1" counts as a refresh, and "2" and above append, so
                // RefundPresenterImpl.loadRefunds always lands in onLoadSucceed.
                if ("1".equals(page)) {
                    listener.onRefreshSucceed(response.getData().getList());
                } else {
                    listener.onLoadSucceed(response.getData().getList());
                }
            }

            @Override
            public void onError(String e, Call call, Response response) {
                // Base handling runs first, then the presenter is told so it can stop the
                // spinners.
                super.onError(e, call, response);
                listener.onError(e);
            }
        });
    }

    @Override
    public void cancelRefund(String mId, String order_refund_id, final OnRefreshedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId, new boolean[0]);
        params.put("order_refund_id", order_refund_id, new boolean[0]);
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/cancelRefund", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                // Only the server's message is passed on, and the presenter shows it as a toast
                // after reloading.
                listener.onCancelSucceed(response.getMessage());
            }

            @Override
            public void onError(String e, Call call, Response response) {
                super.onError(e, call, response);
                listener.onError(e);
            }
        });
    }
}
