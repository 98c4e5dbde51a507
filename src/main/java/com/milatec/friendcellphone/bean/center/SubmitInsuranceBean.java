/*
 * Holds one insurance_id string with a getter and setter, and no parsing or validation happens
 * here.
 */
package com.milatec.friendcellphone.bean.center;

public class SubmitInsuranceBean {

    private String insurance_id;

    public String getInsurance_id() {
        return insurance_id;
    }

    public void setInsurance_id(String insurance_id) {
        this.insurance_id = insurance_id;
    }
}
