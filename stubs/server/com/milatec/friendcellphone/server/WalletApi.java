// Part of the shop's server stand-in: the wallet (balance, recharge, withdrawal, bank cards, points).
package com.milatec.friendcellphone.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/**
 * Finance/* and System/getRechargeRules, with the helpers other modules use to move balance and points.
 * Third-party payments never confirm, so a recharge never adds to the balance.
 */
final class WalletApi {
    private WalletApi() {
    }

    static void register(ShopServer s) {
        s.on("Finance/balanceRecords", r -> obj("list", ShopServer.page(r.user().fundRecords, r.page())));
        s.on("Finance/pointsRecords", r -> obj("list", ShopServer.page(r.user().pointRecords, r.page())));
        s.on("System/getRechargeRules", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonObject("settings").getAsJsonArray("recharge_rules")) {
                list.add(obj("recharge_amounts", e.getAsString()));
            }
            return obj("list", list);
        });
        s.on("Finance/createRechargeOrder", r -> {
            Account a = r.user();
            BigDecimal amounts = amount(r.need("recharge_amounts", "请输入充值金额"), "充值金额不正确");
            JsonObject order = obj("recharge_order_id", Order.nextId(), "m_id", a.mId, "pay_amounts", ShopServer.money(amounts), "paid", "0");
            s.recharges.add(order);
            return obj("recharge_order_id", str(order, "recharge_order_id"), "pay_amounts", str(order, "pay_amounts"));
        });
        s.on("Finance/doBRPay", r -> {
            JsonObject order = recharge(s, r);
            return payRequest(r.need("payment", "请选择支付方式"), str(order, "recharge_order_id"), new BigDecimal(str(order, "pay_amounts")));
        });
        s.on("Finance/rechargeCallback", r -> {
            if (!"1".equals(str(recharge(s, r), "paid"))) throw new ShopServer.Fail("充值未完成");
            return new ShopServer.Answer("充值成功", null);
        });
        s.on("Finance/getBankInfo", r -> {
            JsonObject bank = bank(s, r.str("account_number"));
            if (bank == null) throw new ShopServer.Fail("未识别的银行卡号");
            return obj("agency_name", str(bank, "agency_name"), "agency_short", str(bank, "agency_short"), "agency_logo", s.img(str(bank, "agency_logo")));
        });
        s.on("Finance/bindWithdrawAccount", r -> {
            Account a = r.user();
            String number = r.need("account_number", "请输入银行卡号").replace(" ", "");
            JsonObject bank = bank(s, number);
            if (!number.matches("\\d{15,19}") || bank == null) throw new ShopServer.Fail("请输入正确的银行卡号");
            String name = r.need("open_name", "请输入持卡人姓名");
            for (JsonObject c : a.bankCards) {
                if (number.equals(str(c, "account_number"))) throw new ShopServer.Fail("该银行卡已绑定");
            }
            a.bankCards.add(obj("withdraw_account_id", Order.nextId(), "account_type", "3", "account_number", number, "open_name", name,
                    "agency_name", str(bank, "agency_name"), "agency_logo", s.img(str(bank, "agency_logo"))));
            return new ShopServer.Answer("绑定成功", null);
        });
        s.on("Finance/myWithdrawAccount", r -> obj("list", r.user().bankCards));
        s.on("Finance/unbindWithdrawAccount", r -> {
            Account a = r.user();
            a.bankCards.remove(card(a, r));
            return new ShopServer.Answer("删除成功", null);
        });
        s.on("Finance/withdraw", r -> {
            Account a = r.user();
            JsonObject card = card(a, r);
            BigDecimal amounts = amount(r.need("amounts", "请输入提现金额"), "提现金额不正确");
            if (amounts.compareTo(a.balance) > 0) throw new ShopServer.Fail("提现金额不能大于余额");
            fund(a, amounts.negate(), "提现");
            String number = str(card, "account_number");
            a.withdrawals.add(0, obj("title", "提现到" + str(card, "agency_name") + "(" + number.substring(number.length() - 4) + ")",
                    "amounts", ShopServer.money(amounts), "create_time", Order.now()));
            return new ShopServer.Answer("提现申请已提交", null);
        });
        s.on("Finance/withdrawRecords", r -> obj("list", ShopServer.page(r.user().withdrawals, r.page())));
    }

    /** Adds (or with a negative change takes) balance and writes the balance record. */
    static void fund(Account a, BigDecimal change, String trend) {
        a.balance = a.balance.add(change).setScale(2, RoundingMode.HALF_UP);
        a.fundRecords.add(0, obj("symbol", change.signum() >= 0 ? "1" : "2", "symbol_name", change.signum() >= 0 ? "+" : "-",
                "amounts", ShopServer.money(change.abs()), "trend_name", trend, "create_time", Order.now()));
    }

    /** Adds (or takes) points and writes the points record. */
    static void points(Account a, int change, String trend) {
        a.points += change;
        a.pointRecords.add(0, obj("trend_name", trend, "symbol_name", change >= 0 ? "+" : "-", "quantity", Math.abs(change) + "",
                "create_time", Order.now()));
    }

    /** Refused unless a payment password is set and matches. */
    static void checkPayPass(Account a, String payPass) {
        if (a.payPass == null) throw new ShopServer.Fail("请先设置支付密码");
        if (!a.payPass.equals(payPass)) throw new ShopServer.Fail("支付密码错误");
    }

    /** The payment order handed to the Alipay (1) or WeChat (2) SDK; it never confirms. */
    static JsonObject payRequest(String payment, String tradeNo, BigDecimal amount) {
        if (!"1".equals(payment) && !"2".equals(payment)) throw new ShopServer.Fail("请选择支付方式");
        return obj("payment", payment, "out_trade_no", tradeNo, "total_amount", ShopServer.money(amount));
    }

    /** A positive amount with at most two decimals, refused with the message otherwise. */
    static BigDecimal amount(String text, String message) {
        try {
            BigDecimal v = new BigDecimal(text);
            if (v.signum() > 0 && v.scale() <= 2) return v.setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ShopServer.Fail(message);
    }

    private static JsonObject recharge(ShopServer s, Req r) {
        Account a = r.user();
        String id = r.need("recharge_order_id", "参数错误");
        for (JsonObject o : s.recharges) {
            if (id.equals(str(o, "recharge_order_id")) && a.mId.equals(str(o, "m_id"))) return o;
        }
        throw new ShopServer.Fail("充值订单不存在");
    }

    /** The bank of a card number by its leading digits (settings.banks), or null. */
    private static JsonObject bank(ShopServer s, String number) {
        for (JsonElement e : s.data.getAsJsonObject("settings").getAsJsonArray("banks")) {
            if (number.startsWith(str(e.getAsJsonObject(), "bin"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject card(Account a, Req r) {
        String id = r.need("withdraw_account_id", "请选择银行卡");
        for (JsonObject c : a.bankCards) {
            if (id.equals(str(c, "withdraw_account_id"))) return c;
        }
        throw new ShopServer.Fail("银行卡不存在");
    }
}
