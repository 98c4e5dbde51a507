/*
 * Contract for the three requests the withdrawal screen makes: config, withdraw and user info.
 * Each request reports back through an OnRequestFinishListener.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit;

import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.system.GetConfigBean;

public interface WithdrawDepositInteracter {
    void getConfig(String config_identify, OnRequestFinishListener onRequestFinishListener);

    void withdraw(String m_id, String withdraw_account_id, String amounts, OnRequestFinishListener onRequestFinishListener);

    void getInfo(String m_id, String fields_identify, OnRequestFinishListener onRequestFinishListener);

    /**
     * One listener type serves all three requests, so onError alone does not say which request
     * failed.
     */
    interface OnRequestFinishListener {

        void onConfigSucceed(GetConfigBean getConfigBean);

        void onWithdrawSucceed(String message);

        void onGetInfoSucceed(GetInfoBean getInfoBean);

        void onError(String message);
    }
}
