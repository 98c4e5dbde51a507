/*
 * Holds the cart as a list of rows plus two freight values, all with plain getters and setters.
 * Each row mixes server values with two app-side fields, a boolean selection flag and an edit
 * quantity, and readers can change these without touching the server quantity. The class keeps no
 * totals and runs no checks.
 */
package com.milatec.friendcellphone.bean.cart;

import java.util.List;

/**
 * The cart's rows and its free-freight rule (Cart/cartList).
 */
public class CartListBean {

    /**
     * Null until set, so readers should treat null and empty alike.
     */
    private List<ListBean> list;
    /**
     * freight2free_rule and freight_fee are kept as text; no threshold or fee is parsed or applied
     * here.
     */
    private String freight2free_rule;
    private String freight_fee;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getFreight2free_rule() {
        return freight2free_rule;
    }

    public void setFreight2free_rule(String freight2free_rule) {
        this.freight2free_rule = freight2free_rule;
    }

    public String getFreight_fee() {
        return freight_fee;
    }

    public void setFreight_fee(String freight_fee) {
        this.freight_fee = freight_fee;
    }

    /**
     * One cart row; checked and edit_quantity are the app's own selection and edit state.
     */
    public static class ListBean {

        /**
         * is_on_sale and status are raw text, so which values make a row buyable is decided by the
         * code that reads them.
         */
        private String is_on_sale;
        private String status;
        /**
         * Kept apart from quantity, and this class never copies one into the other. A reader must
         * copy quantity into it before editing if the edit should start from the stored count.
         */
        private String edit_quantity;
        private String quantity;
        /**
         * A primitive boolean, so every row starts unchecked (false) and, unlike the String
         * fields, can never be null.
         */
        private boolean checked;
        private String cart_id;
        private String goods_id;
        private String product_id;
        private String cover_path;
        private String goods_name;
        /**
         * Text, so a total over checked rows needs each price parsed and multiplied by its
         * quantity; for example, "12.50" times "2" gives 25.00.
         */
        private String price;
        private String goods_attr_desc;

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public void setIs_on_sale(String is_on_sale) {
            this.is_on_sale = is_on_sale;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEdit_quantity() {
            return edit_quantity;
        }

        public void setEdit_quantity(String edit_quantity) {
            this.edit_quantity = edit_quantity;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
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
    }
}
