/*
 * Holds one goods record of stock, cover, name and price, all as text, with no parsing or
 * checking.
 */
package com.milatec.friendcellphone.bean.goods;

/**
 * Stock, cover, name and price of a goods (Goods/getGoodsInfo); stock is numeric text.
 */
public class GetGoodsInfoBean {

    /**
     * Comparing it with a wanted quantity needs a numeric parse in the caller; text that is not a
     * number is stored unchanged.
     */
    private String stock;
    private String cover;
    private String goods_name;
    /**
     * Kept as text; no currency or decimal handling happens here.
     */
    private String price;

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
