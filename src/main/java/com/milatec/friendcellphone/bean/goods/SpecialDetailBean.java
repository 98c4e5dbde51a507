package com.milatec.friendcellphone.bean.goods;

/**
 * Header of a special-offer page: its cover image URL and its name.
 */
public class SpecialDetailBean {

    private String cover_path;
    private String spe_name;

    public String getCover_path() {
        return cover_path;
    }

    public void setCover_path(String cover_path) {
        this.cover_path = cover_path;
    }

    public String getSpe_name() {
        return spe_name;
    }

    public void setSpe_name(String spe_name) {
        this.spe_name = spe_name;
    }
}
