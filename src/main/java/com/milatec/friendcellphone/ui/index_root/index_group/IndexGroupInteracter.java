/*
 * Declares the two network requests for this tab. Results come back through
 * OnRequestFinishedListener, which has separate callbacks for a first-page refresh, a later page,
 * adverts, and errors.
 */
package com.milatec.friendcellphone.ui.index_root.index_group;

import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;
import com.milatec.friendcellphone.bean.index.IndexGroupBuyingBean;

import java.util.List;

public interface IndexGroupInteracter {

    /**
     * 请求商品
     *
     * @param page     分页
     * @param listener 加载监听
     */
    void onRequestGoods(String goodsCateId, String page, OnRequestFinishedListener listener);

    /**
     * 请求广告
     *
     * @param mId      会员ID
     * @param listener 加载监听
     */
    void indexGroup(String mId, OnRequestFinishedListener listener);

    /**
     * 加载监听接口
     */
    interface OnRequestFinishedListener {

        /**
         * 加载商品数据成功
         */
        void onLoadGoodsSucceed(List<GoodsListBean.ListBean> goods);

        /**
         * 刷新商品数据成功
         */
        void onRefreshGoodsSucceed(List<GoodsListBean.ListBean> goods);

        /**
         * 广告数据成功
         */
        void onLoadAdSucceed(List<IndexGroupBuyingBean.AdvertsBean> adverts);

        /**
         * 数据失败
         */
        void onError(String error);
    }
}
