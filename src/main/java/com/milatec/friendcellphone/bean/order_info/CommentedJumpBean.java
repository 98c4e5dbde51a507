/*
 * Wraps one list of order goods entries, each a nested class of six Strings set and read through
 * plain accessors.
 */
package com.milatec.friendcellphone.bean.order_info;

import java.util.List;

/**
 * Goods of the order still waiting for an evaluation.
 */
public class CommentedJumpBean {

    /**
     * Null until setList runs. setList keeps the given list object rather than a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order goods entry; id is the order goods id.
     */
    public static class ListBean {

        /**
         * Kept as given, with no check that ties it to any order.
         */
        private String id;
        /**
         * Price and quantity are both text. A line total, such as price "12.50" times quantity "2"
         * giving 25.00, has to be parsed and computed by the caller.
         */
        private String price;
        private String quantity;
        private String goods_attr_desc;
        private String cover_path;
        private String goods_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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
    }
}
