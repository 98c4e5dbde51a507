/*
 * Contract for fetching a goods category's filter attributes, with the result delivered
 * asynchronously to a listener.
 */
package com.milatec.friendcellphone.ui.hot_sell.fgt;

import com.milatec.friendcellphone.bean.goods.FilterAttrListBean;

import java.util.List;

public interface HotSellFiltrateInteractor {

    /**
     * 加载 筛选
     * @param goodsCateId
     * @param filterAttr
     * @param listener
     */
    void loadFilter(String goodsCateId, String filterAttr, OnRequestFinishedListener listener);

    /**
     * Success hands over the attribute list; failure hands over a message.
     */
    interface OnRequestFinishedListener{
        void onLoadSucceed(List<FilterAttrListBean.ListBean> data);

        void onError(String msg);
    }
}
