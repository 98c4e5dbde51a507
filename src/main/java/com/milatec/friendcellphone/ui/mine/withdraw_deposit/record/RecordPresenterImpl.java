/*
 * Keeps the current page number and the accumulated withdrawal records, and turns view actions
 * into page requests to the interactor. initRecord and refreshRecord reset to page 1 and
 * loadRecord moves to the next page. Responses for page 1 replace the list, later pages are
 * appended, and the whole list is sent to the view each time.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit.record;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.finance.WithdrawRecordsBean;
import com.milatec.friendcellphone.config.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * presenter
 * 业务处理实现类
 */

public class RecordPresenterImpl extends RecordPresenter<RecordView> implements RecordInteractor.onRequstFinishedListener {

    /**
     * Page of the latest request, starting at 1. onError moves it back by one when above 1, so a
     * failed load-more asks for the same page again: p 2, loadRecord makes 3, an error returns it
     * to 2, and the next loadRecord asks for 3 again.
     */
    private int p = 1;
    private RecordInteractor interactor;
    private String mId;
    private List<WithdrawRecordsBean.ListBean> records;

    public RecordPresenterImpl() {
        interactor = new RecordInteractorImpl();
        // Read once here from the stored user; every request from this presenter uses this value.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRefreshSucceed(List<WithdrawRecordsBean.ListBean> records) {
        view.refreshRoLoadFinish();
        // The list is created here on first use, and again whenever it is empty.
        if (ListUtils.isEmpty(this.records)) {
            this.records = new ArrayList<>();
        }
        // Cleared so a refresh replaces the earlier pages instead of adding to them.
        this.records.clear();
        if (ListUtils.isEmpty(records)) {
            view.nullView();
        } else {
            this.records.addAll(records);
            view.changeRecord(this.records);
        }
    }

    @Override
    public void onLoadSucceed(List<WithdrawRecordsBean.ListBean> records) {
        view.refreshRoLoadFinish();
        if (ListUtils.isEmpty(this.records)) {
            this.records = new ArrayList<>();
        }
        if (ListUtils.isEmpty(records)) {
            view.nullView();
        } else {
            this.records.addAll(records);
            view.changeRecord(this.records);
        }
    }

    @Override
    public void onError(String msg) {
        // Page 1 stays at 1, since there is no earlier page to go back to.
        if (p > 1) {
            p--;
        }
        view.refreshRoLoadFinish();
        view.showToast(msg);
    }

    @Override
    void initRecord() {
        // Only the first load shows progress; refresh and load-more rely on the list's own
        // indicators.
        view.showProgress();
        p = 1;
        interactor.withdrawRecords(mId, p + "", this);
    }

    @Override
    void refreshRecord() {
        p = 1;
        interactor.withdrawRecords(mId, p + "", this);
    }

    @Override
    void loadRecord() {
        p++;
        interactor.withdrawRecords(mId, p + "", this);
    }
}
