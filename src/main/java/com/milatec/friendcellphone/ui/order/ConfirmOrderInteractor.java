package com.milatec.friendcellphone.ui.order;

import com.milatec.friendcellphone.bean.flow.ConfirmOrderBean;
import com.milatec.friendcellphone.bean.flow.SubmitOrderBean;

/**
 * Request layer for order confirmation. Each source has a confirm call, answered with
 * ConfirmOrderBean, and a submit call, answered with SubmitOrderBean. All arguments are passed as
 * strings.
 */
public interface ConfirmOrderInteractor {
    interface OnRequestFinishListener {
        void onCofirmOrderSucceed(ConfirmOrderBean bean);

        /**
         * Confirm failures have their own callback, separate from onError.
         */
        void onConfirmOrderError(String error);

        void onSubmitSucceed(SubmitOrderBean bean);

        void onError(String error);
    }

    void confirmOrder(String cartIds, String addressId, String couponId, String integral, OnRequestFinishListener listener);

    void submitOrder(String cartIds, String addressId, String couponId, String integral, String remark, String payType, OnRequestFinishListener listener);

    void fastConfirmOrder(String goodsId, String quantity, String goodsAttrIds, String goodsAttrDesc, String addressId, String couponId, String integral, OnRequestFinishListener listener);

    void fastSubmitOrder(String goodsId, String quantity, String goodsAttrIds, String goodsAttrDesc, String addressId, String couponId, String integral, String remark, String payType, OnRequestFinishListener listener);

    /**
     * Unlike groupSubmitOrder, this takes no group list id and no payType.
     */
    void oojGroup(String goodsId, String quantity, String goodsAttrIds, String goodsAttrDesc, String addressId, String couponIds, String integral, String remark, OnRequestFinishListener listener);

    void groupSubmitOrder(String groupListId, String groupGoodsId,String quantity,String goodsAttrIds, String goodsAttrDesc,String addressId, String couponIds, String integral, String remark,String payType, OnRequestFinishListener listener);

    void sckillConfirmOrder(String seckillListId, String goodsId, String quantity,String goodsAttrIds, String goodsAttrDesc,String addressId, String couponIds, String integral, OnRequestFinishListener listener);

    void sckillSubmitOrder(String seckillListId, String goodsId, String quantity,String goodsAttrIds, String goodsAttrDesc,String addressId, String couponIds, String integral, String remark,String payType,OnRequestFinishListener listener);

}
