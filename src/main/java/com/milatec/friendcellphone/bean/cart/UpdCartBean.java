package com.milatec.friendcellphone.bean.cart;

/**
 * One item of the JSON list sent as data to Cart/updCart; the field names are the keys the server reads.
 */
public class UpdCartBean {

    private String goods_id;
    private String product_id;
    private String quantity;

    public UpdCartBean(String goods_id, String product_id, String quantity) {
        this.goods_id = goods_id;
        this.product_id = product_id;
        this.quantity = quantity;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
