/*
 * Implements the recharge calls as POST requests through ApiTool, unpacking each MilaTecResponse
 * and passing its data or message on. The rules and order-creation calls report either success or
 * the error text. The pay call instead hands the returned PayRequest to Pay on the topmost
 * activity. The callback call confirms the order and forwards the server's message.
 */
package com.milatec.friendcellphone.ui.recharge;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.finance.CreateRechargeOrderBean;
import com.milatec.friendcellphone.bean.system.GetRechargeRulesBean;
import com.milatec.pay.Pay;
import com.milatec.pay.modle.PayRequest;

import okhttp3.Call;
import okhttp3.Response;

public class RechargeInteractorImpl implements RechargeInteractor {
    @Override
    public void getRechargeRules(OnRequestFinishedListener onRequestFinishedListener) {
        new ApiTool<MilaTecResponse<GetRechargeRulesBean>>()
                .postApi("System/getRechargeRules", null, new ApiListener<MilaTecResponse<GetRechargeRulesBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetRechargeRulesBean> response, Call call, Response rawResponse) {
                        onRequestFinishedListener.onGetRulesSucceed(response.getData().getList());
                    }

                    @Override
                    public void onError(String errorMsg, Call call, Response response) {
                        onRequestFinishedListener.onError(errorMsg);
                    }
                });
    }

    @Override
    public void createRechargeOrder(String memberId, String rechargeAmounts, OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        // The request fields m_id and recharge_amounts carry the member and the amount as strings.
        params.put("m_id", memberId);
        params.put("recharge_amounts", rechargeAmounts);
        new ApiTool<MilaTecResponse<CreateRechargeOrderBean>>()
                .postApi("Finance/createRechargeOrder", params, new ApiListener<MilaTecResponse<CreateRechargeOrderBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<CreateRechargeOrderBean> response, Call call, Response rawResponse) {
                        // The whole order bean is passed on.
                        onRequestFinishedListener.onCreateSucceed(response.getData());
                    }

                    @Override
                    public void onError(String errorMsg, Call call, Response response) {
                        onRequestFinishedListener.onError(errorMsg);
                    }
                });
    }

    /**
     * 充值
     */
    @Override
    public void doBRPay(String memberId, String rechargeOrderId, String payment, String channelType, String openid, OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", memberId);
        params.put("recharge_order_id", rechargeOrderId);
        params.put("payment", payment);
        // channelType is sent under the key terminal.
        params.put("terminal", channelType);
        // openid is added only when non-empty, so callers without one may pass null or an empty
        // string.
        if (!StringUtils.isEmpty(openid)) {
            params.put("openid", openid);
        }
        new ApiTool<MilaTecResponse<PayRequest>>()
                .postApi("Finance/doBRPay", params, new ApiListener<MilaTecResponse<PayRequest>>() {
                    @Override
                    public void onComplete(MilaTecResponse<PayRequest> response, Call call, Response rawResponse) {
                        // Starts the payment on whichever activity is on top when the response
                        // arrives. No listener method is called here; RechargeAty learns the
                        // outcome through its Pay status callback.
                        Pay.pay(AppManager.getInstance().getTopActivity(), response.getData());
                    }

                });
    }

    /**
     * 充值回调
     */
    @Override
    public void rechargeCallback(String memberId, String rechargeOrderId, OnRequestFinishedListener onRequestFinishedListener) {
        HttpParams params = new HttpParams();
        params.put("m_id", memberId);
        params.put("recharge_order_id", rechargeOrderId);
        new ApiTool<MilaTecResponse<Void>>()
                .postApi("Finance/rechargeCallback", params, new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                        // Success reports the server's message rather than any data, since the
                        // response body type is Void.
                        onRequestFinishedListener.onRechargeSucceed(response.getMessage());
                    }

                    @Override
                    public void onError(String errorMsg, Call call, Response response) {
                        // The base ApiListener handling runs first, then the listener gets the
                        // error text.
                        super.onError(errorMsg, call, response);
                        onRequestFinishedListener.onError(errorMsg);
                    }
                });
    }
}
