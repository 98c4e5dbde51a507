/*
 * Holds one flat record of twenty-one String fields covering goods, refund amounts and state, the
 * delivery address and order data, with a getter and a setter for each. No field is derived from
 * another. refund_status and refund_status_name, and apply_refund_amounts and refund_amounts, are
 * set separately, so nothing keeps either pair consistent. Every field is null until its setter
 * runs.
 */
package com.milatec.friendcellphone.bean.order_info;

/**
 * A refund request in detail: goods, amounts, status, address and order data, all as strings.
 */
public class CsDetailBean {

    private String cover_path;
    private String goods_name;
    private String goods_attr_desc;
    private String price;
    /**
     * A quantity stored as text. Comparing it with a limit needs parsing, because as strings "10"
     * sorts before "9".
     */
    private String apply_refund_quantity;
    private String apply_refund_reason;
    private String refund_status_name;
    /**
     * Kept as given and null until set, so display code should not assume it is present.
     */
    private String refuse_refund_reason;
    /**
     * The requested sum and the sum in refund_amounts are separate strings. A difference such as
     * 100.00 requested against 80.00 refunded is not computed here, and both must be parsed first.
     */
    private String apply_refund_amounts;
    private String refund_amounts;
    /**
     * A code held as a String, so compare it with equals rather than ==. A string built at runtime
     * can equal a literal without being the same object.
     */
    private String refund_status;
    private String contacts;
    private String mobile;
    /**
     * The address is split into four parts: province, city, district, then address. Joining them
     * for display is left to the caller, and any part may be null.
     */
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    private String order_sn;
    private String payment_name;
    /**
     * Kept as the received text, with no parsing and no time zone applied.
     */
    private String create_time;
    /**
     * The refund request's own id, kept apart from order_sn with no link checked between them.
     */
    private String order_refund_id;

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

    public String getApply_refund_quantity() {
        return apply_refund_quantity;
    }

    public void setApply_refund_quantity(String apply_refund_quantity) {
        this.apply_refund_quantity = apply_refund_quantity;
    }

    public String getApply_refund_reason() {
        return apply_refund_reason;
    }

    public void setApply_refund_reason(String apply_refund_reason) {
        this.apply_refund_reason = apply_refund_reason;
    }

    public String getRefund_status_name() {
        return refund_status_name;
    }

    public void setRefund_status_name(String refund_status_name) {
        this.refund_status_name = refund_status_name;
    }

    public String getRefuse_refund_reason() {
        return refuse_refund_reason;
    }

    public void setRefuse_refund_reason(String refuse_refund_reason) {
        this.refuse_refund_reason = refuse_refund_reason;
    }

    public String getApply_refund_amounts() {
        return apply_refund_amounts;
    }

    public void setApply_refund_amounts(String apply_refund_amounts) {
        this.apply_refund_amounts = apply_refund_amounts;
    }

    public String getRefund_amounts() {
        return refund_amounts;
    }

    public void setRefund_amounts(String refund_amounts) {
        this.refund_amounts = refund_amounts;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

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

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOrder_refund_id() {
        return order_refund_id;
    }

    public void setOrder_refund_id(String order_refund_id) {
        this.order_refund_id = order_refund_id;
    }
}
