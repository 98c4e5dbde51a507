/*
 * Holds the used-phones home page: banners, a navigation count, navigation buttons, recommended
 * goods and a list of sections. The section elements are IndexBean.SectionsBean, so section code
 * written for the main home page accepts these items too. Unlike IndexBean it has no seckill block
 * and no group-buy list. Its nested AdvertsBean, NavsBean and RecommendsBean copy the fields of
 * IndexBean's types of the same names, but they are distinct classes.
 */
package com.milatec.friendcellphone.bean.index;

import java.util.List;

/**
 * Used-phones home page data; its sections reuse IndexBean.SectionsBean.
 */
public class IndexErBean {

    private List<AdvertsBean> adverts;
    /**
     * Text here too; parse it before use, and expect parseInt to throw on null or empty.
     */
    private String navigation_count;
    private List<NavsBean> navs;
    private List<RecommendsBean> recommends;
    /**
     * The name is singular, with getSection and setSection, unlike IndexBean.sections. Code shared
     * between the two pages should take a List<IndexBean.SectionsBean> rather than either owning
     * bean.
     */
    private List<IndexBean.SectionsBean> section;

    public List<AdvertsBean> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<AdvertsBean> adverts) {
        this.adverts = adverts;
    }

    public String getNavigation_count() {
        return navigation_count;
    }

    public void setNavigation_count(String navigation_count) {
        this.navigation_count = navigation_count;
    }

    public List<NavsBean> getNavs() {
        return navs;
    }

    public void setNavs(List<NavsBean> navs) {
        this.navs = navs;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<RecommendsBean> recommends) {
        this.recommends = recommends;
    }

    public List<IndexBean.SectionsBean> getSection() {
        return section;
    }

    public void setSection(List<IndexBean.SectionsBean> section) {
        this.section = section;
    }

    /**
     * A banner: image URL and the jump rule with its parameter.
     */
    public static class AdvertsBean {

        /**
         * Null until set, like every field in this class; the setter does no checking.
         */
        private String abs_url;
        private String target_rule;
        private String param;

        public String getAbs_url() {
            return abs_url;
        }

        public void setAbs_url(String abs_url) {
            this.abs_url = abs_url;
        }

        public String getTarget_rule() {
            return target_rule;
        }

        public void setTarget_rule(String target_rule) {
            this.target_rule = target_rule;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }

    /**
     * A navigation button's jump rule and parameter; FlipNavigationView reads icon_path and name by field name.
     */
    public static class NavsBean {

        private String target_rule;
        private String param;
        /**
         * icon_path and name have no accessors; keep their names unchanged, since they are reached
         * by field name.
         */
        private String icon_path;
        private String name;

        public String getTarget_rule() {
            return target_rule;
        }

        public void setTarget_rule(String target_rule) {
            this.target_rule = target_rule;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }

    /**
     * A recommended goods entry as the list shows it.
     */
    public static class RecommendsBean {

        private String goods_id;
        private String cover_path;
        private String goods_name;
        /**
         * price_range and sales are kept as received text; nothing here formats or parses them.
         */
        private String price_range;
        private String sales;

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

        public String getPrice_range() {
            return price_range;
        }

        public void setPrice_range(String price_range) {
            this.price_range = price_range;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }
    }
}
