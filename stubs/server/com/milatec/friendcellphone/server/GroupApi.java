// Part of the shop's server stand-in: group buying.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/**
 * ActivityGroup/* but goodsList. Submitting opens a group (or joins the one named) with an order at the group price.
 * The paid orders are the members; a group succeeds when they reach its people_limit, and fails when its time runs
 * out first: the paid members then get their money back to the balance.
 */
final class GroupApi {
    /** How long a group stays open, in seconds. */
    static final long OPEN_SECONDS = 24 * 3600;

    private GroupApi() {
    }

    /** A group: its head (the member who opened it), its orders and the members who removed it from their list. */
    static final class Group {
        final String id = Order.nextId();
        final String sn = "G" + Order.nextId();
        final String groupGoodsId, head;
        long endTime = System.currentTimeMillis() / 1000 + OPEN_SECONDS;
        final int limit;
        final List<Order> orders = new ArrayList<>();
        final Set<String> hidden = new HashSet<>();

        Group(String groupGoodsId, String head, int limit) {
            this.groupGoodsId = groupGoodsId;
            this.head = head;
            this.limit = limit;
        }

        List<Order> members() {
            List<Order> list = new ArrayList<>();
            for (Order o : orders) {
                if (!o.payment.isEmpty() && !Order.CLOSED.equals(o.status)) list.add(o);
            }
            return list;
        }

        /** "1" under way, "2" succeeded, "3" failed. */
        String status() {
            if (members().size() >= limit) return "2";
            return endTime * 1000 <= System.currentTimeMillis() ? "3" : "1";
        }

        Order orderOf(String mId) {
            for (Order o : orders) {
                if (o.mId.equals(mId) && !Order.CLOSED.equals(o.status)) return o;
            }
            return null;
        }
    }

    static void register(ShopServer s) {
        s.on("ActivityGroup/getAd", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonObject("banners").getAsJsonArray("group")) {
                JsonObject b = e.getAsJsonObject();
                list.add(obj("abs_url", s.img(str(b, "image")), "target_rule", str(b, "target_rule"), "param", str(b, "param")));
            }
            return obj("list", list);
        });
        s.on("ActivityGroup/groupList", r -> {
            settle(s);
            JsonObject gg = groupGoods(s, r.need("group_goods_id", "参数:groupGoodsId不能为空"));
            Account a = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (Group g : s.groups) {
                if (!g.groupGoodsId.equals(str(gg, "group_goods_id")) || !open(g) || a != null && g.orderOf(a.mId) != null) continue;
                Account head = s.users.get(g.head);
                list.add(obj("group_list_id", g.id, "m_id", g.head, "group_goods_id", g.groupGoodsId, "end_time", g.endTime + "",
                        "time_sur", g.endTime - System.currentTimeMillis() / 1000, "people_limit", g.limit + "",
                        "people_sur", (g.limit - g.members().size()) + "", "nickname", head == null ? "" : head.nickname,
                        "avatar", head == null ? "" : head.avatar, "avatar_path", head == null ? "" : s.img(head.avatar)));
            }
            return obj("list", list);
        });
        s.on("ActivityGroup/groupInfo", r -> {
            JsonObject gg = groupGoods(s, r.need("group_goods_id", "参数:groupGoodsId不能为空"));
            JsonObject goods = GoodsApi.goods(s, str(gg, "goods_id"));
            String ids = r.str("goods_attr_ids");
            return obj("people_limit", str(gg, "people_limit"), "time_sur", OPEN_SECONDS / 3600 + "",
                    "price", str(GoodsApi.sku(s, goods, ids, null), "price"), "group_price", str(gg, "group_price"),
                    "goods_attr_desc", GoodsApi.attrDesc(goods, ids));
        });
        s.on("ActivityGroup/getGroupSku", r -> {
            JsonObject gg = groupGoods(s, r.need("group_goods_id", "参数:groupGoodsId不能为空"));
            return GoodsApi.sku(s, GoodsApi.goods(s, str(gg, "goods_id")), r.str("goods_attr_ids"), str(gg, "group_price"));
        });
        s.on("ActivityGroup/oojGroup", r -> quote(s, r).confirmJson(s, FlowApi.defaultAddress(r.user())));
        s.on("ActivityGroup/submitOrder", r -> {
            Account a = r.user();
            Order o = quote(s, r).place(s, a, r.str("adr_id"), r.str("remark"));
            o.kind = "group";
            Group g = r.str("group_list_id").isEmpty() ? null : group(s, r.str("group_list_id"));
            if (g == null) {
                JsonObject gg = groupGoods(s, r.str("group_goods_id"));
                g = new Group(str(gg, "group_goods_id"), a.mId, Integer.parseInt(str(gg, "people_limit")));
                s.groups.add(g);
            }
            g.orders.add(o);
            return new ShopServer.Answer("下单成功", obj("order_id", o.orderId));
        });
        s.on("ActivityGroup/myGroup", r -> {
            settle(s);
            Account a = r.user();
            String status = r.str("status");
            List<JsonObject> list = new ArrayList<>();
            for (int i = s.groups.size() - 1; i >= 0; i--) {
                Group g = s.groups.get(i);
                if (mine(g, a.mId) == null || g.hidden.contains(a.mId)) continue;
                if (!status.isEmpty() && !"-1".equals(status) && !status.equals(g.status())) continue;
                list.add(row(s, g, a));
            }
            return obj("list", ShopServer.page(list, r.page()));
        });
        s.on("ActivityGroup/delGroup", r -> {
            settle(s);
            Account a = r.user();
            Group g = group(s, r.need("group_list_id", "参数:groupListId不能为空"));
            if (mine(g, a.mId) == null || g.hidden.contains(a.mId)) throw new ShopServer.Fail("拼团不存在");
            if ("1".equals(g.status())) throw new ShopServer.Fail("拼团进行中，不能删除");
            g.hidden.add(a.mId);
            return new ShopServer.Answer("删除成功", null);
        });
        s.on("ActivityGroup/groupDetail", r -> {
            settle(s);
            Account a = r.user();
            Group g = group(s, r.need("group_list_id", "参数:groupListId不能为空"));
            JsonObject gg = groupGoods(s, g.groupGoodsId);
            JsonObject goods = GoodsApi.goods(s, str(gg, "goods_id"));
            Order mine = mine(g, a.mId);
            Order.Line line = (mine != null ? mine : g.orders.get(0)).lines.get(0);
            List<JsonObject> members = new ArrayList<>();
            JsonObject head = null;
            for (Order o : "3".equals(g.status()) ? paidEver(g) : g.members()) {
                Account m = s.users.get(o.mId);
                JsonObject p = obj("m_id", o.mId, "nickname", m == null ? "" : m.nickname, "avatar", m == null ? "" : m.avatar,
                        "avatar_path", m == null ? "" : s.img(m.avatar));
                if (o.mId.equals(g.head)) head = p;
                else members.add(p);
            }
            return obj("cover_path", s.img(str(goods, "cover")), "goods_name", str(goods, "goods_name"), "price", CartApi.price(goods, line.attrIds),
                    "goods_attr_desc", line.attrDesc, "quantity", line.quantity + "", "group_price", str(gg, "group_price"),
                    "people_limit", g.limit + "", "people_sur", Math.max(0, g.limit - g.members().size()) + "", "members", members,
                    "the_head", head, "status", g.status(), "end_time", g.endTime + "", "order_id", mine == null ? "" : mine.orderId);
        });
        s.on("ActivityGroup/groupShare", r -> {
            Account a = r.user();
            Group g = group(s, r.need("group_list_id", "参数:groupListId不能为空"));
            JsonObject gg = groupGoods(s, g.groupGoodsId);
            JsonObject goods = GoodsApi.goods(s, str(gg, "goods_id"));
            return obj("nickname", a.nickname, "avatar_path", s.img(a.avatar), "price", str(goods, "price"), "group_price", str(gg, "group_price"),
                    "goods_name", str(goods, "goods_name"), "cover_path", s.img(str(goods, "cover")),
                    "share_url", s.getBaseUrl() + "share/group/" + g.id);
        });
    }

    /** The order of a group at the group price; joining is refused unless the group is open and the member not in it. */
    private static Order quote(ShopServer s, Req r) {
        settle(s);
        Account a = r.user();
        JsonObject gg = groupGoods(s, r.need("group_goods_id", "参数:groupGoodsId不能为空"));
        if (!r.str("group_list_id").isEmpty()) {
            Group g = group(s, r.str("group_list_id"));
            if (!g.groupGoodsId.equals(str(gg, "group_goods_id"))) throw new ShopServer.Fail("拼团不存在");
            if (g.orderOf(a.mId) != null) throw new ShopServer.Fail("您已参加过该拼团");
            if (!open(g)) throw new ShopServer.Fail("该拼团已结束或已满员");
        }
        int quantity;
        try {
            quantity = Integer.parseInt(r.need("quantity", "请选择数量"));
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("商品数量至少为1");
        }
        List<Order.Line> lines = new ArrayList<>();
        lines.add(Order.line(s, str(gg, "goods_id"), r.str("goods_attr_ids"), quantity, str(gg, "group_price")));
        return Order.quote(s, a, lines, r.str("m_cpn_id"), "1".equals(r.str("is_use_itgded")));
    }

    /** Whether others may join: the head has paid, time is left and the seats (orders not closed) are not all taken. */
    private static boolean open(Group g) {
        Order head = g.orderOf(g.head);
        int seats = 0;
        for (Order o : g.orders) seats += Order.CLOSED.equals(o.status) ? 0 : 1;
        return head != null && !head.payment.isEmpty() && "1".equals(g.status()) && seats < g.limit;
    }

    /** Gives the paid members of groups whose time ran out their money back and closes their orders. */
    static void settle(ShopServer s) {
        for (Group g : s.groups) {
            if (!"3".equals(g.status())) continue;
            for (Order o : g.orders) {
                if (Order.CLOSED.equals(o.status)) continue;
                Account a = s.users.get(o.mId);
                if (a == null) continue;
                boolean paid = !o.payment.isEmpty();
                o.cancel(s, a);
                if (paid) {
                    WalletApi.fund(a, o.payAmounts, "拼团失败退款");
                    o.refundedAmounts = o.payAmounts;
                }
            }
        }
    }

    private static JsonObject row(ShopServer s, Group g, Account a) {
        JsonObject gg = groupGoods(s, g.groupGoodsId);
        JsonObject goods = GoodsApi.goods(s, str(gg, "goods_id"));
        Order mine = mine(g, a.mId);
        Order.Line line = mine.lines.get(0);
        List<JsonObject> avatars = new ArrayList<>();
        for (Order o : "3".equals(g.status()) ? paidEver(g) : g.members()) {
            Account m = s.users.get(o.mId);
            avatars.add(obj("avatar_path", m == null ? "" : s.img(m.avatar)));
        }
        String status = g.status();
        return obj("group_list_id", g.id, "group_sn", g.sn, "group_goods_id", g.groupGoodsId, "goods_id", str(goods, "goods_id"),
                "goods_attr_ids", line.attrIds.replace(",", "|"), "goods_attr_desc", line.attrDesc, "goods_name", str(goods, "goods_name"),
                "cover", s.img(str(goods, "cover")), "cover_path", s.img(str(goods, "cover")), "quantity", line.quantity + "",
                "price", CartApi.price(goods, line.attrIds), "group_price", str(gg, "group_price"), "amounts", ShopServer.money(mine.payAmounts),
                "end_time", g.endTime + "", "status", status, "status_name", "1".equals(status) ? "拼团中" : "2".equals(status) ? "拼团成功" : "拼团失败",
                "people_limit", g.limit + "", "people_sur", Math.max(0, g.limit - g.members().size()) + "", "person_avatar", avatars,
                "order_id", mine.orderId, "is_else", GoodsApi.stock(goods) > 0 ? "1" : "0");
    }

    /** The member's paid order in the group (also once closed by a failure), or null. */
    private static Order mine(Group g, String mId) {
        for (Order o : g.orders) {
            if (o.mId.equals(mId) && !o.payment.isEmpty()) return o;
        }
        return null;
    }

    /** The orders that were paid, also those closed when the group failed. */
    private static List<Order> paidEver(Group g) {
        List<Order> list = new ArrayList<>();
        for (Order o : g.orders) {
            if (!o.payment.isEmpty()) list.add(o);
        }
        return list;
    }

    private static Group group(ShopServer s, String id) {
        for (Group g : s.groups) {
            if (g.id.equals(id)) return g;
        }
        throw new ShopServer.Fail("拼团不存在");
    }

    static JsonObject groupGoods(ShopServer s, String id) {
        for (JsonElement e : s.arr("group_goods")) {
            if (id.equals(str(e.getAsJsonObject(), "group_goods_id"))) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("拼团商品不存在");
    }
}
