package com.milatec.friendcellphone.bean.distribution;

import java.util.List;

/**
 * A page of users of one distribution level (Distribution/myDistributeUsers).
 */
public class MyDistributeUsersBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One user, shown as the new users are.
     */
    public static class ListBean extends MyNewDistributeUsersBean.ListBean {
    }
}
