/*
 * Contract for fetching one page of a product's reviews and reporting a first page, a later page
 * or an error message to the listener.
 */
package com.milatec.friendcellphone.ui.commodity_evaluate;

import com.milatec.friendcellphone.bean.goods.GoodsCommentsBean;

public interface CommodityEvaluateInteractor {

    /**
     * 请求数据 interactor
     */
    void onRequestData(String goodsId, String goodsPic, String p, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onRefreshSucceed(GoodsCommentsBean goodsComments);

        void onLoadSucceed(GoodsCommentsBean goodsComments);

        void onError(String error);
    }
}
