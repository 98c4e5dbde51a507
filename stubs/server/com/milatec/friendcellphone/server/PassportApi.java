// Part of the shop's server stand-in: accounts, SMS codes and logins.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonObject;

import static com.milatec.friendcellphone.server.ShopServer.obj;

/** Passport/*, Verify/* and Safe/*: registration, logins, SMS codes, password and phone changes. */
final class PassportApi {
    private PassportApi() {
    }

    static void register(ShopServer s) {
        s.on("Verify/sendVerify", r -> sendVerify(s, r));
        s.on("Verify/checkVerify", r -> {
            String phone = r.need("account", "请输入手机号");
            String purpose = r.need("unique_code", "参数错误");
            useCode(s, phone, purpose, r.need("verify", "请输入验证码"));
            // The next step (new phone, payment password) may be taken once within the code's lifetime.
            s.codes.put(phone + "|" + purpose + "|checked", new String[]{"", String.valueOf(System.currentTimeMillis() + ShopServer.CODE_TTL)});
            return new ShopServer.Answer("验证成功", null);
        });
        s.on("Passport/appLogin", r -> login(s, r));
        s.on("Passport/appRegister", r -> {
            String phone = phone(r.str("account"));
            String password = passwords(r, "password", "re_password");
            String code = r.need("verify", "请输入验证码");
            if (s.findUser(phone) != null) throw new ShopServer.Fail("该手机号已注册");
            useCode(s, phone, "register", code);
            Account a = s.newAccount(phone, password);
            if (!r.str("openid").isEmpty()) a.openids.put(r.need("platform", "参数错误"), r.str("openid"));
            return new ShopServer.Answer("注册成功", user(a));
        });
        s.on("Passport/findPass", r -> {
            Account a = existing(s, phone(r.str("account")));
            String code = r.need("verify", "请输入验证码");
            String password = passwords(r, "password", "re_password");
            useCode(s, a.phone, "retrieve", code);
            a.password = password;
            return new ShopServer.Answer("密码重置成功，请重新登录", null);
        });
        s.on("Safe/modifyMobile", r -> {
            Account a = r.user();
            if (!a.phone.equals(r.str("account"))) throw new ShopServer.Fail("原手机号不正确");
            String phone = phone(r.str("new_account"));
            if (s.findUser(phone) != null) throw new ShopServer.Fail("该手机号已被使用");
            checked(s, a.phone, "modify_account", false);
            useCode(s, phone, "register", r.need("verify", "请输入验证码"));
            checked(s, a.phone, "modify_account", true);
            a.phone = phone;
            return new ShopServer.Answer("手机号修改成功", null);
        });
        s.on("Safe/modifyPaymentPassword", r -> {
            Account a = r.user();
            String pass = r.need("pay_pass", "请输入支付密码");
            if (!pass.matches("\\d{6}")) throw new ShopServer.Fail("支付密码为6位数字");
            if (!pass.equals(r.str("re_pay_pass"))) throw new ShopServer.Fail("两次输入的密码不一致");
            checked(s, a.phone, "pay_pass", true);
            a.payPass = pass;
            return new ShopServer.Answer("支付密码设置成功", null);
        });
    }

    /** The User the app stores after a login. */
    static JsonObject user(Account a) {
        return obj("m_id", a.mId, "account", a.phone, "account_format", a.phoneFormat(), "is_bind", "1",
                "is_pay_pass", a.payPass == null ? "0" : "1", "nickname", a.nickname);
    }

    private static Object login(ShopServer s, Req r) {
        String openid = r.str("openid");
        if (!openid.isEmpty()) {
            String platform = r.need("platform", "参数错误");
            for (Account a : s.users.values()) {
                if (openid.equals(a.openids.get(platform))) return new ShopServer.Answer("登录成功", user(a));
            }
            return new ShopServer.Answer("请绑定手机号", obj("is_bind", "0"));
        }
        Account a = existing(s, phone(r.str("account")));
        if ("2".equals(r.str("login_way"))) {
            useCode(s, a.phone, "verify_login", r.need("verify", "请输入验证码"));
        } else if (!a.password.equals(r.need("password", "请输入密码"))) {
            throw new ShopServer.Fail("密码错误");
        }
        return new ShopServer.Answer("登录成功", user(a));
    }

    /** Sends a random six-digit code; unique_code names its purpose (AmendPhone sends register=register). */
    private static Object sendVerify(ShopServer s, Req r) {
        String phone = phone(r.str("account"));
        String purpose = r.str("unique_code").isEmpty() ? r.str("register") : r.str("unique_code");
        boolean exists = s.findUser(phone) != null;
        switch (purpose) {
            case "register":
                if (exists) throw new ShopServer.Fail("该手机号已注册");
                break;
            case "retrieve":
            case "verify_login":
            case "modify_account":
            case "pay_pass":
                if (!exists) throw new ShopServer.Fail("该手机号未注册");
                break;
            default:
                throw new ShopServer.Fail("参数错误");
        }
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.codes.put(phone + "|" + purpose, new String[]{code, String.valueOf(System.currentTimeMillis() + ShopServer.CODE_TTL)});
        s.lastCodes.put(phone, code);
        System.out.println("[server] SMS to " + phone + " (" + purpose + "): " + code);
        return new ShopServer.Answer("验证码已发送", null);
    }

    /** Checks a code and uses it up. */
    private static void useCode(ShopServer s, String phone, String purpose, String code) {
        String[] sent = s.codes.get(phone + "|" + purpose);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            s.codes.remove(phone + "|" + purpose);
            throw new ShopServer.Fail("验证码已失效，请重新获取");
        }
        if (!sent[0].equals(code)) throw new ShopServer.Fail("验证码错误");
        s.codes.remove(phone + "|" + purpose);
    }

    /** Refuses unless the phone's code for the purpose passed Verify/checkVerify lately; remove uses that up. */
    private static void checked(ShopServer s, String phone, String purpose, boolean remove) {
        String[] mark = s.codes.get(phone + "|" + purpose + "|checked");
        if (mark == null || Long.parseLong(mark[1]) < System.currentTimeMillis()) throw new ShopServer.Fail("请先验证手机号");
        if (remove) s.codes.remove(phone + "|" + purpose + "|checked");
    }

    private static String phone(String phone) {
        if (phone.isEmpty()) throw new ShopServer.Fail("请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new ShopServer.Fail("请输入正确的手机号");
        return phone;
    }

    private static Account existing(ShopServer s, String phone) {
        Account a = s.findUser(phone);
        if (a == null) throw new ShopServer.Fail("该手机号未注册");
        return a;
    }

    private static String passwords(Req r, String key, String repeatKey) {
        String password = r.need(key, "请输入密码");
        if (!password.equals(r.str(repeatKey))) throw new ShopServer.Fail("两次输入的密码不一致");
        return password;
    }
}
