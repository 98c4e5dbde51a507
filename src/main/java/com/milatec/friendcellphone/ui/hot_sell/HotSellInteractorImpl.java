/*
 * Sends three POST requests through ApiTool and turns each response into OnRequestFinishedListener
 * callbacks. requestData builds the goods list query from whichever filters are non-empty, always
 * sends the page, and routes a successful result by page number. It also forwards errors and
 * ApiListener's finish signal. addCart and findGoodsAttr override only onComplete, so only success
 * reaches the listener for those two requests.
 */
package com.milatec.friendcellphone.ui.hot_sell;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.goods.FindGoodsAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description：热卖商品 Interactor
 */
public class HotSellInteractorImpl implements HotSellInteractor {
    @Override
    public void requestData(String goodsCateId, String keywords, String brandId, String priceMin, String priceMax, String isDiscount
            , String isFull2cut, String isFreight2free, String filterAttr, String sort, final String p
            , final OnRequestFinishedListener listener) {

        // Any value that StringUtils.isEmpty rejects is left out, so the server receives no key at
        // all for that filter.
        HttpParams params = new HttpParams();
        if (!StringUtils.isEmpty(goodsCateId)) {
            params.put(HotSellAty.PARAM_GOODS_CATE_ID, goodsCateId);
        }
        if (!StringUtils.isEmpty(keywords)) {
            params.put(HotSellAty.PARAM_KEYWORDS, keywords);
        }
        if (!StringUtils.isEmpty(brandId)) {
            params.put(HotSellAty.PARAM_BRAND_ID, brandId);
        }
        if (!StringUtils.isEmpty(priceMin)) {
            params.put(HotSellAty.PARAM_PRICE_MIN, priceMin);
        }
        if (!StringUtils.isEmpty(priceMax)) {
            params.put(HotSellAty.PARAM_PRICE_MAX, priceMax);
        }
        if (!StringUtils.isEmpty(isDiscount)) {
            params.put(HotSellAty.PARAM_IS_DISCOUNT, isDiscount);
        }
        if (!StringUtils.isEmpty(isFull2cut)) {
            params.put(HotSellAty.PARAM_IS_FULL2CUT, isFull2cut);
        }
        if (!StringUtils.isEmpty(isFreight2free)) {
            params.put(HotSellAty.PARAM_IS_FREIGHT2FREE, isFreight2free);
        }
        if (!StringUtils.isEmpty(filterAttr)) {
            params.put(HotSellAty.PARAM_FILTER_ATTR, filterAttr);
        }
        if (!StringUtils.isEmpty(sort)) {
            params.put(HotSellAty.PARAM_SORT, sort);
        }
        // The page is added unconditionally, unlike the filters above.
        params.put(HotSellAty.PARAM_P, p);
        new ApiTool<MilaTecResponse<GoodsListBean>>().postApi("Goods/goodsList", params
                , new ApiListener<MilaTecResponse<GoodsListBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GoodsListBean> response, Call call, Response response1) {
                        List<GoodsListBean.ListBean> list = response.getData().getList();
                        // Page "1" goes to onRefreshSucceed, and any other page, such as "2", goes
                        // to onLoadSucceed.
                        if ("1".equals(p)) {
                            listener.onRefreshSucceed(list);
                        } else {
                            listener.onLoadSucceed(list);
                        }
                    }

                    @Override
                    public void onError(String message, Call call, Response response) {
                        listener.onError(message);
                    }

                    @Override
                    public void onFinish() {
                        // The base onFinish runs first, then the listener is told, which lets the
                        // screen stop its refresh and load-more indicators.
                        super.onFinish();
                        listener.onFinish();
                    }
                });
    }

    @Override
    public void addCart(String memberId, String goodsId, String quantity, String goodsAttrIds, String goodsAttrDesc
            , final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", memberId);
        params.put("goods_id", goodsId);
        params.put("quantity", quantity);
        // The attribute description is sent only together with attribute ids.
        if (!StringUtils.isEmpty(goodsAttrIds)) {
            params.put("goods_attr_ids", goodsAttrIds);
            params.put("goods_attr_desc", goodsAttrDesc);
        }
        new ApiTool<MilaTecResponse<Void>>().postApi("Cart/addToCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response1) {
                listener.onAddSucceed(response.getMessage());
            }
        });
    }

    @Override
    public void findGoodsAttr(String goodsId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<FindGoodsAttrBean>>().postApi("Goods/findGoodsAttr"
                , params, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response response1) {
                        // Only the is_sku flag from the response is passed on.
                        listener.onFindGoodsAttr(response.getData().getIs_sku());
                    }
                });
    }
}
