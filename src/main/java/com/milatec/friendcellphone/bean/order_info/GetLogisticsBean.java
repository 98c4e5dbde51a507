/*
 * Wraps one list of steps, each holding three Strings read and written by plain accessors. The
 * list keeps exactly the order it was set in.
 */
package com.milatec.friendcellphone.bean.order_info;

import java.util.List;

/**
 * The tracking steps of a parcel.
 */
public class GetLogisticsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One tracking step: its text and times.
     */
    public static class ListBean {

        /**
         * All three values are text with no parsing, so ordering steps by time means parsing time
         * or ftime first.
         */
        private String context;
        private String ftime;
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
