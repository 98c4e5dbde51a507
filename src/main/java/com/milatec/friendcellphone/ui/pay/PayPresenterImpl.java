/*
 * Drives the pay screen for a goods order or an insurance item, chosen by the payType extra, and
 * sends each step to the matching interactor call. Its state fills in order: the constructor reads
 * the ids, onIntoSucceed stores the PayBean after acquirePayInfo, changePayMode stores the mode,
 * and doPay reads both. On success it shows a toast, then closes InsuranceDetailsAty or opens the
 * order detail screen, and finishes.
 */
package com.milatec.friendcellphone.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.milatec.frame.tool.AppManager;
import com.milatec.friendcellphone.bean.flow.PayBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.insurance.details.InsuranceDetailsAty;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;

public class PayPresenterImpl extends PayPresenter<PayView> implements PayInteractor.OnRequestFinishListener {

    private PayInteractor interactor = new PayInteractorImpl();

    private final String mId;

    /**
     * Set only by onIntoSucceed; the balance branch of doPay reads it.
     */
    private PayBean payBean;
    private String payment;
    /**
     * On the insurance path this same field carries the insurance id passed to the Center calls.
     */
    private String orderId;
    private String paymentType;

    public PayPresenterImpl(Intent intent) {
        orderId = intent.getStringExtra(PayAty.KEY_ORDER_ID);
        paymentType = intent.getStringExtra(PayAty.KEY_PAYMENT_TYPE);
        // A missing or empty extra falls back to goods, so only an exact "insurance" takes the
        // insurance path.
        if (TextUtils.isEmpty(paymentType)) {
            paymentType = PayAty.VALUE_GOODS;
        }
        // Read once at construction; every request from this screen uses this member id.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onIntoSucceed(PayBean payBean) {
        this.payBean = payBean;
        view.showPayInfo(payBean);
    }

    @Override
    public void onPaySucceed(String msg) {
        view.showToast(msg);

        // Insurance payments close the insurance detail screen. Goods payments open the order
        // detail screen for this order before the pay screen finishes.
        if (PayAty.VALUE_INSURANCE.equals(paymentType)) {
            AppManager.getInstance().killActivity(InsuranceDetailsAty.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            view.startAty(OrderDetailsAty.class, bundle);
        }
        view.finishAty();
    }

    @Override
    public void onError(boolean showToast, String msg) {
        // With showToast false the error produces nothing visible here.
        if (showToast) {
            view.showToast(msg);
        }
    }

    /**
     * 获取支付信息
     */
    @Override
    void acquirePayInfo() {
        view.showProgress();
        if (PayAty.VALUE_INSURANCE.equals(paymentType)) {
            interactor.insPay(mId, orderId, this);
        } else {
            interactor.intoPay(mId, orderId, this);
        }
    }

    @Override
    void changePayMode(String payment) {
        this.payment = payment;
    }

    @Override
    void doPay() {
        switch (payment) {
            case PayAty.PAY_MODE_ALI:
                // 支付宝支付
            case PayAty.PAY_MODE_WECHAT:
                // 微信支付
                if (PayAty.VALUE_INSURANCE.equals(paymentType)) {
                    interactor.doInsPay(mId, orderId, payment, this);
                } else {
                    interactor.doPay(mId, orderId, payment, this);
                }
                break;
            case PayAty.PAY_MODE_BALANCE:
                // 余额支付
                if ("0".equals(DataSet.getInstance().getUser().getIs_pay_pass())) {
                    view.showSetPwdHint();
                } else {
                    // The balance check needs payBean from acquirePayInfo and numeric strings.
                    // Example: balance "20.00" and amount "35.50" compare as 20.0 < 35.5, so the
                    // recharge hint shows; with balance "50" the password entry shows.
                    if (Float.parseFloat(payBean.getBalance()) < Float.parseFloat(payBean.getPay_amounts())) {
                        view.showBalanceHint();
                    } else {
                        view.showInputPwd();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    void balancePay(String pay_pass) {
        // 余额支付
        if (PayAty.VALUE_INSURANCE.equals(paymentType)) {
            // payment holds the balance code "3" here, because showInputPwd, which leads to this
            // call, is reached only from doPay's balance branch.
            interactor.balanceInsPay(mId, orderId, payment, pay_pass, this);
        } else {
            interactor.balancePay(mId, orderId, payment, pay_pass, this);
        }
    }

    @Override
    void detectionPayStatus() {
        // Runs when the Pay status callback fires after an external payment and asks the server to
        // confirm it; success then leads to onPaySucceed.
        if (PayAty.VALUE_INSURANCE.equals(paymentType)) {
            interactor.insCallback(mId, orderId, this);
        } else {
            interactor.appCallBack(mId, orderId, this);
        }
    }
}
