/*
 * Posts a coupon-page request with member id, status and page number, and passes the reply to the
 * listener. Page "1" counts as a refresh and any other page as a load-more. On failure only the
 * message is passed on.
 */
package com.milatec.friendcellphone.ui.coupon;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.MyCouponsBean;

import okhttp3.Call;
import okhttp3.Response;

public class CouponInteractorImpl implements CouponInteractor {
    @Override
    public void requestCoupon(String mId, String status, final String p, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // The empty boolean array fills the varargs parameter with no flags.
        params.put("m_id", mId, new boolean[0]);
        params.put("status", status, new boolean[0]);
        params.put("p", p, new boolean[0]);
        new ApiTool<MilaTecResponse<MyCouponsBean>>().postApi("Center/myCoupons", params, new ApiListener<MilaTecResponse<MyCouponsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyCouponsBean> bean, Call call, Response response) {
                // The page string chooses the callback. Exactly "1" replaces the list, while any
                // other value, such as "3", appends.
                if ("1".equals(p)) {
                    listener.onRefreshSucceed(bean.getData().getList());
                } else {
                    listener.onLoadSucceed(bean.getData().getList());
                }
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
