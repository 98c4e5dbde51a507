// Part of the shop's server stand-in: the catalogue.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/** Goods/* (categories, lists, details, specs, SKUs, comments, favourites), Center/myCollGoods and the catalogue helpers. */
final class GoodsApi {
    private GoodsApi() {
    }

    static void register(ShopServer s) {
        s.on("Goods/goodsCategoryList", r -> obj("list", categories(s, s.arr("categories"))));
        s.on("Goods/goodsList", r -> obj("list", ShopServer.page(rows(s, list(s, r)), r.page())));
        s.on("Goods/filterAttrList", r -> filterAttrs(s, r));
        s.on("Goods/specialDetail", r -> {
            JsonObject sp = special(s, r);
            return obj("spe_name", str(sp, "spe_name"), "cover_path", s.img(str(sp, "cover")));
        });
        s.on("Goods/specialGoodsList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : special(s, r).getAsJsonArray("goods")) list.add(goods(s, id.getAsString()));
            return obj("list", ShopServer.page(rows(s, list), r.page()));
        });
        s.on("Goods/findGoodsAttr", r -> obj("is_sku", hasSku(goods(s, r)) ? 1 : 0));
        s.on("Goods/goodsDetail", r -> {
            JsonObject g = goods(s, r);
            Account a = r.userOrNull();
            List<JsonObject> pictures = new ArrayList<>();
            for (JsonElement p : g.getAsJsonArray("pictures")) pictures.add(obj("abs_url", s.img(p.getAsString())));
            String ids = defaultIds(g);
            return obj("goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "brand_id", str(g, "brand_id"),
                    "price_range", priceRange(g), "sales", str(g, "sales"), "pictures", pictures,
                    "is_coll", a != null && a.collects.contains(str(g, "goods_id")) ? 1 : 0,
                    "activity", obj("original_price", str(g, "market_price")),
                    "default_goods_attr_id", ids, "default_attr_name", attrDesc(g, ids), "stock_str", "库存" + stock(g) + "件");
        });
        s.on("Goods/getGoodsInfo", r -> {
            JsonObject g = goods(s, r);
            return obj("goods_name", str(g, "goods_name"), "cover", s.img(str(g, "cover")), "price", str(g, "price"), "stock", stock(g) + "");
        });
        s.on("Goods/getSku", r -> sku(s, goods(s, r), r.str("goods_attr_ids"), null));
        s.on("Goods/getSpecGoodsAttr", r -> specRows(goods(s, r), "attr_name", "attr_values"));
        s.on("Goods/getSpecAttr", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : goods(s, r).getAsJsonArray("params")) {
                JsonObject p = e.getAsJsonObject();
                list.add(obj("logo", s.img("param_" + str(p, "attr_name")), "attr_name", str(p, "attr_name"), "attr_value", str(p, "attr_value")));
            }
            return obj("spec_attr_list", list);
        });
        s.on("Goods/detailDesc", r -> obj("goods_desc", str(goods(s, r), "desc")));
        s.on("Goods/detailInsurance", r -> obj("insurance_info", str(goods(s, r), "insurance")));
        s.on("Goods/detailParam", r -> {
            StringBuilder html = new StringBuilder("<table>");
            for (JsonElement e : goods(s, r).getAsJsonArray("params")) {
                html.append("<tr><td>").append(str(e.getAsJsonObject(), "attr_name")).append("</td><td>")
                        .append(str(e.getAsJsonObject(), "attr_value")).append("</td></tr>");
            }
            return obj("param_str", html.append("</table>").toString());
        });
        s.on("Goods/detailCommInfo", r -> {
            List<JsonObject> all = comments(s, str(goods(s, r), "goods_id"), "");
            return obj("comments", all.subList(0, Math.min(2, all.size())));
        });
        s.on("Goods/goodsComments", r -> {
            String id = str(goods(s, r), "goods_id");
            int best = 0, better = 0, bad = 0;
            for (JsonObject c : comments(s, id, "")) {
                float level = Float.parseFloat(str(c, "level"));
                if (level >= 4) best++;
                else if (level >= 3) better++;
                else bad++;
            }
            return obj("list", ShopServer.page(comments(s, id, r.str("is_pic")), r.page()),
                    "count", obj("best", best + "", "better", better + "", "bad", bad + ""));
        });
        s.on("Goods/detailRecommends", r -> {
            String cate = r.str("goods_cate_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.arr("goods")) {
                if (cate.isEmpty() || inCategory(s, e.getAsJsonObject(), cate)) list.add(e.getAsJsonObject());
            }
            list.sort(Comparator.comparingInt(g -> -Integer.parseInt(str(g, "sales"))));
            return obj("recommends", rows(s, list.subList(0, Math.min(6, list.size()))));
        });
        s.on("Goods/doCollect", r -> {
            Account a = r.user();
            String id = str(goods(s, r), "goods_id");
            if ("1".equals(r.str("is_coll"))) {
                a.collects.remove(id);
                return new ShopServer.Answer("已取消收藏", null);
            }
            a.collects.add(id);
            return new ShopServer.Answer("收藏成功", null);
        });
        s.on("Center/myCollGoods", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : r.user().collects) list.add(goods(s, id));
            return obj("list", ShopServer.page(rows(s, list), r.page()));
        });
        s.on("Center/getShareContent", r -> {
            JsonObject g = goods(s, r);
            return obj("goods_cover", s.img(str(g, "cover")), "url", s.getBaseUrl() + "share/goods/" + str(g, "goods_id"),
                    "message_desc", str(g, "goods_name"), "goods_price", str(g, "price"));
        });
    }

    // ------------------------------------------------------------------ catalogue helpers

    /** The goods of the goods_id field, refused when unknown. */
    static JsonObject goods(ShopServer s, Req r) {
        return goods(s, r.need("goods_id", "参数:goodsId不能为空"));
    }

    static JsonObject goods(ShopServer s, String id) {
        for (JsonElement e : s.arr("goods")) {
            if (id.equals(str(e.getAsJsonObject(), "goods_id"))) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("商品不存在");
    }

    /** The special topic of the spe_id field, refused when unknown. */
    private static JsonObject special(ShopServer s, Req r) {
        String id = r.need("spe_id", "参数:speId不能为空");
        for (JsonElement e : s.arr("specials")) {
            if (id.equals(str(e.getAsJsonObject(), "spe_id"))) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("专题不存在");
    }

    static boolean hasSku(JsonObject g) {
        return g.has("skus");
    }

    /** A goods' specification rows, each value marked when it is of the default SKU; keys as the caller's bean names them. */
    static JsonObject specRows(JsonObject g, String nameKey, String valuesKey) {
        Set<String> chosen = idSet(defaultIds(g));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : attrs(g)) {
            List<JsonObject> values = new ArrayList<>();
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("values")) {
                String id = str(v.getAsJsonObject(), "goods_attr_id");
                values.add(obj("goods_attr_id", id, "attr_value", str(v.getAsJsonObject(), "attr_value"),
                        "is_default", chosen.contains(id) ? "1" : "0"));
            }
            list.add(obj(nameKey, str(e.getAsJsonObject(), "attr_name"), valuesKey, values));
        }
        return obj("list", list);
    }

    static JsonArray attrs(JsonObject g) {
        return g.has("attrs") ? g.getAsJsonArray("attrs") : new JsonArray();
    }

    /** Attribute ids from "12|35" or "12,35", as a sorted set. */
    static Set<String> idSet(String ids) {
        Set<String> set = new TreeSet<>();
        for (String id : ids.split("[,|]")) {
            if (!id.trim().isEmpty()) set.add(id.trim());
        }
        return set;
    }

    /** The SKU with exactly those attribute ids, or null. */
    static JsonObject findSku(JsonObject g, String ids) {
        if (!hasSku(g)) return null;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            if (idSet(str(e.getAsJsonObject(), "goods_attr_ids")).equals(idSet(ids))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Stock of the goods, over all its SKUs. */
    static int stock(JsonObject g) {
        if (!hasSku(g)) return g.get("stock").getAsInt();
        int n = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) n += e.getAsJsonObject().get("stock").getAsInt();
        return n;
    }

    /** Stock and price of a full or partial choice of attributes (a partial one sums the SKUs that fit). */
    static JsonObject sku(ShopServer s, JsonObject g, String ids, String priceOverride) {
        int stock = 0;
        BigDecimal price = null;
        if (!hasSku(g)) {
            stock = stock(g);
            price = new BigDecimal(str(g, "price"));
        } else {
            for (JsonElement e : g.getAsJsonArray("skus")) {
                JsonObject k = e.getAsJsonObject();
                if (!idSet(str(k, "goods_attr_ids")).containsAll(idSet(ids))) continue;
                stock += k.get("stock").getAsInt();
                BigDecimal p = new BigDecimal(str(k, "price"));
                if (price == null || p.compareTo(price) < 0) price = p;
            }
            if (price == null) throw new ShopServer.Fail("该规格不存在");
        }
        return obj("stock", stock + "", "price", priceOverride != null ? priceOverride : ShopServer.money(price),
                "pictures", List.of(obj("abs_url", s.img(str(g, "cover")))));
    }

    /** The ids of the default SKU ("|"-joined): the first one in stock; "" without SKUs. */
    static String defaultIds(JsonObject g) {
        if (!hasSku(g)) return "";
        JsonObject chosen = g.getAsJsonArray("skus").get(0).getAsJsonObject();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            if (e.getAsJsonObject().get("stock").getAsInt() > 0) {
                chosen = e.getAsJsonObject();
                break;
            }
        }
        return String.join("|", idSet(str(chosen, "goods_attr_ids")));
    }

    /** "颜色:亮黑色 版本:8GB+128GB" for the attribute ids, in attribute order. */
    static String attrDesc(JsonObject g, String ids) {
        Set<String> set = idSet(ids);
        List<String> parts = new ArrayList<>();
        for (JsonElement e : attrs(g)) {
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("values")) {
                if (set.contains(str(v.getAsJsonObject(), "goods_attr_id"))) {
                    parts.add(str(e.getAsJsonObject(), "attr_name") + ":" + str(v.getAsJsonObject(), "attr_value"));
                }
            }
        }
        return String.join(" ", parts);
    }

    static String priceRange(JsonObject g) {
        if (!hasSku(g)) return str(g, "price");
        BigDecimal min = null, max = null;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            BigDecimal p = new BigDecimal(str(e.getAsJsonObject(), "price"));
            if (min == null || p.compareTo(min) < 0) min = p;
            if (max == null || p.compareTo(max) > 0) max = p;
        }
        return min.equals(max) ? ShopServer.money(min) : ShopServer.money(min) + "-" + ShopServer.money(max);
    }

    /** The goods rows of lists (Goods/goodsList, collections, recommends, home page). */
    static List<JsonObject> rows(ShopServer s, List<JsonObject> goods) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            rows.add(obj("goods_id", str(g, "goods_id"), "goods_cate_id", str(g, "goods_cate_id"), "goods_name", str(g, "goods_name"),
                    "cover_path", s.img(str(g, "cover")), "price", str(g, "price"), "price_range", priceRange(g),
                    "market_price", str(g, "market_price"), "sales", str(g, "sales"),
                    "activity", obj("original_price", str(g, "market_price"))));
        }
        return rows;
    }

    /** Whether the goods sits in the category or below it. */
    static boolean inCategory(ShopServer s, JsonObject g, String cateId) {
        Set<String> ids = new HashSet<>();
        collect(s.arr("categories"), cateId, false, ids);
        return ids.contains(str(g, "goods_cate_id"));
    }

    private static void collect(JsonArray level, String cateId, boolean inside, Set<String> out) {
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            boolean in = inside || cateId.equals(str(c, "goods_cate_id"));
            if (in) out.add(str(c, "goods_cate_id"));
            if (c.has("_child")) collect(c.getAsJsonArray("_child"), cateId, in, out);
        }
    }

    private static List<JsonObject> categories(ShopServer s, JsonArray level) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = obj("goods_cate_id", str(c, "goods_cate_id"), "name", str(c, "name"));
            if (c.has("icon")) row.addProperty("icon", s.img(str(c, "icon")));
            if (c.has("advert")) {
                JsonObject ad = c.getAsJsonObject("advert");
                row.add("advert", obj("abs_url", s.img(str(ad, "image")), "target_rule", str(ad, "target_rule"), "param", str(ad, "param")));
            }
            if (c.has("_child")) row.add("_child", ShopServer.json(categories(s, c.getAsJsonArray("_child"))));
            list.add(row);
        }
        return list;
    }

    /** Goods/goodsList: the goods that pass the filters, sorted. */
    private static List<JsonObject> list(ShopServer s, Req r) {
        String cate = r.str("goods_cate_id"), words = r.str("keywords").toLowerCase(), brand = r.str("brand_id");
        BigDecimal min = r.str("price_min").isEmpty() ? null : new BigDecimal(r.str("price_min"));
        BigDecimal max = r.str("price_max").isEmpty() ? null : new BigDecimal(r.str("price_max"));
        BigDecimal free = new BigDecimal(s.setting("freight2free_rule"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            BigDecimal price = new BigDecimal(str(g, "price"));
            if (!cate.isEmpty() && !inCategory(s, g, cate)) continue;
            if (!words.isEmpty() && !str(g, "goods_name").toLowerCase().contains(words)) continue;
            if (!brand.isEmpty() && !brand.equals(str(g, "brand_id"))) continue;
            if (min != null && price.compareTo(min) < 0 || max != null && price.compareTo(max) > 0) continue;
            if ("1".equals(r.str("is_discount")) && new BigDecimal(str(g, "market_price")).compareTo(price) <= 0) continue;
            if ("1".equals(r.str("is_freight2free")) && price.compareTo(free) < 0) continue;
            if ("1".equals(r.str("is_full2cut")) && !fullCut(s, price)) continue;
            if (!matchesFilter(g, r.str("filter_attr"))) continue;
            out.add(g);
        }
        switch (r.str("sort")) {
            case "1":
                out.sort(Comparator.comparingInt(g -> -Integer.parseInt(str(g, "sales"))));
                break;
            case "2":
                out.sort(Comparator.comparingInt(g -> -comments(s, str(g, "goods_id"), "").size()));
                break;
            case "3":
                out.sort(Comparator.comparing(g -> new BigDecimal(str(g, "price"))));
                break;
            case "4":
                out.sort(Comparator.comparing((JsonObject g) -> new BigDecimal(str(g, "price"))).reversed());
                break;
            default:
                break;
        }
        return out;
    }

    private static boolean fullCut(ShopServer s, BigDecimal price) {
        for (JsonElement c : s.arr("coupons")) {
            if (new BigDecimal(str(c.getAsJsonObject(), "full")).compareTo(price) <= 0) return true;
        }
        return false;
    }

    /** filter_attr is "|"-joined "name:value" identifiers; values of one attribute are alternatives. */
    private static boolean matchesFilter(JsonObject g, String filter) {
        if (filter.isEmpty()) return true;
        Set<String> own = new HashSet<>(), names = new HashSet<>(), hit = new HashSet<>();
        for (JsonElement e : attrs(g)) {
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("values")) {
                own.add(str(e.getAsJsonObject(), "attr_name") + ":" + str(v.getAsJsonObject(), "attr_value"));
            }
        }
        for (String id : filter.split("\\|")) {
            String name = id.substring(0, Math.max(0, id.indexOf(':')));
            names.add(name);
            if (own.contains(id)) hit.add(name);
        }
        return hit.equals(names);
    }

    private static JsonObject filterAttrs(ShopServer s, Req r) {
        String cate = r.str("goods_cate_id");
        Set<String> selected = new HashSet<>(Arrays.asList(r.str("filter_attr").split("\\|")));
        List<String> names = new ArrayList<>();
        List<Set<String>> values = new ArrayList<>();
        for (JsonElement e : s.arr("goods")) {
            if (!cate.isEmpty() && !inCategory(s, e.getAsJsonObject(), cate)) continue;
            for (JsonElement a : attrs(e.getAsJsonObject())) {
                String name = str(a.getAsJsonObject(), "attr_name");
                if (!names.contains(name)) {
                    names.add(name);
                    values.add(new TreeSet<>());
                }
                for (JsonElement v : a.getAsJsonObject().getAsJsonArray("values")) {
                    values.get(names.indexOf(name)).add(str(v.getAsJsonObject(), "attr_value"));
                }
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            List<JsonObject> vs = new ArrayList<>();
            for (String v : values.get(i)) {
                String id = names.get(i) + ":" + v;
                vs.add(obj("attr_value_identify", id, "attr_value", v, "selected", selected.contains(id) ? "1" : "0"));
            }
            list.add(obj("attr_id", String.valueOf(i + 1), "attr_name", names.get(i), "attr_values", vs));
        }
        return obj("list", list);
    }

    /** Comments on the goods, newest first; isPic "1" keeps those with pictures, "2" those without. */
    static List<JsonObject> comments(ShopServer s, String goodsId, String isPic) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.arr("comments")) {
            JsonObject c = e.getAsJsonObject();
            boolean pics = c.getAsJsonArray("pictures").size() > 0;
            if (!goodsId.equals(str(c, "goods_id")) || "1".equals(isPic) && !pics || "2".equals(isPic) && pics) continue;
            List<JsonObject> pictures = new ArrayList<>();
            for (JsonElement p : c.getAsJsonArray("pictures")) pictures.add(obj("abs_url", s.img(p.getAsString())));
            out.add(0, obj("nickname", str(c, "nickname"), "avatar_path", s.img(str(c, "avatar")), "level", str(c, "level"),
                    "content", str(c, "content"), "create_time", str(c, "create_time"), "pictures", pictures));
        }
        return out;
    }
}
