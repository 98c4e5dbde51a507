/*
 * Holds two strings, recharge_order_id and pay_amounts, set and read independently. pay_amounts is
 * text and must be parsed before any arithmetic.
 */
package com.milatec.friendcellphone.bean.finance;

public class CreateRechargeOrderBean {

    private String recharge_order_id;
    private String pay_amounts;

    public String getRecharge_order_id() {
        return recharge_order_id;
    }

    public void setRecharge_order_id(String recharge_order_id) {
        this.recharge_order_id = recharge_order_id;
    }

    public String getPay_amounts() {
        return pay_amounts;
    }

    public void setPay_amounts(String pay_amounts) {
        this.pay_amounts = pay_amounts;
    }
}
