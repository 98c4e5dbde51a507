/*
 * Holds four Strings about one order, read and written by plain accessors with no checks.
 */
package com.milatec.friendcellphone.bean.order_info;

/**
 * The user's current delivery order; order_id is empty when there is none.
 */
public class NowOrderBean {

    /**
     * The field is null until setOrder_id runs, so a caller testing for no order should check both
     * null and the empty string.
     */
    private String order_id;
    private String status_str;
    private String distance;
    /**
     * order_status and status_str are set separately, and nothing keeps the code and its text in
     * step.
     */
    private String order_status;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }
}
