/*
 * Contract for the bank card network calls. Both calls report back through
 * OnRequestFinishedListener: one success callback per operation, plus a shared onError.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart;

import com.milatec.friendcellphone.bean.finance.MyWithdrawAccountBean;

import java.util.List;

/**
 * 银行卡
 */
public interface BankCartInteractor {

    /**
     * onRequestSucceed returns the card list, and onDeleteSucceed returns the server's message.
     */
    interface OnRequestFinishedListener {
        void onRequestSucceed(List<MyWithdrawAccountBean.ListBean> data);

        void onDeleteSucceed(String message);

        void onError(String message);
    }

    /**
     * 请求我的银行卡界面数据
     */
    void requestBankCart(String m_id, String account_type, OnRequestFinishedListener listener);

    void deleteBankCart(String m_id, String withdraw_account_id, OnRequestFinishedListener listener);
}
