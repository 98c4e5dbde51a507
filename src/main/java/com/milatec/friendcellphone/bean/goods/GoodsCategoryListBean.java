/*
 * Holds a three-level category tree as plain getters and setters: the root wraps a list of top
 * categories, each top category carries an advert and a list of second-level categories, and each
 * of those lists leaf categories with an icon and a goods_cate_id. The tree is walked as
 * getList(), then ListBean.get_child(), then SecondLevelChildBean.get_child(), and any of these
 * lists is null until its setter runs. Callers must check each level before iterating. No method
 * copies or validates anything; every setter stores the reference it is given.
 */
package com.milatec.friendcellphone.bean.goods;

import java.util.List;

/**
 * The category tree with an advert per top category (Goods/goodsCategoryList).
 */
public class GoodsCategoryListBean {

    /**
     * Top categories in the order they were set; null until setList is called, and later changes
     * to the passed list show through because it is not copied.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A top category: its name, advert and second-level children (key _child).
     */
    public static class ListBean {

        /**
         * Null until setAdvert runs, so check it before reading abs_url, target_rule or param.
         */
        private AdvertBean advert;
        /**
         * A top category may hold null or an empty list here; handle both before indexing with
         * get(0).
         */
        private List<SecondLevelChildBean> _child;
        private String name;

        public AdvertBean getAdvert() {
            return advert;
        }

        public void setAdvert(AdvertBean advert) {
            this.advert = advert;
        }

        public List<SecondLevelChildBean> get_child() {
            return _child;
        }

        public void set_child(List<SecondLevelChildBean> _child) {
            this._child = _child;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The category's advert; abs_url may be empty.
         */
        public static class AdvertBean {

            private String abs_url;
            /**
             * target_rule and param are read together: param is the argument for whatever
             * target_rule selects, and neither is checked here.
             */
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
         * A second-level category and its third-level children (key _child).
         */
        public static class SecondLevelChildBean {

            private String name;
            /**
             * Leaf categories of this second level; null until set, like the list one level up.
             */
            private List<ThreeLevelChildBean> _child;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ThreeLevelChildBean> get_child() {
                return _child;
            }

            public void set_child(List<ThreeLevelChildBean> _child) {
                this._child = _child;
            }

            /**
             * A leaf category with its icon and id.
             */
            public static class ThreeLevelChildBean {

                private String icon;
                private String name;
                /**
                 * Kept as text, so compare ids with equals rather than ==, and parse it only where
                 * a numeric id is required.
                 */
                private String goods_cate_id;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getGoods_cate_id() {
                    return goods_cate_id;
                }

                public void setGoods_cate_id(String goods_cate_id) {
                    this.goods_cate_id = goods_cate_id;
                }
            }
        }
    }
}
