package com.milatec.friendcellphone.ui.allot.user.adt;

import com.milatec.friendcellphone.bean.distribution.MyDistributeUsersBean;
import com.milatec.friendcellphone.bean.distribution.MyNewDistributeUsersBean;
import com.milatec.friendcellphone.ui.allot.fgt.my_user.adt.MyUserHeadAdt;

import java.util.Collections;
import java.util.List;

/**
 * Users of one distribution level. A user has the avatar and nickname of a new user, so the rows
 * are MyUserHeadAdt's.
 */
public class UserAdt extends MyUserHeadAdt {

    /**
     * The list is kept by reference (through a read-only view), so later pages show after this is
     * called again.
     */
    public void setUsers(List<MyDistributeUsersBean.ListBean> users) {
        setNewUsers(users == null ? null : Collections.<MyNewDistributeUsersBean.ListBean>unmodifiableList(users));
    }
}
