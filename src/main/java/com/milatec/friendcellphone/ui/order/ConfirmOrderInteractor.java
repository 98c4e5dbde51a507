/*
 * Declares the calls behind order confirmation. Each checkout source (cart, instant buy, group,
 * seckill) has a pricing call and a submitting call, and all of them report through
 * OnRequestFinishListener.
 */
package com.milatec.friendcellphone.ui.order;

import com.milatec.friendcellphone.bean.flow.ConfirmOrderBean;
import com.milatec.friendcellphone.bean.flow.SubmitOrderBean;

public interface ConfirmOrderInteractor {
    /**
     * Two success callbacks carry either the priced order or the submitted one; failures arrive
     * only as a message string.
     */
    interface OnRequestFinishListener {
        void onCofirmOrderSucceed(ConfirmOrderBean bean);

        void onConfirmOrderError(String error);

        void onSubmitSucceed(SubmitOrderBean bean);

        void onError(String error);
    }

    /**
     * Cart checkout names its items by cart_ids; the integral flag and coupon id are passed as
     * strings.
     */
    void confirmOrder(String m_id, String cart_ids, String is_use_itgded, String m_cpn_id, OnRequestFinishListener listener);

    void submitOrder(String m_id, String adr_id, String cart_ids, String is_use_itgded, String m_cpn_id, String remark, OnRequestFinishListener listener);

    /**
     * Instant buy names one goods item with its quantity and attributes instead of cart ids.
     */
    void fastConfirmOrder(String m_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, String is_use_itgded, String m_cpn_id, OnRequestFinishListener listener);

    void fastSubmitOrder(String m_id, String adr_id, String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, String is_use_itgded, String m_cpn_id, String remark, OnRequestFinishListener listener);

    /**
     * Unlike groupSubmitOrder, this takes no address id and no remark.
     */
    void oojGroup(String m_id, String group_list_id, String quantity, String is_use_itgded, String m_cpn_id, String group_goods_id, String goods_attr_ids, String goods_attr_desc, OnRequestFinishListener listener);

    void groupSubmitOrder(String m_id, String group_goods_id,String quantity,String is_use_itgded, String m_cpn_id,String group_list_id, String goods_attr_ids, String goods_attr_desc, String adr_id,String remark, OnRequestFinishListener listener);

    /**
     * Seckill takes the same goods fields as instant buy, plus seckill_list_id.
     */
    void sckillConfirmOrder(String m_id, String goods_id, String quantity,String goods_attr_ids, String goods_attr_desc,String is_use_itgded, String m_cpn_id, String seckill_list_id, OnRequestFinishListener listener);

    void sckillSubmitOrder(String m_id, String adr_id, String goods_id,String quantity, String goods_attr_ids,String goods_attr_desc, String is_use_itgded, String m_cpn_id, String remark,String seckill_list_id,OnRequestFinishListener listener);

}
