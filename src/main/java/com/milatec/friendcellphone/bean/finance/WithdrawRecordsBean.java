/*
 * Holds a page of withdrawal records, each with a title, a time and an amount. All three are text,
 * so sorting by time or summing amounts needs parsing in the caller.
 */
package com.milatec.friendcellphone.bean.finance;

import java.util.List;

/**
 * A page of withdrawal records (Finance/withdrawRecords).
 */
public class WithdrawRecordsBean {

    /**
     * Null until setList runs; an empty page and an unset list are different cases.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One withdrawal: title, time and amount as text.
     */
    public static class ListBean {

        private String title;
        private String create_time;
        /**
         * Text, not a number; any sign or currency symbol in it is kept unchanged.
         */
        private String amounts;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getAmounts() {
            return amounts;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }
    }
}
