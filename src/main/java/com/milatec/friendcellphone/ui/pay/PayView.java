/*
 * Screen operations the pay presenter calls: show amounts, show the set-password, low-balance and
 * password-entry prompts, open another screen, and close this one.
 */
package com.milatec.friendcellphone.ui.pay;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.flow.PayBean;

public interface PayView extends BaseView {

    void showPayInfo(PayBean bean);

    void showSetPwdHint();

    void showBalanceHint();

    void showInputPwd();

    void startAty(Class clazz, Bundle bundle);

    void finishAty();

}
