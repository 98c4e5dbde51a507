/*
 * Declares the network calls behind the home screen: page data, newest flash-sale goods, goods
 * attribute check and add-to-cart. Each call reports back through one shared callback interface.
 */
package com.milatec.friendcellphone.ui.index;

import com.milatec.friendcellphone.bean.index.IndexBean;
import com.milatec.friendcellphone.bean.seckill.GetNewlySeckillGoodsBean;

public interface IndexInteracter {

    void loadData(String mid, OnRequestFinishedListener listener);

    void loadSeckill(OnRequestFinishedListener listener);

    void findGoodsAttr(String goodsId, OnRequestFinishedListener listener);

    void addToCart(String goodsId, String quantity, String goodsAttrIds, String goodsAttrDesc, OnRequestFinishedListener listener);

    /**
     * One listener receives the results of all four calls, so an implementer handles each outcome
     * in its own method.
     */
    interface OnRequestFinishedListener {
        /**
         * 1 是有规格，0 是无规格
         *
         * @param isSku
         */
        void onFindGoodsAttr(int isSku);

        void onData(IndexBean indexBean);

        void onSeckill(GetNewlySeckillGoodsBean getNewlySeckillGoodsBean);

        void onAddSucceed(String message);

        void onError(String message);

        void onSeckillError(String message);
    }
}
