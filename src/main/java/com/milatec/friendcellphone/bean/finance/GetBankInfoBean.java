/*
 * Holds three strings, agency_name, agency_short and agency_logo, with plain accessors and a
 * toString for readable output.
 */
package com.milatec.friendcellphone.bean.finance;

public class GetBankInfoBean {

    private String agency_name;
    private String agency_short;
    private String agency_logo;

    public String getAgency_name() {
        return agency_name;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
    }

    public String getAgency_short() {
        return agency_short;
    }

    public void setAgency_short(String agency_short) {
        this.agency_short = agency_short;
    }

    public String getAgency_logo() {
        return agency_logo;
    }

    public void setAgency_logo(String agency_logo) {
        this.agency_logo = agency_logo;
    }

    /**
     * Joins all three fields in declaration order, each wrapped in single quotes. A null field
     * prints as the text null, for example agency_name='null'.
     */
    @Override
    public String toString() {
        return "GetBankInfoBean{" +
                "agency_name='" + agency_name + '\'' +
                ", agency_short='" + agency_short + '\'' +
                ", agency_logo='" + agency_logo + '\'' +
                '}';
    }
}
