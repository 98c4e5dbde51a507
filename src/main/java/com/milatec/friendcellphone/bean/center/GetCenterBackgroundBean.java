/*
 * Wraps a single abs_url string behind a getter and setter, with no validation.
 */
package com.milatec.friendcellphone.bean.center;

public class GetCenterBackgroundBean {

    private String abs_url;

    public String getAbs_url() {
        return abs_url;
    }

    public void setAbs_url(String abs_url) {
        this.abs_url = abs_url;
    }
}
