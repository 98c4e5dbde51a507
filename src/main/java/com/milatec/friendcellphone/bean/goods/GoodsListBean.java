/*
 * Wraps a list of goods entries. Each entry has an id, a category id, a cover, a name, sales, a
 * single price, a price_range and an activity holding an original price. Because the same type
 * serves several lists, each field is simply null when the response did not set it. Nothing here
 * parses or checks any value.
 */
package com.milatec.friendcellphone.bean.goods;

import java.util.List;

/**
 * A page of goods (Goods/goodsList, Goods/specialGoodsList, Center/myCollGoods).
 */
public class GoodsListBean {

    /**
     * Entries in the order given; null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One goods in a list; prices and sales are text.
     */
    public static class ListBean {

        private String goods_id;
        private String goods_cate_id;
        private String cover_path;
        private String goods_name;
        private String sales;
        /**
         * price and price_range sit side by side and nothing here keeps them consistent; both are
         * text and need parsing before arithmetic.
         */
        private String price;
        /**
         * This ActivityBean is GoodsListBean.ListBean.ActivityBean. It is a different class from
         * GoodsDetailBean.ActivityBean with the same single field, so a value cannot move from one
         * to the other without copying. It is also null until set.
         */
        private ActivityBean activity;
        private String price_range;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_cate_id() {
            return goods_cate_id;
        }

        public void setGoods_cate_id(String goods_cate_id) {
            this.goods_cate_id = goods_cate_id;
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

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public String getPrice_range() {
            return price_range;
        }

        public void setPrice_range(String price_range) {
            this.price_range = price_range;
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
    }
}
