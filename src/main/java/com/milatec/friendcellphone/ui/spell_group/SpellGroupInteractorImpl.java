/*
 * Network side of the group-buy screen. Each call posts one API request through ApiTool and
 * forwards the response's list, or the error message, to the caller's listener. For goods, the
 * page value decides which listener method receives the list, so the presenter can tell replacing
 * the list apart from appending to it.
 */
package com.milatec.friendcellphone.ui.spell_group;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.activity_group.GetAdBean;
import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;

import okhttp3.Call;
import okhttp3.Response;

public class SpellGroupInteractorImpl implements SpellGroupInteractor {

    @Override
    public void onRequestGoods(String goodsCateId, String p, OnRequestFinishedListener listener) {
        // An empty category id is reported straight away through onError, and no request is made.
        if (StringUtils.isEmpty(goodsCateId)) {
            listener.onError("参数:goodsCateId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        // These parameter names match PARAM_GOODS_CATE_ID and PARAM_P in SpellGroupAty.
        params.put("goods_cate_id", goodsCateId);
        params.put("p", p);
        ApiTool<MilaTecResponse<GoodsListBean>> apiTool = new ApiTool<>();
        apiTool.postApi("ActivityGroup/goodsList", params, new ApiListener<MilaTecResponse<GoodsListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsListBean> milaTecResponse, Call call, Response response) {
                // Only page "1" counts as a refresh. Any other value, including null, goes to
                // onLoadGoodsSucceed; for example, "2" loads more.
                if ("1".equals(p)) {
                    listener.onRefreshGoodsSucceed(milaTecResponse.getData().getList());
                } else {
                    listener.onLoadGoodsSucceed(milaTecResponse.getData().getList());
                }
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(message);
            }
        });
    }

    @Override
    public void onLoadAdvert(OnRequestFinishedListener listener) {
        ApiTool<MilaTecResponse<GetAdBean>> apiTool = new ApiTool<>();
        // The advert request sends no parameters.
        apiTool.postApi("ActivityGroup/getAd", null, new ApiListener<MilaTecResponse<GetAdBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetAdBean> milaTecResponse, Call call, Response response) {
                listener.onLoadAdSucceed(milaTecResponse.getData().getList());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(message);
            }
        });
    }
}
