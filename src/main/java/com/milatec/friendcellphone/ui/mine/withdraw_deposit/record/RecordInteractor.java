/*
 * Declares the request for one page of withdrawal records and the callback that receives the
 * result as refresh, load-more or error.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit.record;

import com.milatec.friendcellphone.bean.finance.WithdrawRecordsBean;

import java.util.List;

/**
 * Model
 * 异步操作处理接口
 */

public interface RecordInteractor {

    interface onRequstFinishedListener {

        void onRefreshSucceed(List<WithdrawRecordsBean.ListBean> records);

        void onLoadSucceed(List<WithdrawRecordsBean.ListBean> records);

        void onError(String msg);
    }

    /**
     * p is the page number as a string; the implementation treats "1" as a refresh.
     */
    void withdrawRecords(String mId, String p, onRequstFinishedListener listener);
}
