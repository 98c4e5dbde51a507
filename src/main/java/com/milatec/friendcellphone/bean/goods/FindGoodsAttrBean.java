/*
 * Holds one int, is_sku, which stays 0 until setIs_sku is called.
 */
package com.milatec.friendcellphone.bean.goods;

public class FindGoodsAttrBean {

    private int is_sku;

    public int getIs_sku() {
        return is_sku;
    }

    public void setIs_sku(int is_sku) {
        this.is_sku = is_sku;
    }
}
