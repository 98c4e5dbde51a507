/*
 * Holds the reply for the newest seckill session: top-level status fields plus a list of goods
 * entries. It is a plain data holder, so nothing is computed or checked, and each getter returns
 * the field as last set. A field missing from the source stays null. Every field is a string, so
 * callers must parse status_time themselves before using it as a countdown.
 */
package com.milatec.friendcellphone.bean.seckill;

import java.util.List;

/**
 * The current or next seckill session: status, countdown seconds and its goods.
 */
public class GetNewlySeckillGoodsBean {

    /**
     * Stored as text; turning it into a number of seconds is the caller's job, and a null value
     * must be guarded before parsing.
     */
    private String status_time;
    /**
     * Null when the source sends no list, so callers should check it before iterating; order is
     * kept as given.
     */
    private List<ListBean> list;
    private String status_msg;
    private String status;

    public String getStatus_time() {
        return status_time;
    }

    public void setStatus_time(String status_time) {
        this.status_time = status_time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A seckill goods entry; only its ids are read here.
     */
    public static class ListBean {

        /**
         * goods_id and seckill_list_id are both strings and stay null until set.
         */
        private String goods_id;
        private String seckill_list_id;
        private String cover;
        /**
         * seckill_price and price are text, so comparing or formatting them as money needs parsing
         * first.
         */
        private String seckill_price;
        private String price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSeckill_list_id() {
            return seckill_list_id;
        }

        public void setSeckill_list_id(String seckill_list_id) {
            this.seckill_list_id = seckill_list_id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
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
    }
}
