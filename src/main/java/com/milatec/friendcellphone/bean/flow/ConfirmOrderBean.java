/*
 * Holds an order preview: the delivery address as an AddressBean, the goods lines as a list of
 * GoodsListBean, and the money totals as separate strings. The class computes nothing; pay_amounts
 * is stored as received, not derived from goods_amounts, freight_amounts, coupon_amounts and
 * itgded_amounts, so a changed total must come from a new preview. ConfirmOrderTestBean uses this
 * type as its data field, so changing fields here changes what that wrapper exposes. Every field
 * not set reads as null.
 */
package com.milatec.friendcellphone.bean.flow;

import java.util.List;

/**
 * Order preview: address, goods and amounts as text (Flow/fastConfirmOrder, oojGroup, Seckill).
 */
public class ConfirmOrderBean {

    /**
     * A single nested object; when no address is held, callers see either a null object or an
     * empty adr_id, and they must handle both.
     */
    private AddressBean address;
    /**
     * Kept as text; no flag or number is parsed from it here.
     */
    private String can_use_itg;
    /**
     * A separate figure from the totals around it; this class never subtracts it from pay_amounts.
     */
    private String itgded_amounts;
    private String goods_amounts;
    private String freight_amounts;
    /**
     * Stored as given; it is never recomputed when the other amounts change.
     */
    private String pay_amounts;
    /**
     * Null or empty when no goods lines were set; callers must check before iterating.
     */
    private List<GoodsListBean> goods_list;
    /**
     * Independent of the other amounts in this class; nothing links a coupon to pay_amounts here.
     */
    private String coupon_amounts;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getCan_use_itg() {
        return can_use_itg;
    }

    public void setCan_use_itg(String can_use_itg) {
        this.can_use_itg = can_use_itg;
    }

    public String getItgded_amounts() {
        return itgded_amounts;
    }

    public void setItgded_amounts(String itgded_amounts) {
        this.itgded_amounts = itgded_amounts;
    }

    public String getGoods_amounts() {
        return goods_amounts;
    }

    public void setGoods_amounts(String goods_amounts) {
        this.goods_amounts = goods_amounts;
    }

    public String getFreight_amounts() {
        return freight_amounts;
    }

    public void setFreight_amounts(String freight_amounts) {
        this.freight_amounts = freight_amounts;
    }

    public String getPay_amounts() {
        return pay_amounts;
    }

    public void setPay_amounts(String pay_amounts) {
        this.pay_amounts = pay_amounts;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public String getCoupon_amounts() {
        return coupon_amounts;
    }

    public void setCoupon_amounts(String coupon_amounts) {
        this.coupon_amounts = coupon_amounts;
    }

    /**
     * The delivery address; adr_id is empty when the member has none.
     */
    public static class AddressBean {

        /**
         * The only id held for the address; unlike MyAddressBean's ListBean, this type keeps no
         * province, city or district ids.
         */
        private String adr_id;
        private String contacts;
        private String mobile;
        /**
         * Region names are stored apart; joining them into one line of text is left to the caller.
         */
        private String province_name;
        private String city_name;
        private String district_name;
        private String address;

        public String getAdr_id() {
            return adr_id;
        }

        public void setAdr_id(String adr_id) {
            this.adr_id = adr_id;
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
    }

    /**
     * One goods line of the order.
     */
    public static class GoodsListBean {

        /**
         * Identifies the goods of this line; nothing here makes it unique across the list.
         */
        private String goods_id;
        private String cover_path;
        private String goods_name;
        /**
         * group_price and price are both kept; this class never chooses which one applies to the
         * line.
         */
        private String group_price;
        private String price;
        /**
         * Text describing the chosen attributes, stored as received.
         */
        private String goods_attr_desc;
        /**
         * Text, not an integer, so any line total needs parsing in the caller.
         */
        private String quantity;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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
    }
}
