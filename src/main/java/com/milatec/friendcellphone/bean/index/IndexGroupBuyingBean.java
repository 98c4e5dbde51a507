/*
 * Holds only the banner list of the group-buy page. Each banner's abs_url, target_rule and param
 * are text. The list is null until setAdverts is called and is stored by reference, not copied.
 */
package com.milatec.friendcellphone.bean.index;

import java.util.List;

/**
 * Group-buy home page data; only the banners are read.
 */
public class IndexGroupBuyingBean {

    private List<AdvertsBean> adverts;

    public List<AdvertsBean> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<AdvertsBean> adverts) {
        this.adverts = adverts;
    }

    /**
     * A banner: image URL and the jump rule with its parameter.
     */
    public static class AdvertsBean {

        /**
         * Same three fields as IndexBean.AdvertsBean but a separate class, so banner code typed to
         * one does not accept the other.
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
}
