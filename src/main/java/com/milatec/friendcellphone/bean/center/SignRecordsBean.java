/*
 * Holds a page of point records, each with an event name, creation time, a sign name and a
 * quantity, all as text. PointsRecordsBean's ListBean extends this ListBean without adding
 * members, so any field added, renamed or removed here changes the points records too.
 */
package com.milatec.friendcellphone.bean.center;

import java.util.List;

/**
 * A page of sign-in point records (Center/signRecords).
 */
public class SignRecordsBean {

    /**
     * Null until setList runs; an empty page and an unset list are distinct.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record: what happened, when, and the signed quantity.
     */
    public static class ListBean {

        private String trend_name;
        private String create_time;
        /**
         * symbol_name and quantity are separate strings; the class never joins them into one
         * signed number.
         */
        private String symbol_name;
        private String quantity;

        public String getTrend_name() {
            return trend_name;
        }

        public void setTrend_name(String trend_name) {
            this.trend_name = trend_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSymbol_name() {
            return symbol_name;
        }

        public void setSymbol_name(String symbol_name) {
            this.symbol_name = symbol_name;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
