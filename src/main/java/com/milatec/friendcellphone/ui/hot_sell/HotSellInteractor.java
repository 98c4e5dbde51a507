/*
 * Declares the network calls behind the goods list screen. All results come back through one
 * listener interface, and the page value given to requestData decides whether a success counts as
 * a refresh or a load-more.
 */
package com.milatec.friendcellphone.ui.hot_sell;

import com.milatec.friendcellphone.bean.goods.GoodsListBean;

import java.util.List;

/**
 * Description：热卖商品 Interactor
 */
public interface HotSellInteractor {
    /**
     * One listener type serves all three requests, so an implementer receives every callback even
     * when it only cares about one request.
     */
    public interface OnRequestFinishedListener {

        void onFinish();

        void onRefreshSucceed(List<GoodsListBean.ListBean> goodsList);

        void onLoadSucceed(List<GoodsListBean.ListBean> goodsList);

        void onError(String message);

        void onAddSucceed(String message);

        void onFindGoodsAttr(int isSku);
    }

    /**
     * Parameters are passed as strings, and empty ones may be left out of the request by the
     * implementation.
     */
    void requestData(String goodsCateId, String keywords, String brandId, String priceMin, String priceMax, String isDiscount
            , String isFull2cut, String isFreight2free, String filterAttr, String sort, String p
            , OnRequestFinishedListener listener);

    void addCart(String memberId, String goodsId, String quantity, String goodsAttrIds, String goodsAttrDesc, OnRequestFinishedListener listener);

    void findGoodsAttr(String goodsId, OnRequestFinishedListener listener);
}
