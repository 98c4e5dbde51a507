/*
 * Declares the two network calls behind the allotment screen and the one callback interface they
 * report through. Each call takes the user id and ends in either its own success method or the
 * shared onError.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_allot;

import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;

import java.util.List;

public interface MyAllotInteractor {

    interface OnRequestFinishedListener {
        void onGetInfoSucceed(GetInfoBean getInfoBean);
        void onRulesSucceed(List<DistributeRulesBean.ListBean> rules);
        void onError(String e);
    }

    void getInfo(String mId, String fieldsIdentify, OnRequestFinishedListener listener);
    void distributeRules(String mId, OnRequestFinishedListener listener);
}
