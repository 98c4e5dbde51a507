/*
 * Wraps a list of ListBean entries. Each entry carries an ins_id, an amount, a pay_way, a month
 * and an effect_time, all as strings. The list stays null until setList is called, and the setter
 * keeps the caller's reference.
 */
package com.milatec.friendcellphone.bean.center;

import java.util.List;

public class TemplateTemListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each field is an unvalidated string, for example month may hold any text and is not checked
     * against a numeric range.
     */
    public static class ListBean {

        private String ins_id;
        /**
         * amounts is text, so totals across entries need each value parsed first.
         */
        private String amounts;
        private String pay_way;
        private String month;
        private String effect_time;

        public String getIns_id() {
            return ins_id;
        }

        public void setIns_id(String ins_id) {
            this.ins_id = ins_id;
        }

        public String getAmounts() {
            return amounts;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getEffect_time() {
            return effect_time;
        }

        public void setEffect_time(String effect_time) {
            this.effect_time = effect_time;
        }
    }
}
