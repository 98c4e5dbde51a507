/*
 * Defines the requests the commodity details screen can make and the single callback type that
 * reports their outcomes. Every parameter is a String, including quantity and isCollect, so
 * callers turn numbers and flags into text before calling. Each request takes its own
 * OnRequestFinishedListener argument. Callback names pair with the requests, as loadParam with
 * onLoadParamSucceed or getSpecAttr with onGetSpecAttrSucceed. getSku and addToCart both take a
 * goodsAttrIds string, so the attribute ids a caller sends for a SKU lookup can be passed
 * unchanged when adding to the cart.
 */
package com.milatec.friendcellphone.ui.commodity_details;

import com.milatec.friendcellphone.bean.cart.GetTotalQuantityBean;
import com.milatec.friendcellphone.bean.center.GetShareContentBean;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.bean.goods.DetailDescBean;
import com.milatec.friendcellphone.bean.goods.DetailInsuranceBean;
import com.milatec.friendcellphone.bean.goods.DetailParamBean;
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsDetailBean;

import java.util.List;

/**
 * Requests for the commodity details screen. No method returns a result. Success and failure
 * arrive only through the listener passed to that call. addToCart and doCollect take the user id
 * first, before the goods id.
 */
public interface CommodityDetailsInteractor {

    /**
     * 展示是否收藏
     */
    void getGoodsInfo(String goodsId, OnRequestFinishedListener finishedListener);

    /**
     * 获取商品信息
     */
    void loadCommodity(String goodsId, String userId, OnRequestFinishedListener finishedListener);

    /**
     * 获取参数
     */
    void loadParam(String goodsId, OnRequestFinishedListener finishedListener);

    /**
     * 获取保险
     */
    void loadInsurance(String goodsId, OnRequestFinishedListener finishedListener);

    /**
     * 获取详情
     */
    void loadDesc(String goodsId, OnRequestFinishedListener finishedListener);

    /**
     * 获取购物车总数
     */
    void getTotalQuantity(String userId, OnRequestFinishedListener finishedListener);

    /**
     * 获取规格属性
     */
    void findGoodsAttr(String goodsId, OnRequestFinishedListener finishedListener);

    /**
     * 查询规格参数
     */
    void getSpecAttr(String goodsId, OnRequestFinishedListener finishedListener);

    /**
     * 获取商品的sku
     */
    void getSku(String goodsId, String goodsAttrIds, OnRequestFinishedListener finishedListener);

    /**
     * 获取评价信息
     */
    void loadCommInfo(String goodsId, OnRequestFinishedListener finishedListener);

    /**
     * 加入购物车
     */
    void addToCart(String memberId, String goodsId, String quantity, String goodsAttrIds, String goodsAttrDesc, OnRequestFinishedListener finishedListener);

    /**
     * 收藏
     */
    void doCollect(String memberId, String goodsId, String brandId, String isCollect, OnRequestFinishedListener finishedListener);

    /**
     * 获取分享内容
     */
    void getShareContent(String goodsId,OnRequestFinishedListener finishedListener);

    /**
     * A single listener type covers every request, so an implementer must provide all fourteen
     * callbacks even when it only issues one request, and nothing in the types ties a request to
     * its callback. Failures come in two forms, onError and onCommodityLoadError, so a failed
     * product load can be handled apart from other failures. Payloads vary: onCollectSucceed
     * carries nothing, onAddSucceed a message and onFindGoodsAttr a single int. The spec and
     * comment callbacks receive lists of nested bean types rather than whole beans.
     */
    interface OnRequestFinishedListener {
        /**
         * 加入购物车成功
         */
        void onAddSucceed(String msg);

        /**
         * 收藏成功
         */
        void onCollectSucceed();

        /**
         * 获取购物车总数成功
         */
        void onQuantitySucceed(GetTotalQuantityBean totalQuantityBean);

        /**
         * 获取商品信息成功
         */
        void onGetGoodsInfoSucceed(String collectId);

        /**
         * 获取商品详情成功
         */
        void onLoadCommoditySucceed(GoodsDetailBean goodsDetailBean);

        /**
         * 参数获取成功
         */
        void onLoadParamSucceed(DetailParamBean detailParamBean);

        /**
         * 保险获取成功
         */
        void onLoadInsuranceSucceed(DetailInsuranceBean detailInsuranceBean);

        /**
         * 详情获取成功
         */
        void onLoadDescSucceed(DetailDescBean detailDescBean);

        /**
         * 查询规格属性成功
         */
        void onFindGoodsAttr(int specBeans);

        /**
         * 获取规格参数
         */
        void onGetSpecAttrSucceed(List<GetSpecAttrBean.SpecAttrListBean> specAttrList);

        /**
         * 加载评价信息成功
         */
        void onLoadCommInfoSucceed(List<DetailCommInfoBean.CommentsBean> comments);

        /**
         * 请求出错
         */
        void onError(String error);

        /**
         * 商品加载失败
         */
        void onCommodityLoadError(String error);

        /**
         * 获取分享内容成功
         */
        void onShareContentSucceed(GetShareContentBean shareContentBean);

    }
}
