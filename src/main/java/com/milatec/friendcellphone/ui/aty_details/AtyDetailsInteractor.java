/*
 * Declares the data requests behind the goods details screen: SKU and spec lookups, group-buy and
 * seckill loading, collecting, parameter, description, comment, insurance and share loading, and
 * seckill appointments. It also declares the one listener type that receives the result of every
 * request. The request methods return nothing, so a caller learns an outcome only when the
 * implementation calls back one of the listener's methods.
 */
package com.milatec.friendcellphone.ui.aty_details;

import com.milatec.friendcellphone.bean.activity_group.GroupInfoBean;
import com.milatec.friendcellphone.bean.activity_group.GroupListBean;
import com.milatec.friendcellphone.bean.center.GetShareContentBean;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.bean.goods.DetailDescBean;
import com.milatec.friendcellphone.bean.goods.DetailInsuranceBean;
import com.milatec.friendcellphone.bean.goods.DetailParamBean;
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsDetailBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsDetailsBean;

import java.util.List;

/**
 * Request calls for the details screen. Each one reports back only through the listener passed in,
 * and all values are passed as strings.
 */
public interface AtyDetailsInteractor {

    /**
     * Takes the goods id and the spec attribute id, both as text, and its result arrives only on
     * the listener.
     */
    void getSku(String goodsId, String specAttrId, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * The seckill variants also take a seckill list id alongside the goods and spec ids.
     */
    void getSeckillGoodsSku(String goodsId, String seckillListId, String goodsAttrIds, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * The member id is passed explicitly, so the caller must supply the current user's member id.
     */
    void doCollect(String mId, String goodsId, String brandId, String isColl, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * The group load takes goodsId before mId, while seckillAppointment takes mId first. Every
     * parameter is a String, so arguments passed in the wrong order still compile.
     */
    void loadGroupCommodity(String goodsId, String mId, OnRequestFinishedListener onRequestFinishedListener);

    void loadSeckillCommodity(String goodsId, String seckillListId, String mId, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * The group list and group info calls take groupGoodsId rather than goodsId, which is a
     * separate id the caller must hold.
     */
    void loadGroupList(String groupGoodsId, String mId, OnRequestFinishedListener onRequestFinishedListener);

    void groupInfo(String groupGoodsId, String goodsAttrIds, OnRequestFinishedListener onRequestFinishedListener);

    void getSpecAttr(String goodsId, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * Its listener method onFindGoodsAttr takes an int price, unlike the String values these
     * requests send.
     */
    void findGoodsAttr(String goodsId, OnRequestFinishedListener onRequestFinishedListener);

    void loadParam(String goodsId, OnRequestFinishedListener onRequestFinishedListener);

    void loadDesc(String goodsId, OnRequestFinishedListener onRequestFinishedListener);

    void loadCommInfo(String goodsId, OnRequestFinishedListener onRequestFinishedListener);

    void loadInsurance(String goodsId, OnRequestFinishedListener onRequestFinishedListener);

    void getShareContent(String goods_id,OnRequestFinishedListener onRequestFinishedListener);

    void getGoodsInfo(String goodsId, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * The terminal value goes through as a free-form string and is not checked here.
     */
    void seckillAppointment(String mId, String goodsId, String seckillListId, String terminal, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * One listener type covers every request, so an implementer has to provide all sixteen
     * callbacks even if it only issues a few requests.
     */
    interface OnRequestFinishedListener {
        void onGetSpecAttrSucceed(List<GetSpecAttrBean.SpecAttrListBean> list);

        void onCollectSucceed();

        /**
         * There are two failure callbacks, onError and onCommodityError, and nothing in this
         * interface says which request failures go to which.
         */
        void onError(String msg);

        void onGetShareContent(GetShareContentBean getShareContentBean);

        void onGroupInfoSucceed(GroupInfoBean groupInfoBean);

        void onLoadGroupListSucceed(List<GroupListBean.ListBean> lists);

        void onLoadGroupCommoditySucceed(GoodsDetailBean goodsDetailBean);

        void onLoadSeckillCommoditySucceed(GetSeckillGoodsDetailsBean getGoodsDetailBean);

        void onCommodityError(String msg);

        /**
         * The price arrives as a primitive int, so it can never be null and has no fractional
         * part.
         */
        void onFindGoodsAttr(int price);

        void onLoadParamSucceed(DetailParamBean detailParamBean);

        void onLoadDescSucceed(DetailDescBean detailDescBean);

        void onLoadCommInfoSucceed(List<DetailCommInfoBean.CommentsBean> list);

        void onLoadInsuranceSucceed(DetailInsuranceBean detailInsuranceBean);

        /**
         * Hands back raw JSON text, while most of the other success callbacks deliver parsed beans
         * or lists, so the receiver has to parse it.
         */
        void onGetGoodsInfoSucceed(String jsonStr);

        void onAppointmentSucceed(String msg);
    }
}
