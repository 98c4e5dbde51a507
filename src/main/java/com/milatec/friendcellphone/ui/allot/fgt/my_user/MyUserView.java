/*
 * Lists the calls the presenter makes on the fragment: the level list, the new-user count and
 * strip, the empty states, and opening another screen with extras.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_user;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;
import com.milatec.friendcellphone.bean.distribution.MyNewDistributeUsersBean;

import java.util.List;

public interface MyUserView extends BaseView {

    void showLevel(List<DistributeRulesBean.ListBean> rules);

    void showCount(String count);

    void showNewUser(List<MyNewDistributeUsersBean.ListBean> newUser);

    void showNotNewUser();

    void nullView();

    void startAty(Class clz,Bundle bundle);
}
