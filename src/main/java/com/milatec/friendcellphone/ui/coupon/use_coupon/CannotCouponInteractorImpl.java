/*
 * Posts the member id, status and page number to Center/myCoupons and passes the reply to the
 * listener. A page of "1" counts as a refresh and any other page as a load; both pass the
 * response's coupon list, and a failure passes only its message.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.MyCouponsBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的优惠券交互器实现类
 */
public class CannotCouponInteractorImpl implements CannotCouponInteractor {

    @Override
    public void requestCoupon(String mId, String status, String page, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // The endpoint receives these values under the keys m_id, status and p.
        params.put("m_id", mId, new boolean[0]);
        params.put("status", status, new boolean[0]);
        params.put("p", page, new boolean[0]);
        new ApiTool<MilaTecResponse<MyCouponsBean>>().postApi("Center/myCoupons", params, new ApiListener<MilaTecResponse<MyCouponsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyCouponsBean> response, Call call, Response response2) {
                // 第一页视为刷新，其余为加载更多
                if ("1".equals(page)) {
                    // A reply whose data is null throws here instead of reaching the listener.
                    listener.onRefreshSucceed(response.getData().getList());
                } else {
                    listener.onLoadSucceed(response.getData().getList());
                }
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(message);
            }
        });
    }
}
