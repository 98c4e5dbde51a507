// Part of the shop's server stand-in: the member's own settings, sign-in, messages, feedback and shop entry.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/**
 * Center/modifyInfo, modifyPassword, sign, getSignData, signRecords, shopApply; system/removeAccount;
 * HomeMessage/*; System/feedback, getImgPath and getVersion.
 */
final class MemberApi {
    /** The trend name of the points records that sign-ins make. */
    static final String SIGN_TREND = "每日签到";

    private MemberApi() {
    }

    static void register(ShopServer s) {
        s.on("Center/modifyInfo", r -> {
            Account a = r.user();
            String nickname = r.need("nickname", "请输入昵称");
            String avatar = r.str("avatar");
            if (!avatar.isEmpty() && !avatar.equals(a.avatar)) a.avatar = uploadUrl(s, avatar);
            a.nickname = nickname;
            if ("1".equals(r.str("gender")) || "2".equals(r.str("gender"))) a.gender = r.str("gender");
            if (!r.str("province_id").isEmpty()) {
                a.region = new String[]{r.str("province_id"), r.str("province_name"), r.str("city_id"), r.str("city_name"),
                        r.str("district_id"), r.str("district_name")};
            }
            return new ShopServer.Answer("修改成功", null);
        });
        s.on("Center/modifyPassword", r -> {
            Account a = r.user();
            if (!a.password.equals(r.need("password", "请输入原密码"))) throw new ShopServer.Fail("原密码错误");
            String password = r.need("new_password", "请输入新密码");
            if (!password.equals(r.str("re_new_password"))) throw new ShopServer.Fail("两次输入的密码不一致");
            a.password = password;
            return new ShopServer.Answer("密码修改成功，请重新登录", null);
        });
        s.on("system/removeAccount", r -> {
            s.users.remove(r.user().mId);
            return new ShopServer.Answer("账号已注销", null);
        });
        s.on("Center/getSignData", r -> {
            Account a = r.user();
            List<JsonObject> config = new ArrayList<>();
            for (JsonElement e : signConfig(s)) config.add(e.getAsJsonObject());
            String today = s.today().toString();
            int streak = streak(a, a.signDays.contains(today) ? s.today() : s.today().minusDays(1));
            int shown = streak == 0 ? 0 : (streak - 1) % config.size() + 1;
            return obj("is_sign_today", a.signDays.contains(today) ? "1" : "0", "sign_continue_day", shown + "", "sign_config", config);
        });
        s.on("Center/sign", r -> {
            Account a = r.user();
            String today = s.today().toString();
            if (a.signDays.contains(today)) throw new ShopServer.Fail("今天已签到，明天再来吧");
            a.signDays.add(today);
            int day = (streak(a, s.today()) - 1) % signConfig(s).size();
            int points = Integer.parseInt(str(signConfig(s).get(day).getAsJsonObject(), "integral"));
            WalletApi.points(a, points, SIGN_TREND);
            return new ShopServer.Answer("签到成功，获得" + points + "积分", obj("integral", points + ""));
        });
        s.on("Center/signRecords", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : r.user().pointRecords) {
                if (SIGN_TREND.equals(str(p, "trend_name"))) list.add(p);
            }
            return obj("list", ShopServer.page(list, r.page()));
        });
        s.on("HomeMessage/msgList", r -> {
            Account a = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.arr("messages")) {
                JsonObject m = e.getAsJsonObject();
                list.add(0, obj("home_msg_id", str(m, "home_msg_id"), "subject", str(m, "subject"), "content", str(m, "content"),
                        "create_time", str(m, "create_time"), "status", a.readMsgs.contains(str(m, "home_msg_id")) ? "1" : "0"));
            }
            return obj("list", ShopServer.page(list, r.page()));
        });
        s.on("HomeMessage/msgDetail", r -> {
            Account a = r.user();
            String id = r.need("home_msg_id", "参数:homeMsgId不能为空");
            for (JsonElement e : s.arr("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (!id.equals(str(m, "home_msg_id"))) continue;
                a.readMsgs.add(id);
                return obj("subject", str(m, "subject"), "create_time", str(m, "create_time"), "content", str(m, "content"));
            }
            throw new ShopServer.Fail("消息不存在");
        });
        s.on("System/feedback", r -> {
            Account a = r.user();
            String content = r.need("content", "请输入反馈内容");
            String contact = r.need("contact", "请留下联系方式");
            s.feedbacks.add(obj("m_id", a.mId, "content", content, "contact", contact, "create_time", Order.now()));
            return new ShopServer.Answer("感谢您的反馈", null);
        });
        s.on("System/getImgPath", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : r.need("id", "参数错误").split(",")) list.add(obj("id", id.trim(), "abs_url", uploadUrl(s, id.trim())));
            return obj("list", list);
        });
        s.on("System/getVersion", r -> s.data.getAsJsonObject("settings").get("version"));
        s.on("Center/shopApply", r -> {
            Account a = r.user();
            if (a.shopApply != null) throw new ShopServer.Fail("您已提交过入驻申请，请等待审核");
            String name = r.need("shop_name", "请输入店铺名称");
            String leader = r.need("shop_leader", "请输入联系人");
            String mobile = r.need("shop_mobile", "请输入联系电话");
            String card = r.need("card_num", "请输入身份证号码");
            JsonObject apply = obj("shop_name", name, "shop_leader", leader, "shop_mobile", mobile, "card_num", card,
                    "status", "0", "create_time", Order.now());
            for (String key : new String[]{"card_facede", "card_back", "card_head", "business_license"}) {
                List<String> urls = new ArrayList<>();
                for (String id : r.str(key).split(",")) if (!id.trim().isEmpty()) urls.add(uploadUrl(s, id.trim()));
                apply.add(key, ShopServer.json(urls));
            }
            a.shopApply = apply;
            return new ShopServer.Answer("提交成功，请等待审核", null);
        });
    }

    /** The days signed in a row up to the given day. */
    private static int streak(Account a, LocalDate last) {
        int n = 0;
        while (a.signDays.contains(last.minusDays(n).toString())) n++;
        return n;
    }

    /** The member's region; until one is saved, the default region of the settings. */
    static String[] region(ShopServer s, Account a) {
        if (!a.region[0].isEmpty()) return a.region;
        String[] region = new String[6];
        JsonArray d = s.data.getAsJsonObject("settings").getAsJsonArray("default_region");
        for (int i = 0; i < region.length; i++) region[i] = d.get(i).getAsString();
        return region;
    }

    /** The URL of an uploaded file by its id, refused when unknown. */
    static String uploadUrl(ShopServer s, String id) {
        if (!id.startsWith("upload_") || !s.images.containsKey(id)) throw new ShopServer.Fail("图片不存在，请重新上传");
        return s.img(id);
    }

    private static JsonArray signConfig(ShopServer s) {
        return s.data.getAsJsonObject("settings").getAsJsonArray("sign_config");
    }
}
