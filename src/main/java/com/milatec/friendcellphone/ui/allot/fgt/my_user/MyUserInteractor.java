/*
 * Sets out the two network calls behind the user list; each call receives a listener of the one
 * shared type.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_user;

import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;
import com.milatec.friendcellphone.bean.distribution.MyNewDistributeUsersBean;

import java.util.List;

public interface MyUserInteractor {

    /**
     * A single listener gets the results of both requests, so onError does not say which request
     * failed.
     */
    interface OnRequestFinishListener{
        void onNewUserSucceed(MyNewDistributeUsersBean myNewDistributeUsersBean);
        void onRulesSucceed(List<DistributeRulesBean.ListBean> list);
        void onError(String message);
    }

    void newDistributeUsers(String m_id,OnRequestFinishListener listener);
    void distributeRules(String m_id,OnRequestFinishListener listener);

}
