/*
 * Holds one insurance_info string behind a getter and setter, with no parsing.
 */
package com.milatec.friendcellphone.bean.goods;

public class DetailInsuranceBean {

    private String insurance_info;

    public String getInsurance_info() {
        return insurance_info;
    }

    public void setInsurance_info(String insurance_info) {
        this.insurance_info = insurance_info;
    }
}
