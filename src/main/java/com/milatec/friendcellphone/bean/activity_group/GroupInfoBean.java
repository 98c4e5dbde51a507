/*
 * Holds a group-buy item's member limit, remaining time, original price, group price and attribute
 * text as plain strings, read and written only through getters and setters that do no validation
 * or parsing.
 */
package com.milatec.friendcellphone.bean.activity_group;

public class GroupInfoBean {
    /**
     * Like every field here this is a String, so any numeric check must parse it elsewhere; the
     * setters store null or any text unchanged.
     */
    private String people_limit;
    /**
     * 剩余时间
     */
    private String time_sur;
    /**
     * 商品原价
     */
    private String price;
    /**
     * 拼团价
     */
    private String group_price;
    /**
     * 商品属性-例如：颜色:珊瑚粉、尺码:XS
     */
    private String goods_attr_desc;

    public String getPeople_limit() {
        return people_limit;
    }

    public void setPeople_limit(String people_limit) {
        this.people_limit = people_limit;
    }

    public String getTime_sur() {
        return time_sur;
    }

    public void setTime_sur(String time_sur) {
        this.time_sur = time_sur;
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

    public String getGoods_attr_desc() {
        return goods_attr_desc;
    }

    public void setGoods_attr_desc(String goods_attr_desc) {
        this.goods_attr_desc = goods_attr_desc;
    }
}
