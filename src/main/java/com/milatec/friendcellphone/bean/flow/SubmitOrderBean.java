package com.milatec.friendcellphone.bean.flow;

/**
 * The id of the order just submitted.
 */
public class SubmitOrderBean {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
