/*
 * Posts the coupon-eligibility request and relays the outcome to the caller's listener: on success
 * it passes the coupon list from inside the response data, and on failure it passes only the
 * message.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.MyCouponsBean;

import okhttp3.Call;
import okhttp3.Response;

public class UseCouponIteractorImpl implements UseCouponIteractor {

	@Override
	public void canUseCoupon(String mId, String goodsAmounts, String goodsIdString, final OnRequestFinishedListener listener) {
		HttpParams params = new HttpParams();
		// These keys are the field names posted to Flow/canUseCoupon, and each value is forwarded
		// exactly as the caller gave it.
		params.put("m_id", mId);
		params.put("goods_amounts", goodsAmounts);
		params.put("goods_id_string", goodsIdString);
		new ApiTool<MilaTecResponse<MyCouponsBean>>()
			.postApi("Flow/canUseCoupon", params, new ApiListener<MilaTecResponse<MyCouponsBean>>() {
			@Override
			public void onComplete(MilaTecResponse<MyCouponsBean> response, Call call, Response raw) {
				// Only the list inside the data wrapper reaches the listener; the Call and the raw
				// Response are dropped.
				listener.onSucceed(response.getData().getList());
			}

			@Override
			public void onError(String message, Call call, Response raw) {
				listener.onError(message);
			}
		});
	}
}
