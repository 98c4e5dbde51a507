/*
 * Carries two independent strings, quantity_total and page_type, each read and written through its
 * own accessor. Nothing validates or links them, so either may stay null.
 */
package com.milatec.friendcellphone.bean.cart;

public class GetTotalQuantityBean {

    private String quantity_total;
    private String page_type;

    public String getQuantity_total() {
        return quantity_total;
    }

    public void setQuantity_total(String quantity_total) {
        this.quantity_total = quantity_total;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }
}
