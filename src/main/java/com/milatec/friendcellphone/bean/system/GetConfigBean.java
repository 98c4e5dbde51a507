/*
 * Two text settings for withdrawals; both stay null until set.
 */
package com.milatec.friendcellphone.bean.system;

/**
 * Withdrawal instructions and fee, as text.
 */
public class GetConfigBean {

    private String withdrawal_ins;
    /**
     * The fee is text, so it must be parsed before use in any arithmetic.
     */
    private String withdrawal_fee;

    public String getWithdrawal_ins() {
        return withdrawal_ins;
    }

    public void setWithdrawal_ins(String withdrawal_ins) {
        this.withdrawal_ins = withdrawal_ins;
    }

    public String getWithdrawal_fee() {
        return withdrawal_fee;
    }

    public void setWithdrawal_fee(String withdrawal_fee) {
        this.withdrawal_fee = withdrawal_fee;
    }
}
