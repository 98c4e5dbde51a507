/*
 * Holds one string, price_total, read and written through a plain getter and setter with no
 * checks.
 */
package com.milatec.friendcellphone.bean.cart;

public class GetTotalAmountsBean {

    private String price_total;

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }
}
