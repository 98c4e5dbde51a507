/*
 * Wraps one list of refund entries, each a nested class of eleven String fields with plain
 * accessors. Each entry uses the same names as eleven of CsDetailBean's fields, but the two are
 * unrelated types and nothing copies values between them.
 */
package com.milatec.friendcellphone.bean.order_info;

import java.util.List;

/**
 * One page of the user's refund requests.
 */
public class CsListBean {

    /**
     * Null until setList runs. A null list and an empty list are different states for a reader to
     * check.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One refund request; refund_status is a string code, amounts are shown as text.
     */
    public static class ListBean {

        private String order_refund_id;
        private String order_sn;
        private String refund_status_name;
        private String cover_path;
        private String goods_name;
        private String price;
        private String goods_attr_desc;
        /**
         * Quantity as text, so it needs parsing before any count or comparison.
         */
        private String apply_refund_quantity;
        /**
         * Compare it with equals. It is set independently of refund_status_name, so a screen that
         * branches on the code should not rely on the name text.
         */
        private String refund_status;
        /**
         * Both amounts are text. For example, "80.00" refunded of "100.00" requested leaves 20.00
         * only after both are parsed.
         */
        private String refund_amounts;
        private String apply_refund_amounts;

        public String getOrder_refund_id() {
            return order_refund_id;
        }

        public void setOrder_refund_id(String order_refund_id) {
            this.order_refund_id = order_refund_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getRefund_status_name() {
            return refund_status_name;
        }

        public void setRefund_status_name(String refund_status_name) {
            this.refund_status_name = refund_status_name;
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

        public String getApply_refund_quantity() {
            return apply_refund_quantity;
        }

        public void setApply_refund_quantity(String apply_refund_quantity) {
            this.apply_refund_quantity = apply_refund_quantity;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public String getRefund_amounts() {
            return refund_amounts;
        }

        public void setRefund_amounts(String refund_amounts) {
            this.refund_amounts = refund_amounts;
        }

        public String getApply_refund_amounts() {
            return apply_refund_amounts;
        }

        public void setApply_refund_amounts(String apply_refund_amounts) {
            this.apply_refund_amounts = apply_refund_amounts;
        }
    }
}
