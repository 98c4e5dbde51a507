/*
 * Keeps four text values for one share poster with plain getters and setters. None is checked, so
 * a null or empty cover or url reaches the poster code unchanged.
 */
package com.milatec.friendcellphone.bean.center;

/**
 * What a goods share poster shows (Center/getShareContent).
 */
public class GetShareContentBean {

    private String goods_cover;
    private String url;
    private String message_desc;
    /**
     * Text; any currency sign or formatting is added by the reader, not here.
     */
    private String goods_price;

    public String getGoods_cover() {
        return goods_cover;
    }

    public void setGoods_cover(String goods_cover) {
        this.goods_cover = goods_cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage_desc() {
        return message_desc;
    }

    public void setMessage_desc(String message_desc) {
        this.message_desc = message_desc;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }
}
