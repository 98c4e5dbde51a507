/*
 * Holds one seckill goods in detail: names, prices, the session's start and end times, the
 * preselected specification and the goods' pictures. seckill_activity_status, is_coll and
 * is_goods_attr are ints and read 0 when unset, while is_appoint is a string flag, so the two
 * kinds must be tested differently. Nothing is derived here; each getter returns exactly what was
 * set.
 */
package com.milatec.friendcellphone.bean.seckill;

import java.util.List;

/**
 * A seckill goods in detail; times are seconds as strings, the status and flags are ints.
 */
public class GetSeckillGoodsDetailsBean {

    /**
     * Pairs with default_attr_name: the id names the preselected specification and the name is its
     * display text. Either may be null, and the bean does not keep them in step.
     */
    private String default_goods_attr_id;
    private String default_attr_name;
    /**
     * An int code; an unset field is 0, so a zero status cannot be told apart from a missing one.
     */
    private int seckill_activity_status;
    /**
     * Seconds kept as strings: computing a span such as end minus start means parsing both first.
     * For example, "3600" and "7200" give 3600 seconds.
     */
    private String seckill_end_time;
    private String seckill_start_time;
    /**
     * Unlike the int flags in this class, this flag is a string and must be compared as text.
     */
    private String is_appoint;
    private String goods_name;
    /**
     * Both prices are text and need parsing before any comparison.
     */
    private String seckill_price;
    private String price;
    private String sales_num;
    /**
     * An int flag that is 0 when unset; setIs_coll lets the app change it locally.
     */
    private int is_coll;
    /**
     * Null when no pictures are sent; each entry carries one URL in abs_url.
     */
    private List<PicturesBean> pictures;
    private String goods_id;
    /**
     * An int flag; as with the other ints, 0 is also what a missing value reads as.
     */
    private int is_goods_attr;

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

    public int getSeckill_activity_status() {
        return seckill_activity_status;
    }

    public void setSeckill_activity_status(int seckill_activity_status) {
        this.seckill_activity_status = seckill_activity_status;
    }

    public String getSeckill_end_time() {
        return seckill_end_time;
    }

    public void setSeckill_end_time(String seckill_end_time) {
        this.seckill_end_time = seckill_end_time;
    }

    public String getSeckill_start_time() {
        return seckill_start_time;
    }

    public void setSeckill_start_time(String seckill_start_time) {
        this.seckill_start_time = seckill_start_time;
    }

    public String getIs_appoint() {
        return is_appoint;
    }

    public void setIs_appoint(String is_appoint) {
        this.is_appoint = is_appoint;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public void setIs_coll(int is_coll) {
        this.is_coll = is_coll;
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

    public int getIs_goods_attr() {
        return is_goods_attr;
    }

    public void setIs_goods_attr(int is_goods_attr) {
        this.is_goods_attr = is_goods_attr;
    }

    /**
     * A picture URL of the goods.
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
