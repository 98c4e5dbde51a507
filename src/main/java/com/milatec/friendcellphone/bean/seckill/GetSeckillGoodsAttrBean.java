/*
 * Models a two-level tree of specification attributes: the outer list holds named attributes, and
 * each attribute holds its selectable values. The beans only store what they are given. No field
 * marks a default at the attribute level, so finding the preselected value means scanning values
 * for is_default.
 */
package com.milatec.friendcellphone.bean.seckill;

import java.util.List;

/**
 * Specification attributes of a seckill goods.
 */
public class GetSeckillGoodsAttrBean {

    /**
     * Null until set; an empty list means the goods has no attributes to choose.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One attribute: its name and its values.
     */
    public static class ListBean {

        /**
         * May be null or empty; the values keep the order given, which is the order they can be
         * shown in.
         */
        private List<ValuesBean> values;
        private String name;

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One attribute value; is_default is a string flag.
         */
        public static class ValuesBean {

            /**
             * A string rather than a boolean, so it must be compared as text against what the
             * source sends.
             */
            private String is_default;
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
