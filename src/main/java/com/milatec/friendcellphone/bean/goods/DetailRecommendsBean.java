/*
 * Holds a list of recommended goods, each with id, cover, name, sales, a price range and an
 * activity object. The activity type is GoodsListBean.ListBean.ActivityBean, so this class depends
 * on that nested class, and any change to its shape also changes what a recommendation carries.
 * All simple values are text.
 */
package com.milatec.friendcellphone.bean.goods;

import java.util.List;

/**
 * Recommended goods under the cart (Goods/detailRecommends).
 */
public class DetailRecommendsBean {

    /**
     * Null until setRecommends runs; the getter returns the stored reference.
     */
    private List<ListBean> recommends;

    public List<ListBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<ListBean> recommends) {
        this.recommends = recommends;
    }

    /**
     * One recommended goods; its activity is the goods list's ActivityBean.
     */
    public static class ListBean {

        private String goods_id;
        private String cover_path;
        private String goods_name;
        /**
         * Text, not a count, so sorting or comparing by sales needs parsing in the caller.
         */
        private String sales;
        /**
         * One string for the whole range; the class does not split it into a low and a high price.
         */
        private String price_range;
        /**
         * May be null when no activity was set; callers must check it before reading its fields.
         */
        private GoodsListBean.ListBean.ActivityBean activity;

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

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getPrice_range() {
            return price_range;
        }

        public void setPrice_range(String price_range) {
            this.price_range = price_range;
        }

        public GoodsListBean.ListBean.ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(GoodsListBean.ListBean.ActivityBean activity) {
            this.activity = activity;
        }
    }
}
