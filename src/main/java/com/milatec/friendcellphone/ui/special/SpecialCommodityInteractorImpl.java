/*
 * Runs the special zone screen's two requests: goods pages from "Goods/specialGoodsList" and zone
 * details from "Goods/specialDetail", each posted with the zone id under spe_id. Results go to the
 * presenter's listener. An empty zone id fails at once through onError, and no request is sent.
 */
package com.milatec.friendcellphone.ui.special;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;
import com.milatec.friendcellphone.bean.goods.SpecialDetailBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SpecialCommodityInteractorImpl implements SpecialCommodityInteractor {

    @Override
    public void requestGoods(String speId, String page, final OnRequestFinishedListener listener) {
        // This error is reported synchronously, so the listener gets onError before this method
        // returns.
        if (StringUtils.isEmpty(speId)) {
            listener.onError("参数:speId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put(SpecialCommodityAty.PARAM_SPE_ID, speId, new boolean[0]);
        params.put(SpecialCommodityAty.PARAM_P, page, new boolean[0]);
        new ApiTool<GoodsListBean>().postApi("Goods/specialGoodsList", params, new ApiListener<MilaTecResponse<GoodsListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsListBean> response, Call call, Response r) {
                List<GoodsListBean.ListBean> list = response.getData().getList();
                // The page string picks the callback: "1" means a refresh that replaces the list,
                // and any other value, such as "2", means a page to append.
                if ("1".equals(page)) {
                    listener.onRefreshGoodsSucceed(list);
                } else {
                    listener.onLoadGoodsSucceed(list);
                }
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });

    }

    @Override
    public void loadDetail(String speId, final OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(speId)) {
            listener.onError("参数:speId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put(SpecialCommodityAty.PARAM_SPE_ID, speId, new boolean[0]);
        new ApiTool<SpecialDetailBean>().postApi("Goods/specialDetail", params, new ApiListener<MilaTecResponse<SpecialDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<SpecialDetailBean> response, Call call, Response r) {
                // The detail object is passed on unchanged; the presenter reads its name and cover
                // path.
                listener.onLoadDetailSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
