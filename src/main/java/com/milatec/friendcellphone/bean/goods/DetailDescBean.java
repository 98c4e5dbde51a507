/*
 * Holds one goods_desc string, read and written through a plain getter and setter.
 */
package com.milatec.friendcellphone.bean.goods;

public class DetailDescBean {

    private String goods_desc;

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }
}
