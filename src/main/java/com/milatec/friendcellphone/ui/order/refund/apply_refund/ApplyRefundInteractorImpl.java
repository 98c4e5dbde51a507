/*
 * Sends each refund call as a POST through a new ApiTool to its own endpoint. The parameters are
 * built in HttpParams from the method arguments under the same names. Each ApiListener unwraps the
 * MilaTecResponse and passes the useful part to the matching success method of the caller's
 * listener. Errors run the base ApiListener handling first, then hand the message to the
 * listener's onError.
 */
package com.milatec.friendcellphone.ui.order.refund.apply_refund;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.order_info.GetRefundAmountsBean;
import com.milatec.friendcellphone.bean.system.GetReasonBean;

import okhttp3.Call;
import okhttp3.Response;

public class ApplyRefundInteractorImpl implements ApplyRefundInteractor {

    @Override
    public void getReason(String type, OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        // The type value is passed through unchanged; the presenter sends a fixed string.
        params.put("type", type);

        // Copied to a final local so the anonymous callback below can capture it.
        final OnRequestFinishListener finalListener = listener;
        ApiTool api = new ApiTool();
        api.postApi("System/getReason", params, new ApiListener<MilaTecResponse<GetReasonBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetReasonBean> response, Call call, Response rawResponse) {
                // Only the list inside the response data is passed on; the rest of the payload is
                // dropped.
                finalListener.onGetReasonSucceed(response.getData().getList());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                // Base ApiListener handling runs first, before the message reaches the presenter.
                super.onError(message, call, response);
                finalListener.onError(message);
            }
        });
    }

    @Override
    public void getRefundAmounts(String m_id, String order_id, String order_goods_id, String apply_refund_quantity, OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("order_id", order_id);
        params.put("order_goods_id", order_goods_id);
        // Quantity is sent as a string; the presenter builds it with quantity + "".
        params.put("apply_refund_quantity", apply_refund_quantity);

        final OnRequestFinishListener finalListener = listener;
        ApiTool api = new ApiTool();
        api.postApi("OrderInfo/getRefundAmounts", params, new ApiListener<MilaTecResponse<GetRefundAmountsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetRefundAmountsBean> response, Call call, Response rawResponse) {
                // The whole data object goes to the presenter, which passes it to the view for
                // display.
                finalListener.onGetRefundAmountsSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                super.onError(message, call, response);
                finalListener.onError(message);
            }
        });
    }

    @Override
    public void applyRefund(String m_id, String order_id, String order_goods_id, String apply_refund_quantity, String apply_refund_reason, OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("order_id", order_id);
        params.put("order_goods_id", order_goods_id);
        params.put("apply_refund_quantity", apply_refund_quantity);
        // apply_refund_reason is the comma-joined reason text built by the presenter's
        // commitApply.
        params.put("apply_refund_reason", apply_refund_reason);

        final OnRequestFinishListener finalListener = listener;
        ApiTool api = new ApiTool();
        // The response has no data body, typed as Void; on success only the server message is
        // used.
        api.postApi("OrderInfo/applyRefund", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                // This message is what the presenter shows as a toast before closing the screen.
                finalListener.onApplySucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                super.onError(message, call, response);
                finalListener.onError(message);
            }
        });
    }
}
