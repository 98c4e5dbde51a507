package com.milatec.friendcellphone.bean.flow;

/**
 * Whole response of Flow/confirmOrder (flag, message, data), parsed by hand from the raw body.
 */
public class ConfirmOrderTestBean {

    private String flag;
    private ConfirmOrderBean data;
    private String message;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public ConfirmOrderBean getData() {
        return data;
    }

    public void setData(ConfirmOrderBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
