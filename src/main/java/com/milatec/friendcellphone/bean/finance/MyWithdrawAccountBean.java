/*
 * Holds a list of withdrawal accounts, each carrying an account id, the account number, and the
 * bank's name and logo. All values stay as the text received, so formatting or masking the account
 * number is left to the caller.
 */
package com.milatec.friendcellphone.bean.finance;

import java.util.List;

/**
 * The member's withdrawal bank accounts (Finance/myWithdrawAccount).
 */
public class MyWithdrawAccountBean {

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
     * One bank account with its bank's name and logo.
     */
    public static class ListBean {

        /**
         * This id, not the account number, is the field that tells one stored account from
         * another.
         */
        private String withdraw_account_id;
        private String account_number;
        private String agency_name;
        /**
         * Kept as received text with no address building or check.
         */
        private String agency_logo;

        public String getWithdraw_account_id() {
            return withdraw_account_id;
        }

        public void setWithdraw_account_id(String withdraw_account_id) {
            this.withdraw_account_id = withdraw_account_id;
        }

        public String getAccount_number() {
            return account_number;
        }

        public void setAccount_number(String account_number) {
            this.account_number = account_number;
        }

        public String getAgency_name() {
            return agency_name;
        }

        public void setAgency_name(String agency_name) {
            this.agency_name = agency_name;
        }

        public String getAgency_logo() {
            return agency_logo;
        }

        public void setAgency_logo(String agency_logo) {
            this.agency_logo = agency_logo;
        }
    }
}
