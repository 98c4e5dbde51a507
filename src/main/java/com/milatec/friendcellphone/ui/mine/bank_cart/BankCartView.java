/*
 * Callbacks the presenter uses to drive the bank card screen: show the list or the empty state,
 * open the unbind confirmation, close, return a chosen card, or open another screen for a result.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.finance.MyWithdrawAccountBean;

import java.util.List;

/**
 * 我的银行卡
 */
public interface BankCartView extends BaseView {

    void showBankCart(List<MyWithdrawAccountBean.ListBean> data);

    void showHint();

    void finishAty();

    void requestResult(String withdraw_account_id, String account_number, String agency_name);

    void startAtyForReq(Class cls, Bundle bundle, int requestCode);

    void nullView();
}
