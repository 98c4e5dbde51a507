/*
 * Sends each request as form parameters through ApiTool.postApi and hands the parsed response data
 * to the listener on completion. Collection results are routed by page number. The attribute
 * lookup reports only the specification flag, and adding to the cart reports only the server
 * message.
 */
package com.milatec.friendcellphone.ui.mine.collect;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.goods.FindGoodsAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyCollectInteractorImpl implements MyCollectInteractor {

    @Override
    public void requestCollect(final String mId, final String p, final OnRequestFinishedListener listenr) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("p", p);
        new ApiTool<>().postApi("Center/myCollGoods", params, new ApiListener<MilaTecResponse<GoodsListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsListBean> response, Call call, Response raw) {
                // Routing depends on the page text: "1" is a fresh first page, so it goes to
                // onRefreshSucceed, while "2" and later pages go to onLoadSucceed for appending.
                if("1".equals(p))
                    listenr.onRefreshSucceed(response.getData().getList());
                else
                    listenr.onLoadSucceed(response.getData().getList());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                // Failures of refresh and load-more both end here; the presenter tells them apart
                // by its own loadingMore flag.
                listenr.onError(message);
            }
        });
    }

    @Override
    public void findGoodsAttr(String goodsId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<>().postApi("Goods/findGoodsAttr", params, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response raw) {
                // is_sku is passed on as isSpecification; the presenter treats 1 as having
                // specifications and any other value as addable directly.
                listener.onFindSucceed(response.getData().getIs_sku());
            }
        });

    }

    @Override
    public void addToCart(String mId, String goodsId, String quantity, String goodsAttrIds, String goodsAttrDesc, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id",  mId);
        params.put("goods_id",  goodsId);
        params.put("quantity",  quantity);
        params.put("goods_attr_ids",  goodsAttrIds);
        params.put("goods_attr_desc",  goodsAttrDesc);
        // The response carries no data body, so only its message is used.
        new ApiTool<>().postApi("Cart/addToCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                listener.onAddSucceed(response.getMessage());
            }
        });
    }

}
