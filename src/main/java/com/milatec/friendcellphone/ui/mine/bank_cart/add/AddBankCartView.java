/*
 * Callbacks the presenter uses to close the screen after binding and to show or clear the
 * looked-up bank.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart.add;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.finance.GetBankInfoBean;

public interface AddBankCartView extends BaseView {
    void finishAty();

    void showBankCartInfo(GetBankInfoBean bankInfo);
}
