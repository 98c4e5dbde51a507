/*
 * Holds a list of group records, each a ListBean with group and product ids, a status code and
 * name, a limit and counts, prices, attribute text, cover fields, an order id and a list of member
 * avatars. MyGroupBean only wraps the list, and ListBean and its nested PersonAvatarBean are flat
 * holders whose accessors read and write fields directly. Nothing derives one field from another,
 * so pairs such as status and status_name or cover and cover_path match only if whoever fills them
 * sets both.
 */
package com.milatec.friendcellphone.bean.activity_group;

import java.util.List;

public class MyGroupBean {

    /**
     * Null until setList runs; the getter returns that same reference, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it is built on its own and added to list; it has no toString override, so
     * printing one shows the default Object form of class name and hash code.
     */
    public static class ListBean {
        private String group_list_id;
        private String group_sn;
        private String group_goods_id;
        private String goods_attr_ids;
        private String end_time;
        /**
         * status and status_name are separate Strings, and changing one through its setter leaves
         * the other as it was.
         */
        private String status;
        private String people_limit;
        private String goods_id;
        private String goods_name;
        private String cover;
        /**
         * quantity, price, group_price and amounts are all text; any arithmetic, such as a total
         * from quantity and price, must parse them first, and nothing here checks that they are
         * numeric.
         */
        private String quantity;
        private String goods_attr_desc;
        private String price;
        private String group_price;
        private String amounts;
        private String people_sur;
        private String status_name;
        private String cover_path;
        private String order_id;
        /**
         * Text like the rest, so callers compare it as a string; no boolean conversion happens
         * here.
         */
        private String is_else;

        /**
         * Null unless setPerson_avatar is called, so readers must handle a missing list as well as
         * an empty one.
         */
        private List<PersonAvatarBean> person_avatar;

        public String getGroup_list_id() {
            return group_list_id;
        }

        public void setGroup_list_id(String group_list_id) {
            this.group_list_id = group_list_id;
        }

        public String getGroup_sn() {
            return group_sn;
        }

        public void setGroup_sn(String group_sn) {
            this.group_sn = group_sn;
        }

        public String getGroup_goods_id() {
            return group_goods_id;
        }

        public void setGroup_goods_id(String group_goods_id) {
            this.group_goods_id = group_goods_id;
        }

        public String getGoods_attr_ids() {
            return goods_attr_ids;
        }

        public void setGoods_attr_ids(String goods_attr_ids) {
            this.goods_attr_ids = goods_attr_ids;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPeople_limit() {
            return people_limit;
        }

        public void setPeople_limit(String people_limit) {
            this.people_limit = people_limit;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getGoods_attr_desc() {
            return goods_attr_desc;
        }

        public void setGoods_attr_desc(String goods_attr_desc) {
            this.goods_attr_desc = goods_attr_desc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public String getAmounts() {
            return amounts;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getPeople_sur() {
            return people_sur;
        }

        public void setPeople_sur(String people_sur) {
            this.people_sur = people_sur;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getCover_path() {
            return cover_path;
        }

        public void setCover_path(String cover_path) {
            this.cover_path = cover_path;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getIs_else() {
            return is_else;
        }

        public void setIs_else(String is_else) {
            this.is_else = is_else;
        }

        public List<PersonAvatarBean> getPerson_avatar() {
            return person_avatar;
        }

        public void setPerson_avatar(List<PersonAvatarBean> person_avatar) {
            this.person_avatar = person_avatar;
        }

        /**
         * One entry per element of person_avatar, holding only a path string that is stored as
         * given.
         */
        public static class PersonAvatarBean {
            private String avatar_path;

            public String getAvatar_path() {
                return avatar_path;
            }

            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }
        }
    }
}
