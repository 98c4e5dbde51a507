/*
 * Sends the goods-list and advert requests as POSTs through ApiTool and forwards each reply to the
 * listener. The page value decides which callback gets goods: "1" means a refresh and any other
 * value means an append.
 */
package com.milatec.friendcellphone.ui.index_root.index_group;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;
import com.milatec.friendcellphone.bean.index.IndexGroupBuyingBean;

import okhttp3.Call;
import okhttp3.Response;

public class IndexGroupInteracterImpl implements IndexGroupInteracter {

    @Override
    public void onRequestGoods(String goodsCateId, String page, OnRequestFinishedListener listener) {
        // An empty category id is reported through onError and no request is sent. The presenter's
        // id defaults to "0", so its calls pass this check.
        if (StringUtils.isEmpty(goodsCateId)) {
            listener.onError("参数:goodsCateId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("goods_cate_id", goodsCateId);
        // The page number is sent under the key "p" as the string the presenter built.
        params.put("p", page);
        new ApiTool<MilaTecResponse<GoodsListBean>>()
                .postApi("ActivityGroup/goodsList", params, new ApiListener<MilaTecResponse<GoodsListBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GoodsListBean> response, Call call, Response response2) {
                        // String comparison: page "1" replaces the list, while page "2" or later
                        // goes to onLoadGoodsSucceed and is appended.
                        if ("1".equals(page)) {
                            listener.onRefreshGoodsSucceed(response.getData().getList());
                        } else {
                            listener.onLoadGoodsSucceed(response.getData().getList());
                        }
                    }

                    @Override
                    public void onError(String message, Call call, Response response) {
                        listener.onError(message);
                    }
                });
    }

    @Override
    public void indexGroup(String mId, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // mId is an empty string when the presenter has no user.
        params.put("m_id", mId);
        new ApiTool<MilaTecResponse<IndexGroupBuyingBean>>()
                .postApi("Index/index_group", params, new ApiListener<MilaTecResponse<IndexGroupBuyingBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<IndexGroupBuyingBean> response, Call call, Response response2) {
                        listener.onLoadAdSucceed(response.getData().getAdverts());
                    }

                    @Override
                    public void onError(String message, Call call, Response response) {
                        listener.onError(message);
                    }
                });
    }
}
