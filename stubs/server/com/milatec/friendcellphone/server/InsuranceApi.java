// Part of the shop's server stand-in: phone insurance policies.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/**
 * Center/submitInsurance, insPay, doInsPay, InsCallback, myInsuranceList, insuranceDetail, submitClaim and
 * refundDeposit. A policy (ins_id) is made unpaid ("0") at the price of its plan; paid it is in force ("1"); a claim
 * makes it "2", the deposit (its price) given back to the balance "3".
 */
final class InsuranceApi {
    private InsuranceApi() {
    }

    static void register(ShopServer s) {
        s.on("Center/submitInsurance", r -> {
            Account a = r.user();
            JsonObject plan = plan(s, r.need("ins_id", "请选择保险"));
            String contacts = r.need("contacts", "请输入您的姓名");
            String idCard = r.need("id_card", "请输入您的身份证号码");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new ShopServer.Fail("请输入正确的身份证号码");
            String mobile = r.need("mobile", "请输入您的联系电话");
            if (!mobile.matches("1\\d{10}")) throw new ShopServer.Fail("请输入正确的联系电话");
            String imei = r.need("phone_imei", "请输入手机序列号");
            String model = r.need("phone_models", "请输入手机型号");
            JsonObject p = obj("ins_id", Order.nextId(), "m_id", a.mId, "contacts", contacts, "mobile", mobile, "id_card", idCard,
                    "phone_models", model, "phone_imei", imei, "index_picture", pictures(s, r.need("file_index", "请上传手机正面照片")),
                    "back_picture", pictures(s, r.need("file_back", "请上传手机背面照片")), "insurance_amounts", str(plan, "amounts"),
                    "insurance_type", str(plan, "name"), "month", str(plan, "month"), "buy_way", str(plan, "pay_way"),
                    "effect_time", "", "invalid_time", "", "status", "0");
            s.policies.add(p);
            return new ShopServer.Answer("提交成功", obj("insurance_id", str(p, "ins_id")));
        });
        s.on("Center/insPay", r -> {
            JsonObject p = unpaid(s, r);
            return obj("order_id", str(p, "ins_id"), "pay_amounts", str(p, "insurance_amounts"), "balance", ShopServer.money(r.user().balance));
        });
        s.on("Center/doInsPay", r -> {
            Account a = r.user();
            JsonObject p = unpaid(s, r);
            BigDecimal amount = new BigDecimal(str(p, "insurance_amounts"));
            String payment = r.need("payment", "请选择支付方式");
            if (!"3".equals(payment)) return WalletApi.payRequest(payment, str(p, "ins_id"), amount);
            WalletApi.checkPayPass(a, r.str("pay_pass"));
            if (a.balance.compareTo(amount) < 0) throw new ShopServer.Fail("余额不足");
            WalletApi.fund(a, amount.negate(), "购买保险");
            LocalDate today = s.today();
            p.addProperty("status", "1");
            p.addProperty("effect_time", today.toString());
            p.addProperty("invalid_time", today.plusMonths(Integer.parseInt(str(p, "month").replaceAll("\\D", ""))).toString());
            return new ShopServer.Answer("支付成功", null);
        });
        s.on("Center/InsCallback", r -> {
            if ("0".equals(str(policy(s, r, "insurance_id"), "status"))) throw new ShopServer.Fail("保单未支付");
            return new ShopServer.Answer("支付成功", null);
        });
        s.on("Center/myInsuranceList", r -> {
            Account a = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : s.policies) {
                if (a.mId.equals(str(p, "m_id")) && !"0".equals(str(p, "status"))) list.add(0, p);
            }
            return obj("list", ShopServer.page(list, r.page()));
        });
        s.on("Center/insuranceDetail", r -> {
            JsonObject p = policy(s, r, "ins_id").deepCopy();
            p.addProperty("can_refund", "1".equals(str(p, "status")) ? "1" : "0");
            return p;
        });
        s.on("Center/submitClaim", r -> {
            JsonObject p = inForce(policy(s, r, "ins_id"));
            p.addProperty("status", "2");
            return new ShopServer.Answer("理赔申请已提交，请等待审核", null);
        });
        s.on("Center/refundDeposit", r -> {
            JsonObject p = inForce(policy(s, r, "ins_id"));
            WalletApi.fund(r.user(), new BigDecimal(str(p, "insurance_amounts")), "保险押金退还");
            p.addProperty("status", "3");
            return new ShopServer.Answer("押金已退还至余额", null);
        });
    }

    private static JsonObject plan(ShopServer s, String id) {
        for (JsonElement e : s.arr("insurance")) {
            if (id.equals(str(e.getAsJsonObject(), "ins_id"))) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("保险不存在");
    }

    /** Pictures {id, abs_url} of comma-joined upload ids. */
    private static List<JsonObject> pictures(ShopServer s, String ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids.split(",")) list.add(obj("id", id.trim(), "abs_url", MemberApi.uploadUrl(s, id.trim())));
        return list;
    }

    /** The member's policy named by the field, refused when absent. */
    private static JsonObject policy(ShopServer s, Req r, String key) {
        Account a = r.user();
        String id = r.need(key, "参数错误");
        for (JsonObject p : s.policies) {
            if (id.equals(str(p, "ins_id")) && a.mId.equals(str(p, "m_id"))) return p;
        }
        throw new ShopServer.Fail("保单不存在");
    }

    private static JsonObject unpaid(ShopServer s, Req r) {
        JsonObject p = policy(s, r, "insurance_id");
        if (!"0".equals(str(p, "status"))) throw new ShopServer.Fail("该保单已支付");
        return p;
    }

    private static JsonObject inForce(JsonObject p) {
        switch (str(p, "status")) {
            case "0": throw new ShopServer.Fail("保单未支付");
            case "2": throw new ShopServer.Fail("已申请理赔");
            case "3": throw new ShopServer.Fail("押金已退还");
            default: return p;
        }
    }
}
