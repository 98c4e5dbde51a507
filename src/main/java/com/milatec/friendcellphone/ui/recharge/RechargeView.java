/*
 * Callbacks the recharge presenter uses to show rules, report a finished recharge and clear the
 * typed price.
 */
package com.milatec.friendcellphone.ui.recharge;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.system.GetRechargeRulesBean;

import java.util.List;

public interface RechargeView extends BaseView {

    void showRules(List<GetRechargeRulesBean.ListBean> list);

    void rechargeSucceed();

    void clearEdtPrice();
}
