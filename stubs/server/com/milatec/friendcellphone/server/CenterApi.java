// Part of the shop's server stand-in: the member centre.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/** Center/getInfo, Center/getCenterBackground and Center/templateTemList. */
final class CenterApi {
    private CenterApi() {
    }

    static void register(ShopServer s) {
        s.on("Center/getInfo", r -> {
            Account a = r.userOrNull();
            // The app reads the error message as JSON and logs out when its status is not "1"; its toast shows "message".
            if (a == null) throw new ShopServer.Fail(obj("status", "0", "message", "账号不存在或已注销").toString());
            String[] region = MemberApi.region(s, a);
            // The order counts by status: 1 unpaid, 2 to ship, 3 to receive, 4 done; 7 counts pending refunds.
            int[] counts = new int[8];
            for (Order o : s.ordersOf(a.mId)) {
                int status = Integer.parseInt(o.status);
                if (status < counts.length) counts[status]++;
                for (Order.Refund f : o.refunds) counts[7] += "7".equals(f.status) ? 1 : 0;
            }
            return obj("nickname", a.nickname, "avatar", a.avatar, "avatar_path", s.img(a.avatar), "type", "1",
                    "gender", a.gender, "account", a.phone, "account_format", a.phoneFormat(), "integral", a.points + "",
                    "balance", ShopServer.money(a.balance), "brokerage", DistributionApi.brokerage(s, a), "member_sn", "M" + a.mId,
                    "share_url", s.getBaseUrl() + "share/invite/" + a.mId, "status", "1",
                    "province_id", region[0], "province_name", region[1], "city_id", region[2], "city_name", region[3],
                    "district_id", region[4], "district_name", region[5],
                    "order_stat", obj("status_1", counts[1] + "", "status_2", counts[2] + "", "status_3", counts[3] + "",
                            "status_4", counts[4] + "", "status_7", counts[7] + ""));
        });
        s.on("Center/getCenterBackground", r -> obj("abs_url", s.img(s.setting("center_background"))));
        s.on("Center/templateTemList", r -> {
            r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.arr("insurance")) list.add(e.getAsJsonObject());
            return obj("list", ShopServer.page(list, r.page()));
        });
    }
}
