/*
 * Implements the pay operations as POST requests through ApiTool, each building HttpParams and
 * turning the reply into a listener call. Loading info (Flow/pay or Center/insPay) ends in
 * onIntoSucceed with a PayBean. doPay and doInsPay receive a PayRequest and hand it to Pay.pay on
 * the top activity without calling the listener; the outcome arrives later through the Pay status
 * callback that PayAty registers. Balance payments post the password and, on success, call
 * appCallBack or insCallback, whose success gives onPaySucceed with the server message. Load
 * errors pass showToast false and payment errors pass true.
 */
package com.milatec.friendcellphone.ui.pay;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.flow.PayBean;
import com.milatec.pay.Pay;
import com.milatec.pay.modle.PayRequest;

import okhttp3.Call;
import okhttp3.Response;

public class PayInteractorImpl implements PayInteractor {

    @Override
    public void intoPay(String mId, String orderId, final OnRequestFinishListener listener) {
        HttpParams httpParams = new HttpParams();
        // The empty boolean array is the isReplace varargs of OkGo's HttpParams.put, so the
        // library default applies.
        httpParams.put("m_id", mId, new boolean[0]);
        httpParams.put("order_id", orderId, new boolean[0]);
        new ApiTool<>().postApi("Flow/pay", httpParams, new ApiListener<MilaTecResponse<PayBean>>() {

            @Override
            public void onComplete(MilaTecResponse<PayBean> response, Call call, Response raw) {
                listener.onIntoSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // ApiListener's own error handling runs first; false means the presenter shows no
                // toast for a load failure.
                super.onError(msg, call, response);
                listener.onError(false, msg);
            }
        });
    }

    @Override
    public void doPay(String mId, String orderId, String payment, final OnRequestFinishListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", mId, new boolean[0]);
        httpParams.put("order_id", orderId, new boolean[0]);
        httpParams.put("payment", payment, new boolean[0]);
        // Has no onError override, so errors here reach only ApiListener's own handling.
        new ApiTool<>().postApi("Flow/doPay", httpParams, new ApiListener<MilaTecResponse<PayRequest>>() {

            @Override
            public void onComplete(MilaTecResponse<PayRequest> response, Call call, Response raw) {
                PayRequest payRequest = response.getData();
                // The top activity from AppManager is the context for Pay.pay; completion is
                // detected through Pay.payStatusCallback, not through this listener.
                Pay.pay(AppManager.getInstance().getTopActivity(), payRequest);
            }
        });
    }

    @Override
    public void appCallBack(String mId, String orderId, final OnRequestFinishListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", mId, new boolean[0]);
        httpParams.put("order_id", orderId, new boolean[0]);
        new ApiTool<>().postApi("Flow/appCallBack", httpParams, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                // The server's message becomes the success toast.
                listener.onPaySucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                super.onError(msg, call, response);
                listener.onError(true, msg);
            }

        });
    }

    @Override
    public void insPay(String mId, String insuranceId, final OnRequestFinishListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", mId, new boolean[0]);
        httpParams.put("insurance_id", insuranceId, new boolean[0]);
        new ApiTool<>().postApi("Center/insPay", httpParams, new ApiListener<MilaTecResponse<PayBean>>() {
            @Override
            public void onComplete(MilaTecResponse<PayBean> response, Call call, Response raw) {
                listener.onIntoSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // Unlike intoPay, this handler does not call super.onError.
                listener.onError(false, msg);
            }
        });

    }

    @Override
    public void balancePay(final String m_id, final String order, String payment, String pay_pass, final OnRequestFinishListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id, new boolean[0]);
        httpParams.put("order_id", order, new boolean[0]);
        httpParams.put("payment", payment, new boolean[0]);
        httpParams.put("pay_pass", pay_pass, new boolean[0]);
        // Same endpoint as doPay, but with pay_pass and no payload expected. Success here is not
        // final: the chain is Flow/doPay, then Flow/appCallBack, then onPaySucceed.
        new ApiTool<>().postApi("Flow/doPay", httpParams, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                // 回调告诉后台余额支付支付完成
                PayInteractorImpl.this.appCallBack(m_id, order, listener);
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(true, msg);
            }
        });
    }

    @Override
    public void balanceInsPay(final String m_id, final String insurance_id, String payment, String pay_pass, final OnRequestFinishListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id, new boolean[0]);
        httpParams.put("insurance_id", insurance_id, new boolean[0]);
        httpParams.put("payment", payment, new boolean[0]);
        httpParams.put("pay_pass", pay_pass, new boolean[0]);
        // Balance path for insurance: Center/doInsPay with the password, then Center/InsCallback
        // through insCallback.
        new ApiTool<>().postApi("Center/doInsPay", httpParams, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                // The parameters are final so this inner callback can pass them on.
                PayInteractorImpl.this.insCallback(m_id, insurance_id, listener);
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(true, msg);
            }
        });
    }

    @Override
    public void doInsPay(String mId, String insuranceId, String payment, final OnRequestFinishListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", mId, new boolean[0]);
        httpParams.put("insurance_id", insuranceId, new boolean[0]);
        httpParams.put("payment", payment, new boolean[0]);
        new ApiTool<>().postApi("Center/doInsPay", httpParams, new ApiListener<MilaTecResponse<PayRequest>>() {
            @Override
            public void onComplete(MilaTecResponse<PayRequest> response, Call call, Response raw) {
                PayRequest payRequest = response.getData();
                // Like doPay, the listener is not told; the status callback drives the next step.
                Pay.pay(AppManager.getInstance().getTopActivity(), payRequest);
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(true, msg);
            }
        });
    }

    @Override
    public void insCallback(String m_id, String insurance_id, final OnRequestFinishListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", m_id, new boolean[0]);
        httpParams.put("insurance_id", insurance_id, new boolean[0]);
        new ApiTool<>().postApi("Center/InsCallback", httpParams, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                // Final success on the insurance path; the message becomes the toast.
                listener.onPaySucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(true, msg);
            }
        });
    }

}
