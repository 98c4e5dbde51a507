/*
 * Declares the three network requests of the refund details screen, each keyed by member and
 * refund id. Each request reports to one shared listener, with its own success callback and a
 * common error callback.
 */
package com.milatec.friendcellphone.ui.order.refund.datails;

import com.milatec.friendcellphone.bean.order_info.CsDetailBean;

public interface RefundDetailsInteractor {
	void csDetail(String memberId, String orderRefundId, OnRequestFinishListener onRequestFinishListener);

	void cancelRefund(String memberId, String orderRefundId, OnRequestFinishListener onRequestFinishListener);

	void delOrder(String memberId, String orderRefundId, OnRequestFinishListener onRequestFinishListener);

	interface OnRequestFinishListener {
		void onAcquireSucceed(CsDetailBean csDetailBean);

		void onCancelSucceed(String message);

		void onDelSucceed(String message);

		/**
		 * Any of the three requests can end here, so the receiver cannot tell from this callback
		 * alone which request failed.
		 */
		void onError(String description);

	}

}
