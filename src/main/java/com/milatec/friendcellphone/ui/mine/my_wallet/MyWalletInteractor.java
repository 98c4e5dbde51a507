/*
 * Declares the two wallet network calls and the callback that receives their results. Record
 * results come back through either a refresh callback or a load callback. The balance call reports
 * through onBalanceSucceed, and any failure goes to onError with a message.
 */
package com.milatec.friendcellphone.ui.mine.my_wallet;

import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.finance.BalanceRecordsBean;

import java.util.List;

public interface MyWalletInteractor {

    void balanceRecords(String m_id, String page, OnRequestFinishedListener listener);

    void getInfo(String m_id, String fields_identify, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {

        void onRecordsRefreshSucceed(List<BalanceRecordsBean.ListBean> records);

        void onRecordsLoadSucceed(List<BalanceRecordsBean.ListBean> records);

        void onBalanceSucceed(GetInfoBean getInfoBean);

        void onError(String message);
    }
}
