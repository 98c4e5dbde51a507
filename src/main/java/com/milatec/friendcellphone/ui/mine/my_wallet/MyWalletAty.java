/*
 * Hosts the wallet screen: a header with the balance and the recharge and bank-card buttons, above
 * a list of balance records that supports pull-to-refresh and load-more. It acts as the passive
 * view of MyWalletPresenterImpl. requestData starts the first load, and refresh gestures,
 * load-more gestures and successful child-screen results are all forwarded to the presenter. The
 * presenter pushes back the balance, the record list and the signal to stop the spinners. Every
 * click lands in presenter.click, which acts by view id. An adapter observer shows a sized
 * empty-state footer whenever the list has no records.
 */
package com.milatec.friendcellphone.ui.mine.my_wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.swipetoloadlayout.view.utils.RecyclerViewUtils;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.finance.BalanceRecordsBean;
import com.milatec.friendcellphone.ui.mine.my_wallet.adt.MyWalletAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

public class MyWalletAty extends BaseAty<MyWalletView, MyWalletPresenterImpl>implements MyWalletView, View.OnClickListener, OnLoadMoreListener, OnRefreshListener{

    private TextView myWalletTvPrice;
    private LinearLayout myWalletLinlayFundDetails;
    private TextView myWalletTvRecharge;
    private TextView myWalletTvBankCard;
    @BindView(R.id.my_wallet_stlrview_content)
    SwipeToLoadRecyclerView myWalletStlrviewContent;

    private MyWalletAdt myWalletAdt;

    private View mEmptyView;
    private View headView;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_wallet;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.my_wallet_relay_title;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        // The header is built before the adapter observer is registered because the empty footer's
        // height is computed from headView's height.
        initHeader();
        initEmpty();

        DpVerticalDecoration dividerItemDecoration = new DpVerticalDecoration(this);
        dividerItemDecoration.setStartItem(1);
        dividerItemDecoration.setDividerHeight(1);
        myWalletStlrviewContent.getRecyclerView().addItemDecoration(dividerItemDecoration);

        myWalletStlrviewContent.setOnLoadMoreListener(this);
        myWalletStlrviewContent.setOnRefreshListener(this);

        myWalletAdt = new MyWalletAdt();
        // Runs after each full data-set change so that the empty footer matches the new item
        // count.
        myWalletAdt.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // In this class only mEmptyView is ever added as a footer, so when any footer
                // exists it is detached from both the inner RecyclerView and the wrapper. This
                // keeps repeated changes from stacking copies of it.
                if (!ListUtils.isEmpty(myWalletStlrviewContent.getFooterViews())) {// remove the previous empty view
                    RecyclerViewUtils.removeFooterView(myWalletStlrviewContent.getRecyclerView(), mEmptyView);
                    myWalletStlrviewContent.removeFooterView(mEmptyView);
                }
                if (myWalletAdt.getItemCount() == 0) {
                    ViewGroup.LayoutParams params = mEmptyView.getLayoutParams();
                    if (params == null) {
                        // Layout参数
                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // The footer fills the list area below the header, minus one. For example, a
                    // 1200 px list with a 400 px header gives a footer height of 799.
                    params.height = myWalletStlrviewContent.getHeight() - headView.getHeight() - 1;
                    mEmptyView.setLayoutParams(params);
                    RecyclerViewUtils.setFooterView(myWalletStlrviewContent.getRecyclerView(), mEmptyView);
                    myWalletStlrviewContent.addFooterView(mEmptyView);
                    Log.e("EmptyView", "Height:"+params.height);
                }
                super.onChanged();
            }
        });
        myWalletStlrviewContent.setAdapter(myWalletAdt);
    }

    private void initHeader() {

        // The header is inflated with the list as parent but not attached, so it gets that
        // parent's layout params before addHeaderView places it.
        headView = LayoutInflater.from(this).inflate(R.layout.header_my_wallet, myWalletStlrviewContent, false);
        myWalletTvPrice = headView.findViewById(R.id.my_wallet_tv_price);
        myWalletLinlayFundDetails = headView.findViewById(R.id.my_wallet_linlay_fund_details);
        myWalletTvRecharge = headView.findViewById(R.id.my_wallet_tv_recharge);
        // Recharge and bank-card sit in the header, outside the annotation bindings, so their
        // clicks route through this activity's onClick rather than onViewClicked.
        myWalletTvRecharge.setOnClickListener(this);
        myWalletTvBankCard = headView.findViewById(R.id.my_wallet_tv_bank_card);
        myWalletTvBankCard.setOnClickListener(this);
        myWalletStlrviewContent.addHeaderView(headView);
    }

    private void initEmpty() {

        mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_null, myWalletStlrviewContent, false);
        TextView emptyTvContent = mEmptyView.findViewById(R.id.null_tv_content);
        emptyTvContent.setText(R.string.no_have_fund_details);
    }

    @Override
    protected MyWalletPresenterImpl getPresenter() {
        return new MyWalletPresenterImpl();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        // Starts the first load: the presenter shows progress and fetches both the balance and
        // page 1 of the records.
        presenter.initBalanceRecords();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView field myWalletStlrviewContent and sets the back and withdraw click
        // handlers once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child screen that finishes with RESULT_OK, whatever its request code, refreshes the
        // balance and page 1 of the records.
        if (RESULT_OK ==resultCode) {
            presenter.refreshBalanceRecords();
        }
    }

    /**
     * Back and withdraw are in the activity layout rather than the header, so they are bound here.
     * Both still reach the same presenter switch as the header buttons.
     */
    @OnClick({R.id.my_wallet_iv_back, R.id.my_wallet_tv_withdraw})
    public void onViewClicked(View view) {
        presenter.click(view);
    }

    @Override
    public void changeBalanceRecords(List<BalanceRecordsBean.ListBean> balanceRecords) {
        myWalletAdt.setBalanceRecords(balanceRecords);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Both spinners are stopped whichever one was running, because the presenter calls this
        // after refresh, after load-more and after errors.
        myWalletStlrviewContent.stopRefreshing();
        myWalletStlrviewContent.stopLoadMore();
    }

    @Override
    public void showBalance(String balance) {
        myWalletTvPrice.setText(balance);
    }

    @Override
    public void startAtyForReq(Class clazz, Bundle bundle, int requestCode) {
        startActivityForResult(clazz, bundle, requestCode);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void onClick(View v) {
        presenter.click(v);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void onLoadMore() {
        presenter.loadBalanceRecords();
    }

    @Override
    public void onRefresh() {
        presenter.refreshBalanceRecords();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }
}
