/*
 * Holds a list of service phone numbers, one string per ListBean. The list is null until set and
 * keeps the order given.
 */
package com.milatec.friendcellphone.bean.system;

import java.util.List;

/**
 * Customer service phone numbers.
 */
public class GetServicePhoneBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One phone number.
     */
    public static class ListBean {

        /**
         * Stored as text with any formatting it arrives with.
         */
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
