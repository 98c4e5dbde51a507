package com.milatec.friendcellphone.ui.recharge;

import com.milatec.frame.ui.BasePresenter;

/**
 * 充值
 */
public abstract class RechargePresenter<T> extends BasePresenter<T> {
    /**
     * 获取充值规则
     */
    abstract void getRules();

    /**
     * 点击充值规则
     */
    abstract void clickRules(int rulePosition);

    /**
     * 更改支付方式
     */
    abstract void changePayWay(String payway);

    /**
     * 充值
     *
     * @param price 充值价格
     */
    abstract void pay(String price);

    /**
     * 检测充值状态
     */
    abstract void detectionPayStatus();
}
