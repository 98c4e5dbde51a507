/*
 * Carries a list of group records, each a ListBean with ids, a nickname, two avatar fields, a
 * member limit and time and count fields. GroupListBean only wraps that list, and ListBean is a
 * flat record whose toString prints every field. No method here computes or checks anything, so
 * every value reaches callers exactly as it was set.
 */
package com.milatec.friendcellphone.bean.activity_group;

import java.util.List;

public class GroupListBean {

    /**
     * Null until setList is called; getList then returns that same List object, so edits made
     * through it change this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances are built without a GroupListBean; each element of list is one
     * of these.
     */
    public static class ListBean {
        private String group_list_id;
        private String m_id;
        private String group_goods_id;
        private String end_time;
        private String avatar;
        private String nickname;
        private String people_limit;
        private String avatar_path;
        /**
         * The only numeric field, a primitive long that is 0 when never set, unlike the String
         * time_sur in GroupInfoBean, so code handling both must convert one side.
         */
        private long time_sur;
        private String people_sur;

        public String getGroup_list_id() {
            return group_list_id;
        }

        public void setGroup_list_id(String group_list_id) {
            this.group_list_id = group_list_id;
        }

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public String getGroup_goods_id() {
            return group_goods_id;
        }

        public void setGroup_goods_id(String group_goods_id) {
            this.group_goods_id = group_goods_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPeople_limit() {
            return people_limit;
        }

        public void setPeople_limit(String people_limit) {
            this.people_limit = people_limit;
        }

        public String getAvatar_path() {
            return avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }

        public long getTime_sur() {
            return time_sur;
        }

        public void setTime_sur(long time_sur) {
            this.time_sur = time_sur;
        }

        public String getPeople_sur() {
            return people_sur;
        }

        public void setPeople_sur(String people_sur) {
            this.people_sur = people_sur;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and time_sur is not; a null String prints as
            // the word null inside the quotes, so a fresh ListBean gives group_list_id='null' and
            // later time_sur=0.
            return "ListBean{" +
                    "group_list_id='" + group_list_id + '\'' +
                    ", m_id='" + m_id + '\'' +
                    ", group_goods_id='" + group_goods_id + '\'' +
                    ", end_time='" + end_time + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", people_limit='" + people_limit + '\'' +
                    ", avatar_path='" + avatar_path + '\'' +
                    ", time_sur=" + time_sur +
                    ", people_sur='" + people_sur + '\'' +
                    '}';
        }
    }
}
