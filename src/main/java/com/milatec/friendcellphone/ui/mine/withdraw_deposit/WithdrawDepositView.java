/*
 * Callbacks the presenter uses to push results to the withdrawal screen; showProgress and
 * showToast come from BaseView.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.system.GetConfigBean;

public interface WithdrawDepositView extends BaseView {
    void showConfig(GetConfigBean configBean);

    void showBalance(GetInfoBean getInfoBean);

    void showCart(String agencyName, String accountNumber);

    /**
     * In the shown code, called only after the server accepts a withdrawal.
     */
    void withdrawSucceed();
}
