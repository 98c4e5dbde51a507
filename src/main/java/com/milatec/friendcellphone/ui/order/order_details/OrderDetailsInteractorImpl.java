/*
 * Sends the order-details requests to the server and turns each reply into one call on the
 * caller's listener. Every method builds form parameters from the member id and one identifier,
 * then posts them to an OrderInfo endpoint through a new ApiTool. The listener then receives the
 * parsed data, the server message or the error text. Nothing is stored between calls, so the
 * listener is the only link back to the caller and may be called after the caller's screen has
 * gone.
 */
package com.milatec.friendcellphone.ui.order.order_details;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.order_info.GetLogisticsBean;
import com.milatec.friendcellphone.bean.order_info.OrderDetailBean;

import okhttp3.Call;
import okhttp3.Response;

public class OrderDetailsInteractorImpl implements OrderDetailsInteractor {
    @Override
    public void orderDetail(String m_id, String order_id, final OnRequestFinishedListener listener) {
        // These keys are the field names the endpoint reads, so renaming them changes the request.
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("order_id", order_id);
        // The response is typed with OrderDetailBean, so getData returns the parsed order; the
        // result arrives later through the listener, not as a return value.
        new ApiTool<>().postApi("OrderInfo/orderDetail", httpParams,
                new ApiListener<MilaTecResponse<OrderDetailBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<OrderDetailBean> response, Call call, Response rawResponse) {
                        listener.onGetDetailSucceed(response.getData());
                    }

                    @Override
                    public void onError(String ret, Call call, Response response) {
                        // Only the error text is passed on; the call and raw response are dropped.
                        listener.onError(ret);
                    }
                });

    }

    @Override
    public void cancelOrder(String m_id, String order_id, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("order_id", order_id);
        // With Void as the payload type no data is read, and only the server's message reaches the
        // listener.
        new ApiTool<>().postApi("OrderInfo/cancelOrder", httpParams,
                new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                        listener.onCancelSucceed(response.getMessage());
                    }

                    @Override
                    public void onError(String ret, Call call, Response response) {
                        // The base ApiListener handling runs first, then the listener gets the
                        // same text.
                        super.onError(ret, call, response);
                        listener.onError(ret);
                    }
                });
    }

    @Override
    public void delOrder(String m_id, String order_id, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("order_id", order_id);
        new ApiTool<>().postApi("OrderInfo/delOrder", httpParams,
                new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                        // A successful delete reports only the message; the presenter closes the
                        // screen on it.
                        listener.onDelSucceed(response.getMessage());
                    }

                    @Override
                    public void onError(String ret, Call call, Response response) {
                        super.onError(ret, call, response);
                        listener.onError(ret);
                    }
                });
    }

    @Override
    public void signFor(String m_id, String order_id, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("order_id", order_id);
        new ApiTool<>().postApi("OrderInfo/signFor", httpParams,
                new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                        // The presenter reloads the detail after this, so the message comes before
                        // fresh data.
                        listener.onSignForSucceed(response.getMessage());
                    }

                    @Override
                    public void onError(String ret, Call call, Response response) {
                        super.onError(ret, call, response);
                        listener.onError(ret);
                    }
                });
    }

    @Override
    public void getLogistics(String m_id, String logistics_number, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id);
        httpParams.put("logistics_number", logistics_number);
        // Unlike the other four requests, this one is keyed by the logistics number instead of the
        // order id.
        new ApiTool<>().postApi("OrderInfo/getLogistics", httpParams,
                new ApiListener<MilaTecResponse<GetLogisticsBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetLogisticsBean> response, Call call, Response rawResponse) {
                        // The parsed tracking data goes to the presenter, which hands it to the
                        // view.
                        listener.onGetLogisticsSucceed(response.getData());
                    }

                    @Override
                    public void onError(String ret, Call call, Response response) {
                        super.onError(ret, call, response);
                        listener.onError(ret);
                    }
                });
    }
}
