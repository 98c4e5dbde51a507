/*
 * Holds an order_id, a pay_amounts and a balance, all strings with plain accessors. The amounts
 * are not parsed or compared here, so checking pay_amounts against balance is left to callers.
 */
package com.milatec.friendcellphone.bean.flow;

public class PayBean {

    private String order_id;
    private String pay_amounts;
    private String balance;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPay_amounts() {
        return pay_amounts;
    }

    public void setPay_amounts(String pay_amounts) {
        this.pay_amounts = pay_amounts;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
