/*
 * Declares the network calls behind the recharge flow, each given a shared
 * OnRequestFinishedListener for its results.
 */
package com.milatec.friendcellphone.ui.recharge;

import com.milatec.friendcellphone.bean.finance.CreateRechargeOrderBean;
import com.milatec.friendcellphone.bean.system.GetRechargeRulesBean;

import java.util.List;

/**
 * 充值
 */
public interface RechargeInteractor {
    void getRechargeRules(OnRequestFinishedListener onRequestFinishedListener);

    /**
     * rechargeAmounts is passed as a string amount for the given member.
     */
    void createRechargeOrder(String memberId, String rechargeAmounts, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * 充值
     */
    void doBRPay(String memberId, String rechargeOrderId, String payment, String channelType, String openid, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * 充值回调
     */
    void rechargeCallback(String memberId, String rechargeOrderId, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * Shared by all four calls. Each success method matches one request, and onError carries a
     * failure message.
     */
    interface OnRequestFinishedListener {

        void onGetRulesSucceed(List<GetRechargeRulesBean.ListBean> data);

        void onCreateSucceed(CreateRechargeOrderBean data);

        void onRechargeSucceed(String message);

        void onError(String message);
    }
}
