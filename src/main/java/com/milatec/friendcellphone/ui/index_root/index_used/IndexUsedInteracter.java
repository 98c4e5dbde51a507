/*
 * Network contract for this screen: load the index data, look up whether a goods item has
 * specifications, and add a goods item to the cart. Each request reports back through the listener
 * passed in.
 */
package com.milatec.friendcellphone.ui.index_root.index_used;

import com.milatec.friendcellphone.bean.index.IndexErBean;

public interface IndexUsedInteracter {

    /**
     * 加载数据
     *
     * @param m_id
     * @param onRequestFinishedListener
     */
    public void loadUsed(String m_id, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * 查询规格
     *
     * @param goods_id
     * @param onRequestFinishedListener
     */
    public void findGoodsAttr(String goods_id, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * 加入购物车
     *
     * @param goods_id
     * @param quantity
     * @param goods_attr_ids
     * @param goods_attr_desc
     * @param onRequestFinishedListener
     */
    void addToCart(String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * loadUsed answers with onLoadSucceed or onLoadError. findGoodsAttr answers with
     * onFindGoodsAttr or onError. addToCart answers with onAddSucceed or onError.
     */
    interface OnRequestFinishedListener {
        public void onLoadSucceed(IndexErBean indexBean);

        public void onLoadError(String msg);

        public void onFindGoodsAttr(int is_sku);

        public void onAddSucceed(String msg);

        public void onError(String msg);
    }

}
