/*
 * Declares the seckill screen's data requests: the session list for a date, one page of goods for
 * a session, an appointment for a goods item, and home advert data. All values, page numbers
 * included, are passed as strings. Every request reports back through one
 * OnRequestFinishedListener, which has a success method for each result and one onError shared by
 * all of them.
 */
package com.milatec.friendcellphone.ui.index_root.index_seckill;

import com.milatec.friendcellphone.bean.index.IndexKillBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillListBean;

import java.util.List;

public interface IndexSeckillInteracter {

    interface OnRequestFinishedListener {
        void onError(boolean isLoad, String message);

        void onSeckillListSucceed(List<GetSeckillListBean.ListBean> data);

        /**
         * Goods results come back through two methods, one for refreshed data and one for loaded
         * data, so the receiver can tell which kind of goods request finished.
         */
        void onRefreshGoodsSucceed(List<GetSeckillGoodsBean.ListBean> data);

        void onLoadGoodsSucceed(List<GetSeckillGoodsBean.ListBean> data);

        void onAppointmentSucceed(String content);

        void onRequestIndexKillSucceed(List<IndexKillBean.AdvertsBean> data);
    }


    void getSeckillList(String date, OnRequestFinishedListener callBack);

    /**
     * The page number is passed as a string like the other parameters.
     */
    void getSeckillGoods(String seckillListId, String mId, String page, OnRequestFinishedListener callBack);

    void seckillAppointment(String m_id, String goods_id, String seckill_list_id, String terminal, OnRequestFinishedListener callBack);

    void indexKill(String m_id, OnRequestFinishedListener callBack);
}
