/*
 * Contract for the flash-sale network calls: the session list for a day, a page of goods for a
 * session, and booking a goods item. Results return through OnRequestFinishedListener, with goods
 * split into refresh (first page) and load (later page) outcomes.
 */
package com.milatec.friendcellphone.ui.seckill;

import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillListBean;

import java.util.List;

public interface SeckillInteractor {

    void getSeckillList(String day, OnRequestFinishedListener listener);

    void getSeckillGoods(String seckill_list_id, String m_id, String p, OnRequestFinishedListener listener);

    void seckillAppointment(String m_id, String goods_id, String seckill_list_id, String terminal, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {

        void onSeckillListSucceed(List<GetSeckillListBean.ListBean> session);

        void onRefreshGoodsSucceed(List<GetSeckillGoodsBean.ListBean> goods);

        void onLoadGoodsSucceed(List<GetSeckillGoodsBean.ListBean> goods);

        void onAppointmentSucceed(String msg);

        void onError(String msg);

    }

}
