/*
 * Holds a list of selectable refund reasons, one string per ListBean. The list is null until set
 * and keeps the order given.
 */
package com.milatec.friendcellphone.bean.system;

import java.util.List;

/**
 * Refund reasons to choose from.
 */
public class GetReasonBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One reason's text.
     */
    public static class ListBean {

        /**
         * Display text only; no id accompanies it.
         */
        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
