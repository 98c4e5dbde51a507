/*
 * Wraps a single param_str string with a plain getter and setter.
 */
package com.milatec.friendcellphone.bean.goods;

public class DetailParamBean {

    private String param_str;

    public String getParam_str() {
        return param_str;
    }

    public void setParam_str(String param_str) {
        this.param_str = param_str;
    }
}
