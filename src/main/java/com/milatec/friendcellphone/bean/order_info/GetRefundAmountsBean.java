package com.milatec.friendcellphone.bean.order_info;

/**
 * The amount a refund request may ask for, as text.
 */
public class GetRefundAmountsBean {

    private String apply_refund_amounts;

    public String getApply_refund_amounts() {
        return apply_refund_amounts;
    }

    public void setApply_refund_amounts(String apply_refund_amounts) {
        this.apply_refund_amounts = apply_refund_amounts;
    }
}
