// Part of the shop's server stand-in: distribution (members invited and the commission on their orders).
package com.milatec.friendcellphone.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/**
 * Distribution/*: level 1 are the members a member invited, level 2 the members they invited. The commission
 * (brokerage) is each level's rate of the settings times its members' paid orders.
 */
final class DistributionApi {
    private DistributionApi() {
    }

    static void register(ShopServer s) {
        s.on("Distribution/distributeRules", r -> {
            Account a = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (int level = 1; level <= levels(s).size(); level++) {
                list.add(obj("name", str(levels(s).get(level - 1).getAsJsonObject(), "name"), "level", level + "",
                        "count", members(s, a, level).size() + ""));
            }
            return obj("list", list);
        });
        s.on("Distribution/myNewDistributeUsers", r -> {
            List<Account> direct = members(s, r.user(), 1);
            List<JsonObject> list = new ArrayList<>();
            // The newest first: accounts are kept in the order they were made.
            for (int i = direct.size() - 1; i >= 0 && list.size() < 10; i--) list.add(row(s, direct.get(i)));
            return obj("count", direct.size() + "", "list", list);
        });
        s.on("Distribution/myDistributeUsers", r -> {
            int level;
            try {
                level = Integer.parseInt(r.need("level", "参数:level不能为空"));
            } catch (NumberFormatException e) {
                throw new ShopServer.Fail("参数错误");
            }
            if (level < 1 || level > levels(s).size()) throw new ShopServer.Fail("参数错误");
            List<JsonObject> list = new ArrayList<>();
            for (Account m : members(s, r.user(), level)) list.add(row(s, m));
            return obj("list", ShopServer.page(list, r.page()));
        });
    }

    /** The commission of a member over the paid orders of its levels. */
    static String brokerage(ShopServer s, Account a) {
        BigDecimal total = BigDecimal.ZERO;
        for (int level = 1; level <= levels(s).size(); level++) {
            BigDecimal rate = new BigDecimal(str(levels(s).get(level - 1).getAsJsonObject(), "rate"));
            for (Account m : members(s, a, level)) total = total.add(paid(s, m.mId).multiply(rate));
        }
        return ShopServer.money(total);
    }

    /** The members of the level below a member. */
    static List<Account> members(ShopServer s, Account a, int level) {
        List<Account> out = new ArrayList<>();
        for (Account m : s.users.values()) {
            Account up = m;
            for (int i = 0; i < level && up != null; i++) up = up.inviter == null ? null : s.users.get(up.inviter);
            if (up == a) out.add(m);
        }
        return out;
    }

    private static JsonObject row(ShopServer s, Account m) {
        return obj("m_id", m.mId, "nickname", m.nickname, "avatar_path", s.img(m.avatar), "account_format", m.phoneFormat());
    }

    private static JsonArray levels(ShopServer s) {
        return s.data.getAsJsonObject("settings").getAsJsonArray("distribute_levels");
    }

    /** The amount of a member's paid orders, less what was refunded. */
    private static BigDecimal paid(ShopServer s, String mId) {
        BigDecimal total = BigDecimal.ZERO;
        for (Order o : s.ordersOf(mId)) {
            if (!o.payment.isEmpty()) total = total.add(o.payAmounts).subtract(o.refundedAmounts);
        }
        return total;
    }
}
