/*
 * Holds a list of insurance records, each naming a contact, mobile, phone model and ID card number
 * under an ins_id. All values are stored as text with no parsing or validation, and any field not
 * set reads as null.
 */
package com.milatec.friendcellphone.bean.center;

import java.util.List;

/**
 * The member's insurance records (Center/myInsuranceList).
 */
public class MyInsuranceListBean {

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
     * One insured person and phone.
     */
    public static class ListBean {

        /**
         * Kept as text; this class never compares or parses it.
         */
        private String ins_id;
        private String contacts;
        private String mobile;
        private String phone_models;
        /**
         * Stored as given, with no masking or format check in this class.
         */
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
