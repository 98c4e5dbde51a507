/*
 * Wraps one list of orders, each a nested ListBean holding six Strings and its own list of
 * GoodsListBean lines, so the data is two lists deep. Every setter keeps the object it is given
 * and every getter returns it, so changing a list read from here changes this instance too.
 * Nothing is computed, and pay_amounts is not derived from the lines' prices and quantities.
 */
package com.milatec.friendcellphone.bean.order_info;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class OrderListBean {

    /**
     * Null until setList runs. An order's goods_list can also be null, so a reader needs both
     * checks before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order; status is a string code.
     */
    public static class ListBean {

        /**
         * order_id and order_sn are separate fields, with no link kept between them.
         */
        private String order_id;
        /**
         * A status code as text, set apart from status_name, so compare it with equals.
         */
        private String status;
        /**
         * Kept as given and possibly null or empty.
         */
        private String logistics_number;
        private List<GoodsListBean> goods_list;
        private String order_sn;
        private String status_name;
        /**
         * Text. For example, lines of 2 × "12.50" and 1 × "5.00" would give 30.00, but that sum is
         * neither computed nor checked against this value.
         */
        private String pay_amounts;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public void setLogistics_number(String logistics_number) {
            this.logistics_number = logistics_number;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getPay_amounts() {
            return pay_amounts;
        }

        public void setPay_amounts(String pay_amounts) {
            this.pay_amounts = pay_amounts;
        }

        /**
         * One goods line of the order.
         */
        public static class GoodsListBean {

            /**
             * These six fields share names with fields of OrderDetailBean.GoodsListBean, but this
             * class has no refund fields or is_comm, and the two are unrelated types.
             */
            private String order_goods_id;
            private String cover_path;
            private String goods_attr_desc;
            private String goods_name;
            /**
             * Quantity and price stay text, so parse both before multiplying.
             */
            private String quantity;
            private String price;

            public String getOrder_goods_id() {
                return order_goods_id;
            }

            public void setOrder_goods_id(String order_goods_id) {
                this.order_goods_id = order_goods_id;
            }

            public String getCover_path() {
                return cover_path;
            }

            public void setCover_path(String cover_path) {
                this.cover_path = cover_path;
            }

            public String getGoods_attr_desc() {
                return goods_attr_desc;
            }

            public void setGoods_attr_desc(String goods_attr_desc) {
                this.goods_attr_desc = goods_attr_desc;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
