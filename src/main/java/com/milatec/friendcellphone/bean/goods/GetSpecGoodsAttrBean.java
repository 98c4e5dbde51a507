/*
 * Holds a list of attributes, each a name and a list of AttrValuesBean values. Each value carries
 * its own goods_attr_id and an is_default flag as text. Nothing here enforces one default per
 * attribute, so a list may hold several values marked default or none, and callers must handle
 * both cases. Lists never set read as null.
 */
package com.milatec.friendcellphone.bean.goods;

import java.util.List;

/**
 * The attributes a goods can be chosen by (Goods/getSpecGoodsAttr).
 */
public class GetSpecGoodsAttrBean {

    /**
     * Null until setList runs; getList returns the stored reference, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One attribute and its values.
     */
    public static class ListBean {

        /**
         * May be null or empty; an attribute with no values gives nothing to select.
         */
        private List<AttrValuesBean> attr_values;
        private String attr_name;

        public List<AttrValuesBean> getAttr_values() {
            return attr_values;
        }

        public void setAttr_values(List<AttrValuesBean> attr_values) {
            this.attr_values = attr_values;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        /**
         * One value of the attribute; is_default is "1" for the preselected one.
         */
        public static class AttrValuesBean {

            /**
             * Compared as text; a value other than "1", such as null, counts as not preselected
             * only if the caller checks it that way.
             */
            private String is_default;
            /**
             * Identifies this value; nothing here checks that ids are unique across attributes.
             */
            private String goods_attr_id;
            private String attr_value;

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            public String getGoods_attr_id() {
                return goods_attr_id;
            }

            public void setGoods_attr_id(String goods_attr_id) {
                this.goods_attr_id = goods_attr_id;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }
        }
    }
}
