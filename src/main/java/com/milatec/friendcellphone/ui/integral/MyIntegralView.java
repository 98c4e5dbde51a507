/*
 * Lists the screen updates the points presenter makes: show records, show the empty state, stop
 * both the refresh and load indicators, and show the balance.
 */
package com.milatec.friendcellphone.ui.integral;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.finance.PointsRecordsBean;

import java.util.List;

public interface MyIntegralView extends BaseView {


    void changeIntegral(List<PointsRecordsBean.ListBean> pointsRecordsBeans);

    void nullView();

    void refreshOrLoadFinish();

    void showIntegral(String integral);
}
