/*
 * Contract for the sign-in network calls, each reporting through a listener that receives either
 * the parsed result or an error message.
 */
package com.milatec.friendcellphone.ui.mine.sign_in;

import com.milatec.friendcellphone.bean.center.GetSignDataBean;
import com.milatec.friendcellphone.bean.center.SignBean;
import com.milatec.friendcellphone.bean.center.SignRecordsBean;

import java.util.List;

public interface SignInInteractor {
    void getSignData(String userId, OnRequestFinishedListener listener);

    void sign(String memberId, OnRequestFinishedListener listener);

    /**
     * page is a string, and the implementation reports page "1" as a refresh and any other page as
     * load-more.
     */
    void requestSignRecords(String userId, String page, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void error(String message);

        void onLoadSucceed(List<SignRecordsBean.ListBean> lists);

        void onRefreshSucceed(List<SignRecordsBean.ListBean> lists);

        void onGetSignData(GetSignDataBean getSignDataBean);

        void onSignSucceed(SignBean signBean);
    }
}
