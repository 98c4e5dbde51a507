/*
 * Holds four string settings, stored and returned exactly as given; nothing is parsed, checked or
 * derived here.
 */
package com.milatec.friendcellphone.bean.system;

/**
 * Alipay sign-in settings handed to the login call.
 */
public class GetAliConfBean {

    /**
     * app_id, pid and target_id are passed on unchanged, and any of them is null until set.
     */
    private String app_id;
    private String pid;
    private String target_id;
    /**
     * Stored as a plain string like the others.
     */
    private String rsa_private_key;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getRsa_private_key() {
        return rsa_private_key;
    }

    public void setRsa_private_key(String rsa_private_key) {
        this.rsa_private_key = rsa_private_key;
    }
}
