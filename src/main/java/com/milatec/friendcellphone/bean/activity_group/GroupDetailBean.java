/*
 * Holds one group buy as a flat set of text fields plus two nested types, a list of members and a
 * single head, with accessors that store and return values unchanged. Members and head have the
 * same four fields but are separate classes, not subtypes of each other. Putting the head into a
 * List<MembersBean> therefore needs a new MembersBean built field by field.
 */
package com.milatec.friendcellphone.bean.activity_group;

import java.util.List;

/**
 * One group buy with its goods, head and members (ActivityGroup/groupDetail); end_time is in seconds.
 */
public class GroupDetailBean {

    private String cover_path;
    private String goods_name;
    private String price;
    private String goods_attr_desc;
    /**
     * quantity, people_limit and people_sur are text, so any arithmetic on them needs parsing, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String quantity;
    private String group_price;
    private String people_limit;
    private String people_sur;
    /**
     * Null when never set, so a reader laying out members must handle null as well as an empty
     * list.
     */
    private List<MembersBean> members;
    /**
     * A single object kept apart from members; it is null until set.
     */
    private TheHeadBean the_head;
    /**
     * Free text; no allowed values are checked here.
     */
    private String status;
    /**
     * Kept as text, so a countdown needs Long.parseLong first, and APIs that take milliseconds
     * also need a multiply by 1000; for example, "60" becomes 60000 ms.
     */
    private String end_time;
    private String order_id;

    public String getCover_path() {
        return cover_path;
    }

    public void setCover_path(String cover_path) {
        this.cover_path = cover_path;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_attr_desc() {
        return goods_attr_desc;
    }

    public void setGoods_attr_desc(String goods_attr_desc) {
        this.goods_attr_desc = goods_attr_desc;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getPeople_limit() {
        return people_limit;
    }

    public void setPeople_limit(String people_limit) {
        this.people_limit = people_limit;
    }

    public String getPeople_sur() {
        return people_sur;
    }

    public void setPeople_sur(String people_sur) {
        this.people_sur = people_sur;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public TheHeadBean getThe_head() {
        return the_head;
    }

    public void setThe_head(TheHeadBean the_head) {
        this.the_head = the_head;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * A member of the group; the app also builds one from the head.
     */
    public static class MembersBean {

        private String m_id;
        private String avatar;
        private String nickname;
        private String avatar_path;

        /**
         * Leaves all four fields null, so an instance can be made empty and filled through the
         * setters.
         */
        public MembersBean() {
        }

        /**
         * Takes the values in the order m_id, avatar, nickname, avatar_path. All four are Strings,
         * so swapping two arguments still compiles but stores them in the wrong fields.
         */
        public MembersBean(String m_id, String avatar, String nickname, String avatar_path) {
            this.m_id = m_id;
            this.avatar = avatar;
            this.nickname = nickname;
            this.avatar_path = avatar_path;
        }

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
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

        public String getAvatar_path() {
            return avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }
    }

    /**
     * The member who opened the group.
     */
    public static class TheHeadBean {

        /**
         * Has the same four fields as MembersBean but only the default constructor, so every field
         * stays null until a setter runs.
         */
        private String m_id;
        private String avatar;
        private String nickname;
        private String avatar_path;

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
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

        public String getAvatar_path() {
            return avatar_path;
        }

        public void setAvatar_path(String avatar_path) {
            this.avatar_path = avatar_path;
        }
    }
}
