// Part of the shop's server stand-in: the quotation table.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/** List/getList: the phones (categories 1 and 2) of a brand ("" = all) with their market and shop prices. */
final class ListApi {
    private ListApi() {
    }

    static void register(ShopServer s) {
        s.on("List/getList", r -> {
            String brand = r.str("brand_id");
            List<JsonObject> brands = new ArrayList<>();
            brands.add(obj("brand_id", "", "name", "全部", "selected", brand.isEmpty()));
            for (JsonElement e : s.arr("brands")) {
                JsonObject b = e.getAsJsonObject();
                brands.add(obj("brand_id", str(b, "brand_id"), "name", str(b, "name"), "selected", brand.equals(str(b, "brand_id"))));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!brand.isEmpty() && !brand.equals(str(g, "brand_id"))) continue;
                if (!GoodsApi.inCategory(s, g, "1") && !GoodsApi.inCategory(s, g, "2")) continue;
                List<JsonObject> cells = new ArrayList<>();
                for (String price : new String[]{str(g, "market_price"), GoodsApi.priceRange(g)}) {
                    cells.add(obj("target_rule", "6", "param", str(g, "goods_id"), "price", price));
                }
                rows.add(obj("title", str(g, "goods_name"), "list", cells));
            }
            List<JsonObject> banners = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonObject("banners").getAsJsonArray("quote")) {
                JsonObject b = e.getAsJsonObject();
                banners.add(obj("img", s.img(str(b, "image")), "target_rule", str(b, "target_rule"), "param", str(b, "param")));
            }
            List<JsonObject> top = new ArrayList<>();
            for (String name : new String[]{"机型", "市场价", "本店价"}) top.add(obj("name", name));
            return obj("brand", brands, "banner", banners, "list", obj("top", top, "data", rows));
        });
    }
}
