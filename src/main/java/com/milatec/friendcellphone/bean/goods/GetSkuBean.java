/*
 * Holds the stock, price and pictures of one chosen SKU; all values are text and any field not set
 * reads as null.
 */
package com.milatec.friendcellphone.bean.goods;

import java.util.List;

/**
 * Stock, price and pictures of one chosen SKU (Goods/getSku, ActivityGroup/getGroupSku).
 */
public class GetSkuBean {

    /**
     * Text; a caller that parses it must handle a null or non-numeric value.
     */
    private String stock;
    private String price;
    /**
     * May be null or empty when the SKU has no pictures; callers must check before iterating.
     */
    private List<PicturesBean> pictures;

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    /**
     * One picture of the SKU.
     */
    public static class PicturesBean {

        /**
         * Stored as received; nothing here checks that it is a full address.
         */
        private String abs_url;

        public String getAbs_url() {
            return abs_url;
        }

        public void setAbs_url(String abs_url) {
            this.abs_url = abs_url;
        }
    }
}
