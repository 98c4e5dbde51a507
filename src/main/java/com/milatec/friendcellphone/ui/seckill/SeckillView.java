package com.milatec.friendcellphone.ui.seckill;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillListBean;

import java.util.List;

/**
 * Screen contract for the seckill page. changeCommodity carries the session status because the
 * goods adapter uses it to choose between the snap-up display and the reservation display.
 */
public interface SeckillView extends BaseView {

    /**
     * 显示提示
     * @param msg
     */
    void showHint(String msg);

    /**
     * 结束当前界面
     */
    void finishAty();

    /**
     * 跳转界面
     * @param clz
     * @param bundle
     */
    void startAty(Class clz, Bundle bundle);

    /**
     * 设置倒计时
     */
    void setCountDown(String status, String millisUntilFinished);

    /**
     * 无数据
     */
    void nullView();

    /**
     * 有数据，刷新或加载成功
     */
    void refreshOrLoadSucceed();

    /**
     * 更换
     * @param sessions listBean
     */
    void changeSession(List<GetSeckillListBean.ListBean> sessions);

    /**
     * 更换
     * @param goods listBena
     * @param sessionStatus 场次状态
     */
    void changeCommodity(List<GetSeckillGoodsBean.ListBean> goods, String sessionStatus);
}
