/*
 * Holds one goods' detail fields as getters and setters, plus two small nested types for the
 * activity's original price and the pictures. Most values are strings, including sales and
 * stock_str. is_coll alone is an int, so an unset value reads as 0, which is the same as not
 * collected. The default attribute id and its display name come as a separate pair of strings, and
 * nothing ties them together here.
 */
package com.milatec.friendcellphone.bean.goods;

import java.util.List;

/**
 * A goods' details (Goods/goodsDetail); is_coll is 1 when collected, else 0.
 */
public class GoodsDetailBean {

    private String goods_name;
    private String price_range;
    /**
     * Because it is a primitive int, a missing value cannot be told apart from 0. Flipping it is 1
     * - getIs_coll(), which maps 1 to 0 and 0 to 1.
     */
    private int is_coll;
    /**
     * Null until setActivity runs; check it before calling getOriginal_price.
     */
    private ActivityBean activity;
    private String default_goods_attr_id;
    private String default_attr_name;
    private String sales;
    /**
     * Pictures in the order given; the setter keeps the passed list itself, so changes to that
     * list show through here.
     */
    private List<PicturesBean> pictures;
    private String goods_id;
    private String brand_id;
    /**
     * Stock is a string, not a count; parse it before comparing it with any quantity, and expect
     * parseInt to throw on empty text.
     */
    private String stock_str;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public void setIs_coll(int is_coll) {
        this.is_coll = is_coll;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public String getDefault_goods_attr_id() {
        return default_goods_attr_id;
    }

    public void setDefault_goods_attr_id(String default_goods_attr_id) {
        this.default_goods_attr_id = default_goods_attr_id;
    }

    public String getDefault_attr_name() {
        return default_attr_name;
    }

    public void setDefault_attr_name(String default_attr_name) {
        this.default_attr_name = default_attr_name;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getStock_str() {
        return stock_str;
    }

    public void setStock_str(String stock_str) {
        this.stock_str = stock_str;
    }

    /**
     * The goods' activity; only the original price is read.
     */
    public static class ActivityBean {

        private String original_price;

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }
    }

    /**
     * One picture of the goods.
     */
    public static class PicturesBean {

        private String abs_url;

        public String getAbs_url() {
            return abs_url;
        }

        public void setAbs_url(String abs_url) {
            this.abs_url = abs_url;
        }
    }
}
