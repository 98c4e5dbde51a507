/*
 * Holds the data for one screen as two lists: banner entries and insurance entries, each element a
 * nested static class of String fields. Values go in through the setters and come out through the
 * getters. Nothing is computed, validated or copied, so whoever set a list and whoever reads it
 * share the same list object. Both lists stay null until their setter runs.
 */
package com.milatec.friendcellphone.bean.index;

import java.util.List;

/**
 * Insurance home page data: banners and the user's insurance entries.
 */
public class IndexInsuranceBean {

    /**
     * Stays null until setAdverts is called, so a reader must check for null as well as for an
     * empty list.
     */
    private List<AdvertsBean> adverts;
    private List<InsuranceBean> insurance;

    public List<AdvertsBean> getAdverts() {
        return adverts;
    }

    /**
     * Stores the given list itself, so later changes made through the caller's reference show up
     * here.
     */
    public void setAdverts(List<AdvertsBean> adverts) {
        this.adverts = adverts;
    }

    public List<InsuranceBean> getInsurance() {
        return insurance;
    }

    public void setInsurance(List<InsuranceBean> insurance) {
        this.insurance = insurance;
    }

    /**
     * A banner: image URL and the jump rule with its parameter.
     */
    public static class AdvertsBean {

        /**
         * All three stay null unless set. The class never checks that target_rule and param belong
         * together, so pairing them is up to the reader.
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
     * One insurance entry; all values are shown as text.
     */
    public static class InsuranceBean {

        /**
         * Each value is a plain String with no format check. mobile and id_card are kept exactly
         * as given, with no masking or trimming.
         */
        private String ins_id;
        private String contacts;
        private String mobile;
        private String phone_models;
        private String id_card;

        public String getIns_id() {
            return ins_id;
        }

        public void setIns_id(String ins_id) {
            this.ins_id = ins_id;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPhone_models() {
            return phone_models;
        }

        public void setPhone_models(String phone_models) {
            this.phone_models = phone_models;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }
    }
}
