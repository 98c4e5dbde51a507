/*
 * Sends each order request as a form POST to an OrderInfo endpoint through ApiTool and turns the
 * ApiListener callbacks into OnRequestFinishedListener calls. Every request carries the member id
 * as m_id, plus either the status and page or the order id. Cancel, delete and sign-for pass on
 * only the server message, while order lists are routed by page number. No state is kept between
 * calls, so one instance can serve any number of requests.
 */
package com.milatec.friendcellphone.ui.order.my_order;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.order_info.OrderListBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyOrderInteractorImpl implements MyOrderInteractor {

    @Override
    public void requestOrder(String userId, final String status, final String page, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // The empty boolean array fills OkGo's varargs replace flag, leaving its default
        // behaviour.
        params.put("m_id", userId, new boolean[0]);
        params.put("status", status, new boolean[0]);
        params.put("p", page, new boolean[0]);
        new ApiTool<MilaTecResponse<OrderListBean>>().postApi("OrderInfo/orderList", params, new ApiListener<MilaTecResponse<OrderListBean>>() {

            @Override
            public void onComplete(MilaTecResponse<OrderListBean> response, Call call, Response okResponse) {
                // The page is compared as text. Only exactly "1" is reported as a refresh; "2" or
                // any other string, null included, goes to onLoadOrderSucceed.
                if ("1".equals(page)) {
                    listener.onRefreshOrderSucceed(response.getData().getList());
                }else{
                    listener.onLoadOrderSucceed(response.getData().getList());
                }
            }

            @Override
            public void onError(String message, Call call, Response response) {
                // Only the message string is forwarded to the listener.
                listener.onError(message);
            }
        });
    }

    @Override
    public void cancelOrder(String memberId, String orderId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", memberId, new boolean[0]);
        params.put("order_id", orderId, new boolean[0]);
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/cancelOrder", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response okResponse) {
                // Only the server message is passed on; the Void payload carries nothing.
                listener.onCancelSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                // The base ApiListener handling runs before the listener is told, here and in the
                // delete and sign-for requests.
                super.onError(message, call, response);
                listener.onError(message);
            }
        });
    }

    @Override
    public void delOrder(String memberId, String orderId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", memberId, new boolean[0]);
        params.put("order_id", orderId, new boolean[0]);
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/delOrder", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response okResponse) {
                listener.onDelSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                super.onError(message, call, response);
                listener.onError(message);
            }
        });
    }

    @Override
    public void signFor(String memberId, String orderId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", memberId, new boolean[0]);
        params.put("order_id", orderId, new boolean[0]);
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/signFor", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response okResponse) {
                listener.onSignForSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                super.onError(message, call, response);
                listener.onError(message);
            }
        });
    }
}
