package com.milatec.friendcellphone.ui.special;

import com.milatec.friendcellphone.bean.goods.GoodsListBean;
import com.milatec.friendcellphone.bean.goods.SpecialDetailBean;

import java.util.List;

/**
 * Network access for a special area's goods and detail. Results come back through
 * OnRequestFinishedListener.
 */
public interface SpecialCommodityInteractor {
    /**
     * 请求专区商品
     *
     * @param speId    专区id
     * @param page     页数
     * @param listener 响应
     */
    void requestGoods(String speId, String page, OnRequestFinishedListener listener);

    /**
     * 加载专区详情
     *
     * @param speId    专区id
     * @param listener 响应
     */
    void loadDetail(String speId, OnRequestFinishedListener listener);

    /**
     * Goods for page "1" come through onRefreshGoodsSucceed, and any other page through
     * onLoadGoodsSucceed. Failures, including an empty area id, go to onError.
     */
    interface OnRequestFinishedListener {

        /**
         * 获取专区商品刷新成功
         *
         * @param list 商品列表
         */
        void onRefreshGoodsSucceed(List<GoodsListBean.ListBean> list);

        /**
         * 获取专区商品加载成功
         *
         * @param list 商品列表
         */
        void onLoadGoodsSucceed(List<GoodsListBean.ListBean> list);

        /**
         * 获取专区信息成功
         * @param bean 专区信息
         */
        void onLoadDetailSucceed(SpecialDetailBean bean);

        /**
         * 失败
         *
         * @param msg 提示信息
         */
        void onError(String msg);
    }
}
