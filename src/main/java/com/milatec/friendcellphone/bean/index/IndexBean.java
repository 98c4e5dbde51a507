/*
 * Gathers every block of the home page into one object. It holds a seckill block that reuses
 * GetNewlySeckillGoodsBean, and lists of banners, navigation buttons, group buys, recommended
 * goods and layout sections. It also holds a navigation count kept as text. Banners, navigation
 * buttons and section items each pair a target_rule with a param in the same shape. Each list is
 * null until set and is stored by reference; nothing here sorts, filters or checks them.
 */
package com.milatec.friendcellphone.bean.index;

import com.milatec.friendcellphone.bean.seckill.GetNewlySeckillGoodsBean;

import java.util.List;

/**
 * Home page data: banners, navigation, group buys, recommended goods, sections and seckill.
 */
public class IndexBean {

    /**
     * Its type comes from the seckill package, so changes to GetNewlySeckillGoodsBean also change
     * what this page carries.
     */
    private GetNewlySeckillGoodsBean seckills;
    private List<AdvertsBean> adverts;
    private List<NavsBean> navs;
    private List<GroupsBean> groups;
    private List<RecommendsBean> recommends;
    private List<SectionsBean> sections;
    /**
     * Kept as text; before any arithmetic, parse it, e.g. Integer.parseInt("10") gives 10, while a
     * null or empty value throws NumberFormatException.
     */
    private String navigation_count;

    public GetNewlySeckillGoodsBean getSeckills() {
        return seckills;
    }

    public void setSeckills(GetNewlySeckillGoodsBean seckills) {
        this.seckills = seckills;
    }

    public List<AdvertsBean> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<AdvertsBean> adverts) {
        this.adverts = adverts;
    }

    public List<NavsBean> getNavs() {
        return navs;
    }

    public void setNavs(List<NavsBean> navs) {
        this.navs = navs;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<RecommendsBean> recommends) {
        this.recommends = recommends;
    }

    public List<SectionsBean> getSections() {
        return sections;
    }

    public void setSections(List<SectionsBean> sections) {
        this.sections = sections;
    }

    public String getNavigation_count() {
        return navigation_count;
    }

    public void setNavigation_count(String navigation_count) {
        this.navigation_count = navigation_count;
    }

    /**
     * A banner: image URL and the jump rule with its parameter.
     */
    public static class AdvertsBean {

        /**
         * This is IndexBean.AdvertsBean. IndexErBean, IndexGroupBuyingBean and IndexInsurance2Bean
         * each declare their own class with the same three fields, so a List of one cannot be
         * passed where another is expected.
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
     * A group-buy entry; prices and people_limit are shown as text.
     */
    public static class GroupsBean {

        private String cover_path;
        /**
         * people_limit is text; parse it before comparing, e.g. parseInt("3") gives 3, and
         * parseInt throws on null.
         */
        private String people_limit;
        /**
         * group_price and price are both strings. A difference between them needs both parsed,
         * e.g. new BigDecimal("99.00").subtract(new BigDecimal("79.00")) gives 20.00. BigDecimal
         * keeps the two decimals exactly, which double arithmetic may not.
         */
        private String group_price;
        private String price;
        private String goods_id;
        /**
         * group_goods_id and goods_id are two different ids on the same entry. goods_attr_ids is a
         * single string rather than a list, so any split into separate ids is up to the caller.
         */
        private String group_goods_id;
        private String goods_attr_ids;

        public String getCover_path() {
            return cover_path;
        }

        public void setCover_path(String cover_path) {
            this.cover_path = cover_path;
        }

        public String getPeople_limit() {
            return people_limit;
        }

        public void setPeople_limit(String people_limit) {
            this.people_limit = people_limit;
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

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGroup_goods_id() {
            return group_goods_id;
        }

        public void setGroup_goods_id(String group_goods_id) {
            this.group_goods_id = group_goods_id;
        }

        public String getGoods_attr_ids() {
            return goods_attr_ids;
        }

        public void setGoods_attr_ids(String goods_attr_ids) {
            this.goods_attr_ids = goods_attr_ids;
        }
    }

    /**
     * A navigation button's jump rule and parameter; FlipNavigationView reads icon_path and name by field name.
     */
    public static class NavsBean {

        /**
         * Only target_rule and param have accessors in this class.
         */
        private String target_rule;
        private String param;
        /**
         * icon_path and name have no getter or setter, so renaming them breaks the field-name
         * lookup that reads them.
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
     * A recommended goods entry; only its id is read here.
     */
    public static class RecommendsBean {

        /**
         * Same five fields as IndexErBean.RecommendsBean, but a separate class, so entries cannot
         * move between the two lists without copying.
         */
        private String goods_id;
        private String cover_path;
        private String goods_name;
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

    /**
     * A home page section; layout picks how its configure items are drawn.
     */
    public static class SectionsBean {

        /**
         * Items of this section in order; null until set. The same element type is reused by
         * IndexErBean's section list.
         */
        private List<ConfigureBean> configure;
        /**
         * section_rule and section_param pair like target_rule and param, but they apply to the
         * section as a whole rather than to one item.
         */
        private String section_rule;
        private String section_param;
        private String title_pic_path;
        /**
         * layout is text; compare it with equals. A Java switch on a null String throws
         * NullPointerException, so check for null before switching on it.
         */
        private String layout;

        public List<ConfigureBean> getConfigure() {
            return configure;
        }

        public void setConfigure(List<ConfigureBean> configure) {
            this.configure = configure;
        }

        public String getSection_rule() {
            return section_rule;
        }

        public void setSection_rule(String section_rule) {
            this.section_rule = section_rule;
        }

        public String getSection_param() {
            return section_param;
        }

        public void setSection_param(String section_param) {
            this.section_param = section_param;
        }

        public String getTitle_pic_path() {
            return title_pic_path;
        }

        public void setTitle_pic_path(String title_pic_path) {
            this.title_pic_path = title_pic_path;
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        /**
         * One item in a section: image, name, price text and its jump rule.
         */
        public static class ConfigureBean {

            private String target_rule;
            private String param;
            private String cover_path;
            private String name;
            /**
             * price is display text; parse it with new BigDecimal before arithmetic, which throws
             * NumberFormatException on empty text.
             */
            private String price;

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

            public String getCover_path() {
                return cover_path;
            }

            public void setCover_path(String cover_path) {
                this.cover_path = cover_path;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
