/*
 * Holds a count and a list of new users, each shown by avatar and nickname.
 * MyDistributeUsersBean's ListBean extends this ListBean without adding members, so changes to the
 * nested fields here also reshape that class's records.
 */
package com.milatec.friendcellphone.bean.distribution;

import java.util.List;

/**
 * Newly joined users and their count (Distribution/myNewDistributeUsers).
 */
public class MyNewDistributeUsersBean {

    /**
     * Set separately from the list, so it need not equal the list's size.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One new user: avatar and nickname.
     */
    public static class ListBean {

        /**
         * Kept as received text; no address building or check happens here.
         */
        private String avatar_path;
        private String nickname;

        public String getAvatar_path() {
            return avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
