/*
 * Holds the stock, seckill price and pictures of one chosen specification. stock is an int and
 * reads 0 when unset, so a missing value cannot be told apart from zero stock. The price stays
 * text. product_cover is a list of picture URLs and may be null.
 */
package com.milatec.friendcellphone.bean.seckill;

import java.util.List;

/**
 * Stock, price and pictures of one seckill goods specification.
 */
public class GetSeckillGoodsSkuBean {

    private int stock;
    private String seckill_price;
    /**
     * Null when no pictures are sent; each entry holds one URL.
     */
    private List<ProductCoverBean> product_cover;

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    public List<ProductCoverBean> getProduct_cover() {
        return product_cover;
    }

    public void setProduct_cover(List<ProductCoverBean> product_cover) {
        this.product_cover = product_cover;
    }

    /**
     * A picture URL of the specification.
     */
    public static class ProductCoverBean {

        private String abs_url;

        public String getAbs_url() {
            return abs_url;
        }

        public void setAbs_url(String abs_url) {
            this.abs_url = abs_url;
        }
    }
}
