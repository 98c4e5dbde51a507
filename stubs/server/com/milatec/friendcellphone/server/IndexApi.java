// Part of the shop's server stand-in: the home pages, seckill sessions and group-buy goods.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/**
 * Index/* (with Index/zone, the sections of a zone that rule 5 opens), Seckill/* (sessions, goods, bookings) and
 * ActivityGroup/goodsList. Seckill sessions repeat daily at the times of the data file; a session's id is its day
 * (yyyyMMdd) followed by its two-digit slot number.
 */
final class IndexApi {
    private IndexApi() {
    }

    static void register(ShopServer s) {
        s.on("Index/index", r -> {
            List<JsonObject> groups = groupRows(s, "0");
            List<JsonObject> recommends = new ArrayList<>();
            for (JsonElement e : s.arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.has("is_recommend") && !g.has("is_used")) recommends.add(g);
            }
            return obj("adverts", adverts(s, "index"), "navs", navs(s, "navs"), "navigation_count", s.setting("navigation_count"),
                    "groups", groups.subList(0, Math.min(4, groups.size())), "recommends", GoodsApi.rows(s, recommends),
                    "sections", sections(s, s.arr("sections")), "seckills", newly(s));
        });
        s.on("Index/index_er", r -> {
            List<JsonObject> used = new ArrayList<>();
            for (JsonElement e : s.arr("goods")) {
                if (e.getAsJsonObject().has("is_used")) used.add(e.getAsJsonObject());
            }
            return obj("adverts", adverts(s, "used"), "navs", navs(s, "navs_used"), "navigation_count", s.setting("navigation_count"),
                    "recommends", GoodsApi.rows(s, used), "section", sections(s, s.arr("sections_used")));
        });
        s.on("Index/zone", r -> {
            String id = r.need("zone_id", "参数:zoneId不能为空");
            for (JsonElement e : s.arr("zones")) {
                JsonObject zone = e.getAsJsonObject();
                if (id.equals(str(zone, "zone_id"))) return obj("sections", sections(s, zone.getAsJsonArray("sections")));
            }
            throw new ShopServer.Fail("专区不存在");
        });
        s.on("Index/index_group", r -> obj("adverts", adverts(s, "group")));
        s.on("Index/index_kill", r -> obj("adverts", adverts(s, "kill")));
        s.on("Index/index_insurance2", r -> obj("adverts", adverts(s, "insurance")));
        s.on("Index/index_insurance", r -> {
            Account a = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : s.policies) {
                if (a.mId.equals(str(p, "m_id"))) mine.add(p);
            }
            return obj("adverts", adverts(s, "insurance"), "insurance", ShopServer.page(mine, r.page()));
        });
        s.on("ActivityGroup/goodsList", r -> obj("list", ShopServer.page(groupRows(s, r.need("goods_cate_id", "参数:goodsCateId不能为空")), r.page())));
        s.on("Seckill/getNewlySeckillGoods", r -> newly(s));
        s.on("Seckill/getSeckillList", r -> {
            LocalDate day = r.str("day").isEmpty() ? s.today() : LocalDate.parse(r.str("day"));
            boolean past = day.isBefore(s.today());
            List<JsonObject> list = new ArrayList<>();
            for (int slot = 1; slot <= s.arr("seckill_sessions").size(); slot++) {
                String status = status(s, day, slot);
                if (!"1".equals(status) || past) list.add(session(s, day, slot, status));
            }
            return obj("list", list);
        });
        s.on("Seckill/getSeckillGoods", r -> {
            String id = r.need("seckill_list_id", "参数:seckillListId不能为空");
            JsonObject slot = slot(s, id);
            Account a = r.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : slot.getAsJsonArray("goods")) {
                JsonObject row = seckillRow(s, id, e.getAsJsonObject());
                row.addProperty("is_appointment", a != null && s.appointments.contains(a.mId + "|" + id + "|" + str(row, "goods_id")) ? 1 : 0);
                list.add(row);
            }
            return obj("list", ShopServer.page(list, r.page()));
        });
        s.on("Seckill/seckillAppointment", r -> {
            Account a = r.user();
            String id = r.need("seckill_list_id", "参数:seckillListId不能为空");
            String goodsId = r.need("goods_id", "参数:goodsId不能为空");
            boolean listed = false;
            for (JsonElement e : slot(s, id).getAsJsonArray("goods")) listed |= goodsId.equals(str(e.getAsJsonObject(), "goods_id"));
            if (!listed) throw new ShopServer.Fail("该商品不在本场秒杀中");
            if (!"3".equals(status(s, day(id), slotNo(id)))) throw new ShopServer.Fail("活动已开始，无需预约");
            if (!s.appointments.add(a.mId + "|" + id + "|" + goodsId)) throw new ShopServer.Fail("您已预约过该商品");
            return new ShopServer.Answer("预约成功，活动开始前将提醒您", null);
        });
    }

    // ------------------------------------------------------------------ seckill

    /** The running session of today, else the next one to start, with its goods. */
    static JsonObject newly(ShopServer s) {
        LocalDate today = s.today();
        for (LocalDate day = today; !day.isAfter(today.plusDays(1)); day = day.plusDays(1)) {
            for (String want : new String[]{"2", "3"}) {
                for (int slot = 1; slot <= s.arr("seckill_sessions").size(); slot++) {
                    if (!want.equals(status(s, day, slot))) continue;
                    JsonObject session = session(s, day, slot, want);
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonElement e : slot(s, str(session, "seckill_list_id")).getAsJsonArray("goods")) {
                        list.add(seckillRow(s, str(session, "seckill_list_id"), e.getAsJsonObject()));
                    }
                    return obj("status", want, "status_msg", str(session, "status_msg"),
                            "status_time", "2".equals(want) ? str(session, "end_time") : str(session, "start_time"), "list", list);
                }
            }
        }
        return obj("status", "1", "status_msg", "", "status_time", "", "list", new ArrayList<>());
    }

    /** "1" ended, "2" under way, "3" not yet started. */
    static String status(ShopServer s, LocalDate day, int slot) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject data = s.arr("seckill_sessions").get(slot - 1).getAsJsonObject();
        return now >= epoch(s, day, str(data, "end")) ? "1" : now >= epoch(s, day, str(data, "start")) ? "2" : "3";
    }

    static JsonObject session(ShopServer s, LocalDate day, int slot, String status) {
        JsonObject data = s.arr("seckill_sessions").get(slot - 1).getAsJsonObject();
        String msg = "1".equals(status) ? "已结束" : "2".equals(status) ? "抢购中" : "即将开始";
        return obj("seckill_list_id", day.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%02d", slot),
                "title", str(data, "title"), "status", status, "status_msg", msg,
                "start_time", epoch(s, day, str(data, "start")) + "", "end_time", epoch(s, day, str(data, "end")) + "");
    }

    private static JsonObject seckillRow(ShopServer s, String listId, JsonObject item) {
        JsonObject g = GoodsApi.goods(s, str(item, "goods_id"));
        String sold = s.seckillSold.getOrDefault(listId + "|" + str(g, "goods_id"), Integer.parseInt(str(item, "sold"))) + "";
        return obj("goods_id", str(g, "goods_id"), "seckill_list_id", listId, "goods_name", str(g, "goods_name"),
                "cover", s.img(str(g, "cover")), "cover_path", s.img(str(g, "cover")), "seckill_price", str(item, "seckill_price"),
                "price", str(g, "price"), "number_limit", str(item, "number_limit"), "sales_num", sold, "sales_msg", "已抢" + sold + "件");
    }

    /** The data of a session id, refused when the id is malformed or its slot unknown. */
    static JsonObject slot(ShopServer s, String id) {
        if (!id.matches("\\d{10}") || slotNo(id) < 1 || slotNo(id) > s.arr("seckill_sessions").size()) {
            throw new ShopServer.Fail("秒杀场次不存在");
        }
        return s.arr("seckill_sessions").get(slotNo(id) - 1).getAsJsonObject();
    }

    static LocalDate day(String id) {
        return LocalDate.parse(id.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
    }

    static int slotNo(String id) {
        return Integer.parseInt(id.substring(8));
    }

    private static long epoch(ShopServer s, LocalDate day, String hhmm) {
        LocalDate d = "24:00".equals(hhmm) ? day.plusDays(1) : day;
        LocalTime t = "24:00".equals(hhmm) ? LocalTime.MIDNIGHT : LocalTime.parse(hhmm);
        return s.epoch(d.atTime(t));
    }

    // ------------------------------------------------------------------ home-page blocks

    private static List<JsonObject> adverts(ShopServer s, String place) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonObject("banners").getAsJsonArray(place)) {
            JsonObject b = e.getAsJsonObject();
            list.add(obj("abs_url", s.img(str(b, "image")), "target_rule", str(b, "target_rule"), "param", str(b, "param")));
        }
        return list;
    }

    private static List<JsonObject> navs(ShopServer s, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.arr(name)) {
            JsonObject n = e.getAsJsonObject();
            list.add(obj("name", str(n, "name"), "icon_path", s.img(str(n, "icon")), "target_rule", str(n, "target_rule"), "param", str(n, "param")));
        }
        return list;
    }

    /** Sections; an item linking to goods (rule 6) shows that goods' cover, name and price. */
    private static List<JsonObject> sections(ShopServer s, JsonArray all) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject sec = e.getAsJsonObject();
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement c : sec.getAsJsonArray("configure")) {
                JsonObject item = c.getAsJsonObject();
                JsonObject g = "6".equals(str(item, "target_rule")) ? GoodsApi.goods(s, str(item, "param")) : item;
                items.add(obj("target_rule", str(item, "target_rule"), "param", str(item, "param"), "cover_path", s.img(str(g, "cover")),
                        "name", str(g, "goods_name"), "price", str(g, "price")));
            }
            list.add(obj("layout", str(sec, "layout"), "title_pic_path", s.img(str(sec, "title_pic")), "section_rule", str(sec, "section_rule"),
                    "section_param", str(sec, "section_param"), "configure", items));
        }
        return list;
    }

    /** Group-buy goods of a category ("0" = all); group_button_status "1" open a group, "3" sold out. */
    static List<JsonObject> groupRows(ShopServer s, String cate) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.arr("group_goods")) {
            JsonObject gg = e.getAsJsonObject();
            JsonObject g = GoodsApi.goods(s, str(gg, "goods_id"));
            if (!"0".equals(cate) && !GoodsApi.inCategory(s, g, cate)) continue;
            BigDecimal save = new BigDecimal(str(g, "price")).subtract(new BigDecimal(str(gg, "group_price")));
            list.add(obj("group_goods_id", str(gg, "group_goods_id"), "goods_id", str(g, "goods_id"), "goods_attr_ids", GoodsApi.defaultIds(g),
                    "goods_name", str(g, "goods_name"), "cover_path", s.img(str(g, "cover")), "group_price", str(gg, "group_price"),
                    "price", str(g, "price"), "people_limit", str(gg, "people_limit"), "save_price", ShopServer.money(save),
                    "group_button_status", GoodsApi.stock(g) > 0 ? "1" : "3"));
        }
        return list;
    }
}
