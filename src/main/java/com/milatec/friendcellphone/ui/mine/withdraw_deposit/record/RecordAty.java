/*
 * Shows the user's withdrawal records as a list that supports pull-to-refresh and load-more, and
 * swaps to an empty-state layout when the presenter reports no records. Refresh and load-more
 * gestures are passed to the presenter. The presenter answers through the RecordView callbacks
 * changeRecord, nullView and refreshRoLoadFinish. The first page is requested through requestData,
 * which calls initRecord.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit.record;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.finance.WithdrawRecordsBean;
import com.milatec.friendcellphone.ui.mine.withdraw_deposit.record.adt.RecordAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

/**
 * 提现记录
 */

public class RecordAty extends BaseAty<RecordView, RecordPresenterImpl> implements RecordView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.record_stlrview_content)
    SwipeToLoadRecyclerView recordStlrviewContent;
    @BindView(R.id.record_relay_null)
    RelativeLayout recordRelayNull;

    /**
     * Created in onCreateActivity and given the presenter's list on each changeRecord call.
     */
    private RecordAdt rechargeAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_record;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.withdraw_deposit_record);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the up-arrow setup
        // is skipped in that case.
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The activity is both listeners, and each gesture maps to one presenter call: refresh to
        // refreshRecord, load-more to loadRecord.
        recordStlrviewContent.setOnRefreshListener(this);
        recordStlrviewContent.setOnLoadMoreListener(this);

        DpVerticalDecoration dpVerticalDecoration = new DpVerticalDecoration(this);
        dpVerticalDecoration.setDividerHeight(1);
        rechargeAdt = new RecordAdt();
        recordStlrviewContent.getRecyclerView().addItemDecoration(dpVerticalDecoration);
        recordStlrviewContent.setAdapter(rechargeAdt);
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected RecordPresenterImpl getPresenter() {
        return new RecordPresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.initRecord();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's content view; both fields stay
        // null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void changeRecord(List<WithdrawRecordsBean.ListBean> records) {
        // Visibility is changed only when coming back from the empty state, so later pages just
        // update the adapter.
        if (recordStlrviewContent.getVisibility() != View.VISIBLE) {
            recordStlrviewContent.setVisibility(View.VISIBLE);
            recordRelayNull.setVisibility(View.GONE);
        }
        // The presenter passes its own accumulated list each time, so the adapter always shows
        // every page loaded so far.
        rechargeAdt.setRecords(records);
    }

    @Override
    public void nullView() {
        recordStlrviewContent.setVisibility(View.GONE);
        recordRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshRoLoadFinish() {
        // Both indicators are stopped because the same callback ends either a refresh or a
        // load-more.
        recordStlrviewContent.stopLoadMore();
        recordStlrviewContent.stopRefreshing();
    }

    @Override
    public void onRefresh() {
        presenter.refreshRecord();
    }

    @Override
    public void onLoadMore() {
        presenter.loadRecord();
    }

}
