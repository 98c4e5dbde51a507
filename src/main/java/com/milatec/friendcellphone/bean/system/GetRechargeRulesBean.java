/*
 * Holds a list of selectable recharge amounts, one per ListBean. The list is null until set and
 * keeps the order given.
 */
package com.milatec.friendcellphone.bean.system;

import java.util.List;

/**
 * Recharge amounts to choose from.
 */
public class GetRechargeRulesBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One recharge amount, as text.
     */
    public static class ListBean {

        /**
         * Text, not a number, so it must be parsed before use as an amount of money, and a
         * non-numeric value would fail that parse.
         */
        private String recharge_amounts;

        public String getRecharge_amounts() {
            return recharge_amounts;
        }

        public void setRecharge_amounts(String recharge_amounts) {
            this.recharge_amounts = recharge_amounts;
        }
    }
}
