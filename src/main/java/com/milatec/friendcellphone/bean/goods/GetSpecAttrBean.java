/*
 * Holds a list of parameter rows, each an icon, a name and a value. Rows keep the order in which
 * the list was set, and nothing here removes duplicates or empty values.
 */
package com.milatec.friendcellphone.bean.goods;

import java.util.List;

/**
 * The rows of a goods' parameter table (Goods/getSpecAttr).
 */
public class GetSpecAttrBean {

    /**
     * Null until setSpec_attr_list runs; an empty table and an unset list are different cases.
     */
    private List<SpecAttrListBean> spec_attr_list;

    public List<SpecAttrListBean> getSpec_attr_list() {
        return spec_attr_list;
    }

    public void setSpec_attr_list(List<SpecAttrListBean> spec_attr_list) {
        this.spec_attr_list = spec_attr_list;
    }

    /**
     * One parameter: icon, name and value.
     */
    public static class SpecAttrListBean {

        /**
         * Kept as received text; no address building or check happens here.
         */
        private String logo;
        private String attr_name;
        /**
         * A single string; any unit is part of the text, not a separate field.
         */
        private String attr_value;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public String getAttr_value() {
            return attr_value;
        }

        public void setAttr_value(String attr_value) {
            this.attr_value = attr_value;
        }
    }
}
