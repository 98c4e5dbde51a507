/*
 * Lists what the presenter may ask of the wallet screen: show the records and the balance, stop
 * the refresh and load-more spinners, open another screen with or without a request code, or
 * close.
 */
package com.milatec.friendcellphone.ui.mine.my_wallet;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.finance.BalanceRecordsBean;

import java.util.List;

public interface MyWalletView extends BaseView {

    void changeBalanceRecords(List<BalanceRecordsBean.ListBean> balanceRecords);

    void refreshOrLoadFinish();

    void showBalance(String balance);

    void startAtyForReq(Class clazz, Bundle bundle, int requestCode);

    void startAty(Class clazz, Bundle bundle);

    void finishAty();
}
