/*
 * Models a page of goods as an outer holder with one list of nested entries. Every value, prices
 * and counts included, stays as text. The class computes nothing and leaves parsing, formatting
 * and the choice of button to the code that reads it.
 */
package com.milatec.friendcellphone.bean.activity_group;

import java.util.List;

/**
 * A page of group-buy goods (ActivityGroup/goodsList).
 */
public class GoodsListBean {

    /**
     * Null until set, so a reader must check for it as well as for an empty page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One group-buy goods; prices and counts are text, group_button_status picks the button.
     */
    public static class ListBean {

        /**
         * goods_id and group_goods_id are kept as two separate values, and nothing here relates
         * one to the other.
         */
        private String goods_id;
        private String group_goods_id;
        /**
         * goods_attr_ids is a single String even though its name is plural, so any splitting is
         * left to callers.
         */
        private String goods_attr_ids;
        private String cover_path;
        private String goods_name;
        /**
         * group_price, price and save_price are independent texts, and nothing here derives or
         * checks one from the others.
         */
        private String group_price;
        private String price;
        /**
         * people_limit is text, so comparing it with a count needs Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric values.
         */
        private String people_limit;
        private String save_price;
        /**
         * Stored as raw text with no set of allowed values enforced, so an unknown value passes
         * straight through to whatever picks the button.
         */
        private String group_button_status;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPeople_limit() {
            return people_limit;
        }

        public void setPeople_limit(String people_limit) {
            this.people_limit = people_limit;
        }

        public String getSave_price() {
            return save_price;
        }

        public void setSave_price(String save_price) {
            this.save_price = save_price;
        }

        public String getGroup_button_status() {
            return group_button_status;
        }

        public void setGroup_button_status(String group_button_status) {
            this.group_button_status = group_button_status;
        }
    }
}
