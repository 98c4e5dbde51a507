/*
 * Callbacks the presenter uses to update the record screen: show the record list, show the empty
 * state, and stop the refresh and load-more indicators.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit.record;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.finance.WithdrawRecordsBean;

import java.util.List;

/**
 * View
 * 操作回调接口
 */

public interface RecordView extends BaseView {

    void changeRecord(List<WithdrawRecordsBean.ListBean> records);

    void nullView();

    void refreshRoLoadFinish();
}
