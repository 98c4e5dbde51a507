/*
 * Holds one order as twenty-one String fields plus a list of GoodsListBean lines, each with plain
 * accessors and no derived values. goods_amounts, itgded_amounts, coupon_amounts,
 * full2cut_amounts, pay_amounts and refunded_amounts are separate strings, and the class never
 * checks how they relate. Each goods line carries its own refund and is_comm state, kept apart
 * from the order-level status.
 */
package com.milatec.friendcellphone.bean.order_info;

import java.util.List;

/**
 * An order in detail: address, status, goods, amounts and contacts, all as strings.
 */
public class OrderDetailBean {

    /**
     * Contact text stored as given, with no format check.
     */
    private String contacts;
    private String mobile;
    /**
     * The address is split into four parts. Any part may be null, and joining them is left to the
     * reader.
     */
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    /**
     * A status code held as a String. status_name is set separately, so compare the code with
     * equals and never derive one from the other.
     */
    private String status;
    /**
     * Null until setGoods_list runs. The setter keeps the given list object, so changes made later
     * through the caller's reference appear here.
     */
    private List<GoodsListBean> goods_list;
    private String order_sn;
    private String status_name;
    private String payment_name;
    /**
     * Amounts are text, so each must be parsed before it is combined or compared. As strings,
     * "9.00" sorts after "10.00".
     */
    private String goods_amounts;
    private String itgded_amounts;
    private String coupon_amounts;
    private String full2cut_amounts;
    private String pay_amounts;
    private String create_time;
    /**
     * Free text that is null until set and may also be empty.
     */
    private String remark;
    /**
     * pms_mobile and shop_mobile are two separate numbers kept as text, and either may be null
     * until set.
     */
    private String pms_mobile;
    private String shop_mobile;
    /**
     * Kept apart from pay_amounts, and the class never checks that it stays within it.
     */
    private String refunded_amounts;
    /**
     * Kept as given, so a reader must handle null and the empty string before using it.
     */
    private String logistics_number;

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getPayment_name() {
        return payment_name;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public String getGoods_amounts() {
        return goods_amounts;
    }

    public void setGoods_amounts(String goods_amounts) {
        this.goods_amounts = goods_amounts;
    }

    public String getItgded_amounts() {
        return itgded_amounts;
    }

    public void setItgded_amounts(String itgded_amounts) {
        this.itgded_amounts = itgded_amounts;
    }

    public String getCoupon_amounts() {
        return coupon_amounts;
    }

    public void setCoupon_amounts(String coupon_amounts) {
        this.coupon_amounts = coupon_amounts;
    }

    public String getFull2cut_amounts() {
        return full2cut_amounts;
    }

    public void setFull2cut_amounts(String full2cut_amounts) {
        this.full2cut_amounts = full2cut_amounts;
    }

    public String getPay_amounts() {
        return pay_amounts;
    }

    public void setPay_amounts(String pay_amounts) {
        this.pay_amounts = pay_amounts;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPms_mobile() {
        return pms_mobile;
    }

    public void setPms_mobile(String pms_mobile) {
        this.pms_mobile = pms_mobile;
    }

    public String getShop_mobile() {
        return shop_mobile;
    }

    public void setShop_mobile(String shop_mobile) {
        this.shop_mobile = shop_mobile;
    }

    public String getRefunded_amounts() {
        return refunded_amounts;
    }

    public void setRefunded_amounts(String refunded_amounts) {
        this.refunded_amounts = refunded_amounts;
    }

    public String getLogistics_number() {
        return logistics_number;
    }

    public void setLogistics_number(String logistics_number) {
        this.logistics_number = logistics_number;
    }

    /**
     * One goods line of the order with its refund and evaluation state.
     */
    public static class GoodsListBean {

        /**
         * The line's own id, kept apart from the order's order_sn.
         */
        private String order_goods_id;
        private String cover_path;
        private String goods_attr_desc;
        private String goods_name;
        /**
         * Quantity and price are text. A line total of quantity "2" and price "12.50" is 25.00
         * only after both are parsed.
         */
        private String quantity;
        private String price;
        /**
         * The line's refund code and refund text are set separately from each other and from the
         * order's status.
         */
        private String refund_status;
        private String refund_status_name;
        /**
         * A String flag, not a boolean, so a check must compare its text with equals. It is null
         * until set.
         */
        private String is_comm;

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

        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public String getRefund_status_name() {
            return refund_status_name;
        }

        public void setRefund_status_name(String refund_status_name) {
            this.refund_status_name = refund_status_name;
        }

        public String getIs_comm() {
            return is_comm;
        }

        public void setIs_comm(String is_comm) {
            this.is_comm = is_comm;
        }
    }
}
