/*
 * Contract for the group-buy data source. It covers fetching one page of goods for a category and
 * fetching the banner adverts. Results arrive through a single listener, and the kind of goods
 * request decides which success method fires. Every failure from either call comes back through
 * onError.
 */
package com.milatec.friendcellphone.ui.spell_group;

import com.milatec.friendcellphone.bean.activity_group.GetAdBean;
import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;

import java.util.List;

public interface SpellGroupInteractor {

    /**
     * 请求商品列表
     * @param goodsCateId 商品分类id
     * @param p 1为刷新，其他为加载
     * @param listener
     */
    void onRequestGoods(String goodsCateId, String p, OnRequestFinishedListener listener);

    /**
     * Fetches the adverts shown in the list header and reports them to onLoadAdSucceed.
     */
    void onLoadAdvert(OnRequestFinishedListener listener);

    /**
     * One listener serves both requests, so an implementer must route each response to the success
     * method matching its request.
     */
    interface OnRequestFinishedListener {

        void onRefreshGoodsSucceed(List<GoodsListBean.ListBean> goods);

        void onLoadGoodsSucceed(List<GoodsListBean.ListBean> goods);

        void onLoadAdSucceed(List<GetAdBean.ListBean> advert);
        
        void onError(String message);
    }
}
