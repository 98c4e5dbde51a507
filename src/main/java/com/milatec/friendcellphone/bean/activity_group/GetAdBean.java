/*
 * Carries banner entries in a plain holder: an outer object with one list, each entry a nested
 * static class of three text fields, all settable and read back unchanged with no checks or
 * defaults.
 */
package com.milatec.friendcellphone.bean.activity_group;

import java.util.List;

/**
 * Banner adverts of the group-buy screen (ActivityGroup/getAd).
 */
public class GetAdBean {

    /**
     * Null until set, so a caller iterating it must handle null as well as an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One banner: image URL plus the jump rule and parameter it opens.
     */
    public static class ListBean {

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
}
