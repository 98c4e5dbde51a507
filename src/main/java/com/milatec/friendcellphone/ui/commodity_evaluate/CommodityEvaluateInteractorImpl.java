/*
 * Posts the review request for a product and routes the reply to the listener, treating page "1"
 * as a refresh and any other page value as a load-more.
 */
package com.milatec.friendcellphone.ui.commodity_evaluate;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.goods.GoodsCommentsBean;

import okhttp3.Call;
import okhttp3.Response;

public class CommodityEvaluateInteractorImpl implements CommodityEvaluateInteractor {


    @Override
    public void onRequestData(String goodsId, String goodsPic, final String p, final OnRequestFinishedListener listener) {
        // 检查必填参数
        if (StringUtils.isEmpty(goodsId)) {
            // The error is reported at once and no request is made, so the caller still gets one
            // callback.
            listener.onError("参数:goodsId不能为空");
            return;
        }

        HttpParams param = new HttpParams();
        param.put(CommodityEvaluateAty.PARAM_GOODS_ID, goodsId);
        // With no filter the parameter is left out rather than sent empty.
        if (!StringUtils.isEmpty(goodsPic)) {
            param.put(CommodityEvaluateAty.PARAM_IS_PIC, goodsPic);
        }

        new ApiTool<MilaTecResponse<GoodsCommentsBean>>().postApi("Goods/goodsComments", param, new ApiListener<MilaTecResponse<GoodsCommentsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsCommentsBean> response, Call call, Response response2) {
                // Page "1" replaces the presenter's list; e.g. "2" goes to onLoadSucceed and is
                // appended.
                if ("1".equals(p)) {
                    listener.onRefreshSucceed(response.getData());
                } else {
                    listener.onLoadSucceed(response.getData());
                }
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
