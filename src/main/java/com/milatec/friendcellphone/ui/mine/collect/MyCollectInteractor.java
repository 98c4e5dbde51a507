/*
 * Contract for the collection screen's three requests, each answering through
 * OnRequestFinishedListener: paging the saved goods, checking whether an item has specifications,
 * and adding it to the cart.
 */
package com.milatec.friendcellphone.ui.mine.collect;

import com.milatec.friendcellphone.bean.goods.GoodsListBean;

import java.util.List;

public interface MyCollectInteractor {

    /**
     * p is the page number as text; the implementation answers page "1" with onRefreshSucceed and
     * every other page with onLoadSucceed.
     */
    void requestCollect(String mId, String p, OnRequestFinishedListener listener);
    void findGoodsAttr(String goodsId, OnRequestFinishedListener listener);
    void addToCart(String mId, String goodsId, String quantity, String goodsAttrIds, String goodsAttrDesc, OnRequestFinishedListener listener);


    interface OnRequestFinishedListener{
        void onRefreshSucceed(List<GoodsListBean.ListBean> goodsList);
        void onLoadSucceed(List<GoodsListBean.ListBean> goodsList);
        void onFindSucceed(int isSpecification);
        void onAddSucceed(String message);
        void onError(String message);
    }
}
