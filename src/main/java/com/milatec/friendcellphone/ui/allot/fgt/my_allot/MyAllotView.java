/*
 * Lists what the presenter can ask of the allotment fragment beyond the base view: show the
 * brokerage header, replace the rule rows, and start another activity with extras.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_allot;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;

import java.util.List;

public interface MyAllotView extends BaseView {

    void showBrokerage(GetInfoBean getInfoBean);

    void showRules(List<DistributeRulesBean.ListBean> rules);

    void startAty(Class clazz, Bundle bundle);
}
