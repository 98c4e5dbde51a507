/*
 * Declares the two network calls behind the points screen and the callback that reports their
 * results. One call fetches a page of point records, and the other fetches the member's info
 * holding the balance. Record pages come back through onRefreshSucceed or onLoadSucceed, depending
 * on the page that was requested.
 */
package com.milatec.friendcellphone.ui.integral;

import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.finance.PointsRecordsBean;

import java.util.List;

public interface MyIntegralInteractor {

    void requestIntegral(String m_id, String p, OnRequestFinishedListener listener);

    void acquireIntegral(String m_id, String fields_identify, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {

        void onRefreshSucceed(List<PointsRecordsBean.ListBean> pointsRecords);

        void onAcquireSucceed(GetInfoBean getInfoBean);

        void onLoadSucceed(List<PointsRecordsBean.ListBean> pointsRecords);

        void onError(String message);
    }
}
