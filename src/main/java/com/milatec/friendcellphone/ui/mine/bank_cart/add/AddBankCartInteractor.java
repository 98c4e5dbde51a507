/*
 * Defines the two bank-card requests, each keyed by member id, whose results come back on the
 * listener passed in.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart.add;

import com.milatec.friendcellphone.bean.finance.GetBankInfoBean;

public interface AddBankCartInteractor {

    void bindBankCart(String m_id, String account_type, String account_number, String open_name,
                            OnRequestFinishedListener onRequestFinishedListener);

    void getBankInfo(String m_id, String account_number, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * Binding reports through the first pair of callbacks and the bank lookup through the second.
     */
    interface OnRequestFinishedListener {

        void onBindSucceed(String message);

        void onBindError(String message);

        void onGetBankInfo(GetBankInfoBean bankInfo);

        void onGetInfoError(String message);
    }
}
