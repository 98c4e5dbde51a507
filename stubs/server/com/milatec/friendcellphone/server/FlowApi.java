// Part of the shop's server stand-in: checkout, the cashier, addresses and coupons.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/** Flow/* (confirm, submit, pay) and Center/* addresses and coupons. */
final class FlowApi {
    private FlowApi() {
    }

    static void register(ShopServer s) {
        s.on("Flow/confirmOrder", r -> cartQuote(s, r).confirmJson(s, defaultAddress(r.user())));
        s.on("Flow/submitOrder", r -> {
            Account a = r.user();
            Order o = cartQuote(s, r).place(s, a, r.str("adr_id"), r.str("remark"));
            List<String> ids = Arrays.asList(r.str("cart_ids").split(","));
            a.cart.removeIf(item -> ids.contains(item.cartId));
            return new ShopServer.Answer("下单成功", obj("order_id", o.orderId));
        });
        s.on("Flow/fastConfirmOrder", r -> fastQuote(s, r).confirmJson(s, defaultAddress(r.user())));
        s.on("Flow/fastSubmitOrder", r -> {
            Order o = fastQuote(s, r).place(s, r.user(), r.str("adr_id"), r.str("remark"));
            return new ShopServer.Answer("下单成功", obj("order_id", o.orderId));
        });
        s.on("Flow/canUseCoupon", r -> {
            Account a = r.user();
            BigDecimal amounts = WalletApi.amount(r.str("goods_amounts"), "参数错误");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : a.coupons) {
                if ("0".equals(couponStatus(s, c)) && amounts.compareTo(new BigDecimal(str(c, "use_condition"))) >= 0) list.add(couponRow(s, c));
            }
            return obj("list", list);
        });
        s.on("Center/myCoupons", r -> {
            boolean usable = "1".equals(r.str("status"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.user().coupons) {
                if ("0".equals(couponStatus(s, c)) == usable) list.add(couponRow(s, c));
            }
            return obj("list", ShopServer.page(list, r.page()));
        });
        s.on("Flow/pay", r -> {
            Order o = unpaid(s, r);
            return obj("order_id", o.orderId, "pay_amounts", ShopServer.money(o.payAmounts), "balance", ShopServer.money(r.user().balance));
        });
        s.on("Flow/doPay", r -> {
            Account a = r.user();
            Order o = unpaid(s, r);
            String payment = r.need("payment", "请选择支付方式");
            if (!"3".equals(payment)) return WalletApi.payRequest(payment, o.orderId, o.payAmounts);
            WalletApi.checkPayPass(a, r.str("pay_pass"));
            if (a.balance.compareTo(o.payAmounts) < 0) throw new ShopServer.Fail("余额不足");
            WalletApi.fund(a, o.payAmounts.negate(), "订单支付");
            o.paid("3");
            return new ShopServer.Answer("支付成功", null);
        });
        // The client's word that a payment ended: only a payment the server took itself counts.
        s.on("Flow/appCallBack", r -> {
            Order o = Order.find(s, r.user(), r.need("order_id", "参数错误"));
            if (o.payment.isEmpty()) throw new ShopServer.Fail("订单未支付");
            return new ShopServer.Answer("支付成功", null);
        });
        s.on("Center/myAddress", r -> obj("list", r.user().addresses));
        s.on("Center/address", r -> existing(r.user(), r));
        s.on("Center/updAddress", r -> {
            Account a = r.user();
            String contacts = r.need("contacts", "请填写联系人");
            String mobile = r.need("mobile", "请填写手机号");
            if (!mobile.matches("1\\d{10}")) throw new ShopServer.Fail("请输入正确的手机号");
            for (String key : new String[]{"province_id", "city_id", "district_id"}) r.need(key, "请选择所在地区");
            String detail = r.need("address", "请填写详细地址");
            boolean added = r.str("adr_id").isEmpty();
            JsonObject adr = added ? obj("adr_id", Order.nextId()) : existing(a, r);
            for (String key : new String[]{"province_id", "province_name", "city_id", "city_name", "district_id", "district_name", "lat", "lng"}) {
                adr.addProperty(key, r.str(key));
            }
            adr.addProperty("contacts", contacts);
            adr.addProperty("mobile", mobile);
            adr.addProperty("address", detail);
            adr.addProperty("is_default", "0");
            if (added) a.addresses.add(adr);
            if ("1".equals(r.str("is_default")) || a.addresses.size() == 1) makeDefault(a, adr);
            return new ShopServer.Answer("保存成功", null);
        });
        s.on("Center/setDefaultAddress", r -> {
            makeDefault(r.user(), existing(r.user(), r));
            return new ShopServer.Answer("设置成功", null);
        });
        s.on("Center/delAddress", r -> {
            r.user().addresses.remove(existing(r.user(), r));
            return new ShopServer.Answer("删除成功", null);
        });
    }

    /** The quote of the chosen cart rows. */
    private static Order cartQuote(ShopServer s, Req r) {
        Account a = r.user();
        List<String> ids = Arrays.asList(r.need("cart_ids", "请选择商品").split(","));
        List<Order.Line> lines = new ArrayList<>();
        for (Account.CartItem item : a.cart) {
            if (ids.contains(item.cartId)) lines.add(Order.line(s, item.goodsId, item.attrIds, item.quantity, null));
        }
        if (lines.size() != ids.size()) throw new ShopServer.Fail("购物车中没有该商品");
        return Order.quote(s, a, lines, r.str("m_cpn_id"), "1".equals(r.str("is_use_itgded")));
    }

    /** The quote of one goods bought at once. */
    private static Order fastQuote(ShopServer s, Req r) {
        int quantity;
        try {
            quantity = Integer.parseInt(r.need("quantity", "商品数量至少为1"));
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("商品数量至少为1");
        }
        Order.Line line = Order.line(s, r.need("goods_id", "参数:goodsId不能为空"), r.str("goods_attr_ids"), quantity, null);
        return Order.quote(s, r.user(), new ArrayList<>(List.of(line)), r.str("m_cpn_id"), "1".equals(r.str("is_use_itgded")));
    }

    private static Order unpaid(ShopServer s, Req r) {
        Order o = Order.find(s, r.user(), r.need("order_id", "参数错误"));
        if (!Order.UNPAID.equals(o.status)) throw new ShopServer.Fail("订单" + o.statusName() + "，无需支付");
        return o;
    }

    // ------------------------------------------------------------------ addresses

    static JsonObject address(Account a, String adrId) {
        for (JsonObject adr : a.addresses) {
            if (adrId.equals(str(adr, "adr_id"))) return adr;
        }
        return null;
    }

    private static JsonObject existing(Account a, Req r) {
        JsonObject adr = address(a, r.need("adr_id", "参数错误"));
        if (adr == null) throw new ShopServer.Fail("收货地址不存在");
        return adr;
    }

    /** The default address, else the first, else null. */
    static JsonObject defaultAddress(Account a) {
        for (JsonObject adr : a.addresses) {
            if ("1".equals(str(adr, "is_default"))) return adr;
        }
        return a.addresses.isEmpty() ? null : a.addresses.get(0);
    }

    private static void makeDefault(Account a, JsonObject adr) {
        for (JsonObject other : a.addresses) other.addProperty("is_default", other == adr ? "1" : "0");
    }

    // ------------------------------------------------------------------ coupons

    static JsonObject coupon(Account a, String mCpnId) {
        for (JsonObject c : a.coupons) {
            if (mCpnId.equals(str(c, "m_cpn_id"))) return c;
        }
        return null;
    }

    /** "0" usable, "1" used, "2" expired. */
    static String couponStatus(ShopServer s, JsonObject c) {
        if ("1".equals(str(c, "used"))) return "1";
        return LocalDate.parse(str(c, "invalid_date")).isBefore(s.today()) ? "2" : "0";
    }

    private static JsonObject couponRow(ShopServer s, JsonObject c) {
        return obj("m_cpn_id", str(c, "m_cpn_id"), "goods_cate_id", "", "face_value", str(c, "face_value"),
                "use_condition", str(c, "use_condition"), "effective_date", str(c, "effective_date"), "invalid_date", str(c, "invalid_date"),
                "status", couponStatus(s, c), "can_use", "全场通用", "desc", str(c, "name"));
    }

    /** Gives the account a coupon of the data file, valid from today for its days; returns its m_cpn_id. */
    static String give(ShopServer s, Account a, String cpnId) {
        for (JsonElement e : s.arr("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!cpnId.equals(str(c, "cpn_id"))) continue;
            String id = Order.nextId();
            a.coupons.add(obj("m_cpn_id", id, "cpn_id", cpnId, "name", str(c, "name"), "face_value", str(c, "reduce"),
                    "use_condition", str(c, "full"), "effective_date", s.today().toString(),
                    "invalid_date", s.today().plusDays(c.get("days").getAsInt()).toString(), "used", "0"));
            return id;
        }
        throw new IllegalArgumentException("no coupon " + cpnId);
    }
}
