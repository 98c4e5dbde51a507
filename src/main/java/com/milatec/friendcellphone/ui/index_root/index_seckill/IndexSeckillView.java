package com.milatec.friendcellphone.ui.index_root.index_seckill;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.index.IndexKillBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillListBean;

import java.util.List;

/**
 * View contract for the seckill page, driven by IndexSeckillPresenterImpl.
 */
public interface IndexSeckillView extends BaseView {

    /**
     * 秒杀首页广告条幅
     */
    void showAdverts(List<IndexKillBean.AdvertsBean> adverts);

    /**
     * 秒杀首页场次
     */
    void changeSession(List<GetSeckillListBean.ListBean> sessions);

    /**
     * 空列表
     */
    void nullView();

    /**
     * 商品列表
     *
     * @param tag     秒杀场次状态
     */
    void changeCommodity(List<GetSeckillGoodsBean.ListBean> goods, String tag);

    /**
     * 刷新或加载结束
     */
    void refreshOrLoadSucceed();

    /**
     * Shows the server message after a successful booking.
     */
    void showHint(String message);

    /*
    * @param timer             时间
    * @param status            场次状态
    * */
    void setCountDown(String timer, String status);

    /**
     * 启动Activity
     *
     * @param aty  后启动的aty
     * @param data 启动参数
     */
    void startAty(Class aty, Bundle data);

    /**
     * 广告跳转
     *
     * @param target_rule 广告对应跳转规则
     * @param param       广告对应跳转参数
     */
    void adverstsSkip(String target_rule, String param);
}
