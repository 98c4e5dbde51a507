/*
 * Holds one page of a session's goods as a list of ListBean entries, each with ids, display text,
 * prices and counters. Only is_appointment is an int. Every other field, prices and counts
 * included, is a string, so any arithmetic or comparison must parse them first. The bean does no
 * paging itself and holds just the page it was given.
 */
package com.milatec.friendcellphone.bean.seckill;

import java.util.List;

/**
 * One page of goods of a seckill session.
 */
public class GetSeckillGoodsBean {

    /**
     * One page only; null when the source sends no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One seckill goods; is_appointment is 0 until the user books it.
     */
    public static class ListBean {

        /**
         * An int field, so an unset value is 0, the same as not booked. setIs_appointment lets the
         * app change it locally without reloading the page.
         */
        private int is_appointment;
        private String goods_id;
        private String seckill_list_id;
        private String cover;
        private String goods_name;
        /**
         * seckill_price and price are text; any money arithmetic needs parsing, and a non-numeric
         * value would fail that parse.
         */
        private String seckill_price;
        private String price;
        /**
         * Display text kept apart from the numeric counters below.
         */
        private String sales_msg;
        /**
         * number_limit and sales_num are strings too, so comparing a count against the limit
         * requires parsing both and guarding for null.
         */
        private String number_limit;
        private String sales_num;

        public int getIs_appointment() {
            return is_appointment;
        }

        public void setIs_appointment(int is_appointment) {
            this.is_appointment = is_appointment;
        }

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

        public String getSales_msg() {
            return sales_msg;
        }

        public void setSales_msg(String sales_msg) {
            this.sales_msg = sales_msg;
        }

        public String getNumber_limit() {
            return number_limit;
        }

        public void setNumber_limit(String number_limit) {
            this.number_limit = number_limit;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }
    }
}
