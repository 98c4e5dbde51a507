/*
 * Holds the withdrawal state between the screen and the network. It keeps the user id read once at
 * construction, the chosen card's id and labels from the card-picker result, and the balance
 * parsed from the info response. getConfig starts both loads, and each success callback renders
 * its result on the view. withdraw checks the card, the amount and the balance locally before
 * sending the request. The presenter is also the listener for every interacter callback, so each
 * error ends as a toast.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.system.GetConfigBean;
import com.milatec.friendcellphone.config.DataSet;

import org.xutils.x;

public class WithdrawDepositPresenterImpl extends WithdrawDepositPresenter<WithdrawDepositView> implements WithdrawDepositInteracter.OnRequestFinishListener {

    /**
     * Sent as a single comma-separated config_identify, which requests both texts that showConfig
     * displays.
     */
    private final String configIdentify = "withdrawal_ins,withdrawal_fee";
    /**
     * Passed unchanged as fields_identify to Center/getInfo.
     */
    private final String fieldsIdentify = "8";
    private WithdrawDepositInteracter interacter = new WithdrawDepositInteracterImpl();
    private String m_id;
    private String agencyName, accountNumber, withdrawAccountId;
    /**
     * Starts at 0, so until getInfo succeeds any positive amount fails the balance check, e.g. 0 <
     * 5 triggers the limit toast.
     */
    private float balance;

    /**
     * Shared with the activity's startActivityForResult call so that CartInfo accepts only that
     * result.
     */
    static final int REQUEST_CODE = 0;

    public WithdrawDepositPresenterImpl() {
        // Read once, so m_id stays fixed for the presenter's lifetime.
        m_id = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    void getConfig() {
        view.showProgress();
        interacter.getConfig(configIdentify, this);
        // Both requests start one after the other, with this presenter as the listener for each.
        interacter.getInfo(m_id, fieldsIdentify, this);
    }

    @Override
    void withdraw(String money) {
        // Checks run in a fixed order: card, empty text, number parse, then balance. The first
        // failure shows a toast and returns without sending anything.
        if (StringUtils.isEmpty(withdrawAccountId)) {
            view.showToast(x.app().getString(R.string.select_bank_cart));
            return;
        }
        if (StringUtils.isEmpty(money)) {
            view.showToast(x.app().getString(R.string.input_withdraw_price));
            return;
        }
        float amount;
        try {
            // For example, "12.5" parses to 12.5f, while "abc" or "1,000" throw and get the same
            // toast as an empty field.
            amount = Float.parseFloat(money);
        } catch (NumberFormatException e) {
            view.showToast(x.app().getString(R.string.input_withdraw_price));
            return;
        }
        // An amount equal to the balance passes: with balance 100.0 an amount of 100 is sent,
        // while 100.01 gets the limit toast.
        if (balance < amount) {
            view.showToast(x.app().getString(R.string.input_less_than_limit_price_of_price));
            return;
        }
        // The original text is sent, not the parsed float, so the server receives the amount
        // exactly as typed.
        interacter.withdraw(m_id, withdrawAccountId, money, this);
    }

    @Override
    public void onConfigSucceed(GetConfigBean getConfigBean) {
        view.showConfig(getConfigBean);
    }

    @Override
    void CartInfo(int requestCode, int resultCode, Intent intent) {
        // Both checks stop a cancelled picker, or a result with another request code, from
        // changing the stored card.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_CODE) {
            agencyName = intent.getStringExtra(WithdrawDepositAty.KEY_AGENCY_NAME);
            accountNumber = intent.getStringExtra(WithdrawDepositAty.KEY_ACCOUNT_NEMBER);
            // Setting withdrawAccountId is what lets withdraw get past its first check.
            withdrawAccountId = intent.getStringExtra(WithdrawDepositAty.KEY_WITHDRAW_ACCOUNT_ID);
            view.showCart(agencyName, accountNumber);
        }
    }

    @Override
    public void onWithdrawSucceed(String message) {
        view.showToast(message);
        // The server's message is toasted, then the view finishes with RESULT_OK.
        view.withdrawSucceed();
    }

    @Override
    public void onGetInfoSucceed(GetInfoBean getInfoBean) {
        if (getInfoBean == null) {
            return;
        }
        String balance = getInfoBean.getBalance();
        // An empty or null balance falls back to "0.00"; "250.50" becomes 250.5f, which caps later
        // amounts.
        this.balance = Float.parseFloat(TextUtils.isEmpty(balance) ? "0.00" : balance);
        view.showBalance(getInfoBean);
    }

    @Override
    public void onError(String message) {
        // Errors from all three requests end here as a toast.
        view.showToast(message);
    }

}
