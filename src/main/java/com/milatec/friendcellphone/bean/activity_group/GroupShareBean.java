/*
 * Bundles seven strings for sharing a group offer: a nickname, an avatar path, both prices, a
 * product name, a cover path and a share URL, with plain getters and setters and no logic.
 */
package com.milatec.friendcellphone.bean.activity_group;

public class GroupShareBean {
    private String nickname;
    private String avatar_path;
    /**
     * Both price and group_price are kept as unparsed text; nothing here compares them or checks
     * that either holds a number.
     */
    private String price;
    private String group_price;
    private String goods_name;
    private String cover_path;
    /**
     * Stored exactly as given, so any URL encoding or checking belongs to the caller.
     */
    private String share_url;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public void setAvatar_path(String avatar_path) {
        this.avatar_path = avatar_path;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getCover_path() {
        return cover_path;
    }

    public void setCover_path(String cover_path) {
        this.cover_path = cover_path;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
