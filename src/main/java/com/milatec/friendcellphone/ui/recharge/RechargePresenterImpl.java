/*
 * Drives the recharge screen: it loads recharge rules, records the chosen amount and pay way, then
 * creates an order and starts payment through the interactor. The presenter passes itself as the
 * listener for every result. The amount comes either from text typed into pay or from a rule
 * tapped in clickRules, which indexes the list saved by onGetRulesSucceed. A successful order
 * creation stores the returned order id and at once calls doBRPay. detectionPayStatus later uses
 * that stored id to ask for the outcome, which arrives at onRechargeSucceed or onError.
 */
package com.milatec.friendcellphone.ui.recharge;

import android.text.TextUtils;

import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.finance.CreateRechargeOrderBean;
import com.milatec.friendcellphone.bean.system.GetRechargeRulesBean;
import com.milatec.friendcellphone.config.DataSet;

import java.util.List;

import org.xutils.x;

public class RechargePresenterImpl extends RechargePresenter<RechargeView> implements RechargeInteractor.OnRequestFinishedListener {

    /**
     * Member id of the logged-in user, read from DataSet once at construction and sent with every
     * order, payment and status request.
     */
    private final String mId;
    /**
     * Passed unchanged to every doBRPay call.
     */
    private final String terminal = "1";
    private RechargeInteractor interactor = new RechargeInteractorImpl();

    private String payment;
    private String rechargeOrderId;
    private String rechargeAmounts;
    private List<GetRechargeRulesBean.ListBean> rules;

    public RechargePresenterImpl() {
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onGetRulesSucceed(List<GetRechargeRulesBean.ListBean> list) {
        rules = list;
        view.showRules(list);
    }

    @Override
    public void onCreateSucceed(CreateRechargeOrderBean bean) {
        // The pay way is checked again once the order comes back. Without one, the order id is not
        // kept and no payment starts.
        if (StringUtils.isEmpty(payment)) {
            view.showToast(x.app().getString(R.string.select_pay_way));
            return;
        }
        rechargeOrderId = bean.getRecharge_order_id();
        interactor.doBRPay(mId, rechargeOrderId, payment, terminal,
                null, this);
    }

    @Override
    public void onRechargeSucceed(String s) {
        view.showToast(s);
        view.rechargeSucceed();
    }

    @Override
    public void onError(String msg) {
        view.showToast(msg);
    }

    @Override
    void getRules() {
        interactor.getRechargeRules(this);
    }

    @Override
    void changePayWay(String payWay) {
        payment = payWay;
    }

    @Override
    void pay(String price) {
        // A non-empty typed price replaces any amount picked from a rule, while an empty one keeps
        // the earlier choice. Example: tap a rule of 50, then pay("") leaves rechargeAmounts as
        // "50".
        if (!StringUtils.isEmpty(price))
            rechargeAmounts = price;

        if (TextUtils.isEmpty(rechargeAmounts)) {
            view.showToast(x.app().getResources().getString(R.string.str_recharge_amounts_empty_hint));
            return;
        }

        if (StringUtils.isEmpty(payment)) {
            view.showToast(x.app().getString(R.string.select_pay_way));
            return;
        }

        view.showProgress();
        interactor.createRechargeOrder(mId, rechargeAmounts, this);
    }

    @Override
    void clickRules(int position) {
        // position indexes the list from onGetRulesSucceed, so rules must have loaded first. The
        // typed price is cleared so that pay receives an empty price and keeps this rule amount.
        rechargeAmounts = rules.get(position).getRecharge_amounts();
        view.clearEdtPrice();
    }

    @Override
    void detectionPayStatus() {
        // Without a stored order id there is no order to check, so no request is sent.
        if (StringUtils.isEmpty(rechargeOrderId)) {
            return;
        }
        interactor.rechargeCallback(mId, rechargeOrderId, this);
    }

}
