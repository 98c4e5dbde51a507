/*
 * Drives the wallet screen, turning user actions into network calls and passing the results back
 * to the view. It keeps the page number, a loading-more flag and the accumulated list of records.
 * Init and refresh reset to page 1 and fetch both the balance and the records, while load-more
 * advances the page and fetches records only. Refresh results replace the list and load results
 * append to it, and the same list is then handed to the view. Clicks are dispatched by view id to
 * close the screen or open another one.
 */
package com.milatec.friendcellphone.ui.mine.my_wallet;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.finance.BalanceRecordsBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.mine.bank_cart.BankCartAty;
import com.milatec.friendcellphone.ui.mine.withdraw_deposit.WithdrawDepositAty;
import com.milatec.friendcellphone.ui.recharge.RechargeAty;

import java.util.ArrayList;
import java.util.List;

public class MyWalletPresenterImpl extends MyWalletPresenter<MyWalletView> implements MyWalletInteractor.OnRequestFinishedListener {

    private MyWalletInteractor interactor;

    private List<BalanceRecordsBean.ListBean> balanceRecords;
    private String mId;
    private final String VALUE_FIELDS_IDENTIFY = "8";// 余额

    private final int REQUEST_WITHDRAW_DEPOSIT = 0;
    private final int REQUEST_RECHARGE = 1;

    private int page = 1;
    /**
     * True only while a load-more request is in flight, so that onError knows whether to undo the
     * page increment.
     */
    private boolean loadingMore;

    public MyWalletPresenterImpl() {
        interactor = new MyWalletInteractorImpl();

        // The user id is read once, at construction, and reused for every request.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRecordsRefreshSucceed(List<BalanceRecordsBean.ListBean> records) {
        view.refreshOrLoadFinish();
        view.removeProgress();

        // When balanceRecords is empty, a new list replaces it; otherwise the existing list is
        // cleared and refilled from the reply.
        if (ListUtils.isEmpty(balanceRecords)) {
            balanceRecords = new ArrayList<>();
        }
        balanceRecords.clear();
        if (ListUtils.isEmpty(records)) {
            records = new ArrayList<>();
        }
        balanceRecords.addAll(records);
        view.changeBalanceRecords(balanceRecords);
    }

    @Override
    public void onRecordsLoadSucceed(List<BalanceRecordsBean.ListBean> records) {
        loadingMore = false;
        view.refreshOrLoadFinish();
        view.removeProgress();

        if (ListUtils.isEmpty(balanceRecords)) {
            balanceRecords = new ArrayList<>();
        }
        // A load reply with no records leaves the list unchanged, but the view is still told to
        // update.
        if (!ListUtils.isEmpty(records)) {
            balanceRecords.addAll(records);
        }
        view.changeBalanceRecords(balanceRecords);
    }

    @Override
    public void onBalanceSucceed(GetInfoBean getInfoBean) {
        view.removeProgress();

        Log.e("Balance", getInfoBean.getBalance());
        view.showBalance(getInfoBean.getBalance());
    }

    @Override
    public void onError(String message) {
        // For example, if loading page 3 fails, page goes back to 2, so the next load-more asks
        // for 3 again. An error during init or refresh leaves page at 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        view.removeProgress();

        view.showToast(message);
        view.refreshOrLoadFinish();
    }

    @Override
    void initBalanceRecords() {
        view.showProgress();

        page = 1;
        loadingMore = false;
        interactor.getInfo(mId, VALUE_FIELDS_IDENTIFY, this);
        interactor.balanceRecords(mId, "" + page, this);
    }

    @Override
    void refreshBalanceRecords() {
        page = 1;
        loadingMore = false;
        interactor.getInfo(mId, VALUE_FIELDS_IDENTIFY, this);
        interactor.balanceRecords(mId, "" + page, this);
    }

    @Override
    void loadBalanceRecords() {
        // The page advances before the request: after init it is 1, so the first load-more asks
        // for "2". An error moves it back.
        page++;
        loadingMore = true;
        interactor.balanceRecords(mId, "" + page, this);
    }

    @Override
    void click(View v) {
        // Withdraw and recharge are started for a result so that a RESULT_OK return refreshes the
        // wallet in the activity. The bank-card screen is started without a result, with "whence"
        // set to "wallet".
        switch (v.getId()) {
            case R.id.my_wallet_iv_back:
                view.finishAty();
                break;
            case R.id.my_wallet_tv_withdraw:
                view.startAtyForReq(WithdrawDepositAty.class, null, REQUEST_WITHDRAW_DEPOSIT);
                break;
            case R.id.my_wallet_tv_recharge:
                view.startAtyForReq(RechargeAty.class, null, REQUEST_RECHARGE);
                break;
            case R.id.my_wallet_tv_bank_card:
                Bundle bundle = new Bundle();
                bundle.putString("whence", "wallet");
                view.startAty(BankCartAty.class, bundle);
                break;
        }
    }
}
