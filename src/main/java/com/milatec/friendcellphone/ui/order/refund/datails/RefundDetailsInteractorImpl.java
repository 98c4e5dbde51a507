/*
 * Sends the refund details, cancel and delete requests as POST calls through ApiTool. Each call
 * sends the member id as m_id and the refund id as order_refund_id. Success results go to the
 * matching listener callback, and errors go to the shared onError.
 */
package com.milatec.friendcellphone.ui.order.refund.datails;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.order_info.CsDetailBean;

import okhttp3.Call;
import okhttp3.Response;

public class RefundDetailsInteractorImpl implements RefundDetailsInteractor {

	@Override
	public void csDetail(String memberId, String orderRefundId, final OnRequestFinishListener onRequestFinishListener) {
		HttpParams httpParams = new HttpParams();
		httpParams.put("m_id", memberId);
		httpParams.put("order_refund_id", orderRefundId);
		new ApiTool<MilaTecResponse<CsDetailBean>>().postApi("OrderInfo/csDetail", httpParams, new ApiListener<MilaTecResponse<CsDetailBean>>() {
			@Override
			public void onComplete(MilaTecResponse<CsDetailBean> response, Call call, Response response1) {
				// Only the response data is passed on; the presenter receives the detail bean and
				// no status message.
				onRequestFinishListener.onAcquireSucceed(response.getData());
			}

			@Override
			public void onError(String description, Call call, Response response) {
				// The base ApiListener handling runs first, then the error text is forwarded so
				// the presenter can react.
				super.onError(description, call, response);
				onRequestFinishListener.onError(description);
			}
		});
	}

	@Override
	public void cancelRefund(String memberId, String orderRefundId, final OnRequestFinishListener onRequestFinishListener) {
		HttpParams httpParams = new HttpParams();
		httpParams.put("m_id", memberId);
		httpParams.put("order_refund_id", orderRefundId);
		// A Void payload is declared because the cancel result carries only a message, which
		// onCancelSucceed passes on.
		new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/cancelRefund", httpParams, new ApiListener<MilaTecResponse<Void>>() {
			@Override
			public void onComplete(MilaTecResponse<Void> response, Call call, Response response1) {
				onRequestFinishListener.onCancelSucceed(response.getMessage());
			}

			@Override
			public void onError(String description, Call call, Response response) {
				super.onError(description, call, response);
				onRequestFinishListener.onError(description);
			}
		});
	}

	@Override
	public void delOrder(String memberId, String orderRefundId, final OnRequestFinishListener onRequestFinishListener) {
		HttpParams httpParams = new HttpParams();
		httpParams.put("m_id", memberId);
		httpParams.put("order_refund_id", orderRefundId);
		// This deletes through the refund-order endpoint, keyed by the refund id rather than an
		// order id.
		new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/delRefundOrder", httpParams, new ApiListener<MilaTecResponse<Void>>() {
			@Override
			public void onComplete(MilaTecResponse<Void> response, Call call, Response response1) {
				onRequestFinishListener.onDelSucceed(response.getMessage());
			}

			@Override
			public void onError(String description, Call call, Response response) {
				super.onError(description, call, response);
				onRequestFinishListener.onError(description);
			}
		});
	}
}
