// Part of the shop's server stand-in: a customer account.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A customer account of the server stand-in; tests read its fields. */
public final class Account {
    public final String mId;
    public String phone;
    public String password;
    /** The payment password, or null while none is set. */
    public String payPass;
    public String nickname;
    public String avatar = "avatar";
    public BigDecimal balance = new BigDecimal("0.00");
    public int points;
    /** Open ids by platform ("1" Alipay, "2" WeChat). */
    public final Map<String, String> openids = new HashMap<>();
    /** Ids of the goods collected (favourites). */
    public final Set<String> collects = new LinkedHashSet<>();
    /** Cart rows, in the order added. */
    public final List<CartItem> cart = new ArrayList<>();
    /** Gender ("1" man, "2" woman) and region [province id, name, city id, name, district id, name]; empty until set. */
    public String gender = "1";
    public String[] region = {"", "", "", "", "", ""};
    /** The m_id of the member who invited this one, or null. */
    public String inviter;
    /** Days signed in (yyyy-MM-dd), in order. */
    public final List<String> signDays = new ArrayList<>();
    /** Points records, newest first: {trend_name, symbol_name ("+"/"-"), quantity, create_time}. */
    public final List<JsonObject> pointRecords = new ArrayList<>();
    /** Ids of the home messages read. */
    public final Set<String> readMsgs = new LinkedHashSet<>();
    /** The shop-enter application, once made. */
    public JsonObject shopApply;
    /** Delivery addresses {adr_id, contacts, mobile, province_id, province_name, …, lat, lng, address, is_default}. */
    public final List<JsonObject> addresses = new ArrayList<>();
    /** Coupons held {m_cpn_id, cpn_id, face_value, use_condition, effective_date, invalid_date, used "0"/"1"}. */
    public final List<JsonObject> coupons = new ArrayList<>();
    /** Bank cards {withdraw_account_id, account_number, open_name, agency_name, agency_logo}. */
    public final List<JsonObject> bankCards = new ArrayList<>();
    /** Balance records, newest first: {symbol "1" in/"2" out, symbol_name, amounts, trend_name, create_time}. */
    public final List<JsonObject> fundRecords = new ArrayList<>();
    /** Withdrawals, newest first: {title, amounts, create_time}. */
    public final List<JsonObject> withdrawals = new ArrayList<>();

    Account(String mId, String phone, String password) {
        this.mId = mId;
        this.phone = phone;
        this.password = password;
        this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
    }

    /** The phone with its middle hidden, 138****0000. */
    String phoneFormat() {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** A row of the cart: goods, chosen attribute ids (sorted, comma-joined) and quantity. */
    public static final class CartItem {
        public final String cartId;
        public final String goodsId;
        public final String attrIds;
        public final String attrDesc;
        public int quantity;

        CartItem(String cartId, String goodsId, String attrIds, String attrDesc, int quantity) {
            this.cartId = cartId;
            this.goodsId = goodsId;
            this.attrIds = attrIds;
            this.attrDesc = attrDesc;
            this.quantity = quantity;
        }
    }
}
