/*
 * Wraps a list of ListBean entries, each holding a symbol, an amount, a create_time and two
 * display names, all as strings. The outer list is null until set, and setList keeps the caller's
 * reference without copying.
 */
package com.milatec.friendcellphone.bean.finance;

import java.util.List;

public class BalanceRecordsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * symbol and symbol_name are stored side by side, and nothing here ties one to the other.
         */
        private String symbol;
        private String amounts;
        private String create_time;
        private String symbol_name;
        private String trend_name;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        /**
         * amounts is kept as text, so a running balance across entries needs each value parsed.
         */
        public String getAmounts() {
            return amounts;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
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

        public String getTrend_name() {
            return trend_name;
        }

        public void setTrend_name(String trend_name) {
            this.trend_name = trend_name;
        }
    }
}
