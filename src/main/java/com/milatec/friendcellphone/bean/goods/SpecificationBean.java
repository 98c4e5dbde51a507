/*
 * Declares two private String fields, goods_id and goods_name, and nothing else.
 */
package com.milatec.friendcellphone.bean.goods;

public class SpecificationBean {
    private String goods_id;
    private String goods_name;
}
