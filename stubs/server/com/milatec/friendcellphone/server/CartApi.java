// Part of the shop's server stand-in: the cart.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/** Cart/*: rows per account, merged by goods and SKU, limited by stock. A row's product_id is its SKU's attribute ids. */
final class CartApi {
    private CartApi() {
    }

    static void register(ShopServer s) {
        s.on("Cart/getTotalQuantity", r -> {
            Account a = r.userOrNull();
            int total = 0;
            if (a != null) {
                for (Account.CartItem item : a.cart) total += item.quantity;
            }
            return obj("quantity_total", total + "", "page_type", s.setting("page_type"));
        });
        s.on("Cart/addToCart", r -> {
            Account a = r.user();
            JsonObject g = GoodsApi.goods(s, r);
            int quantity = quantity(r.str("quantity"));
            String ids = String.join(",", GoodsApi.idSet(r.str("goods_attr_ids")));
            if (GoodsApi.hasSku(g) && GoodsApi.findSku(g, ids) == null) throw new ShopServer.Fail("请选择商品规格");
            Account.CartItem item = find(a, str(g, "goods_id"), ids);
            int inCart = item == null ? 0 : item.quantity;
            if (inCart + quantity > stock(g, ids)) throw new ShopServer.Fail("库存不足");
            if (item == null) {
                a.cart.add(new Account.CartItem(String.valueOf(s.nextCartId++), str(g, "goods_id"), ids, GoodsApi.attrDesc(g, ids), quantity));
            } else {
                item.quantity += quantity;
            }
            return new ShopServer.Answer("加入购物车成功", null);
        });
        s.on("Cart/cartList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Account.CartItem item : r.user().cart) {
                JsonObject g = GoodsApi.goods(s, item.goodsId);
                list.add(obj("cart_id", item.cartId, "goods_id", item.goodsId, "product_id", item.attrIds,
                        "goods_name", str(g, "goods_name"), "cover_path", s.img(str(g, "cover")), "price", price(g, item.attrIds),
                        "goods_attr_desc", item.attrDesc, "quantity", item.quantity + "", "is_on_sale", "1",
                        "status", stock(g, item.attrIds) > 0 ? "1" : "0"));
            }
            return obj("list", list, "freight_fee", s.setting("freight_fee"), "freight2free_rule", s.setting("freight2free_rule"));
        });
        s.on("Cart/updCart", r -> {
            Account a = r.user();
            for (JsonElement e : JsonParser.parseString(r.need("data", "参数错误")).getAsJsonArray()) {
                JsonObject u = e.getAsJsonObject();
                Account.CartItem item = find(a, str(u, "goods_id"), String.join(",", GoodsApi.idSet(str(u, "product_id"))));
                if (item == null) throw new ShopServer.Fail("购物车中没有该商品");
                int quantity = quantity(str(u, "quantity"));
                if (quantity > stock(GoodsApi.goods(s, item.goodsId), item.attrIds)) throw new ShopServer.Fail("库存不足");
                item.quantity = quantity;
            }
            return new ShopServer.Answer("修改成功", null);
        });
        s.on("Cart/delFromCart", r -> {
            List<String> ids = Arrays.asList(r.need("cart_ids", "请选择商品").split(","));
            if (!r.user().cart.removeIf(item -> ids.contains(item.cartId))) throw new ShopServer.Fail("购物车中没有该商品");
            return new ShopServer.Answer("删除成功", null);
        });
        s.on("Cart/getTotalAmounts", r -> {
            List<String> ids = Arrays.asList(r.str("cart_ids").split(","));
            BigDecimal total = BigDecimal.ZERO;
            for (Account.CartItem item : r.user().cart) {
                if (!ids.contains(item.cartId)) continue;
                String price = price(GoodsApi.goods(s, item.goodsId), item.attrIds);
                total = total.add(new BigDecimal(price).multiply(BigDecimal.valueOf(item.quantity)));
            }
            return obj("price_total", ShopServer.money(total));
        });
    }

    private static Account.CartItem find(Account a, String goodsId, String attrIds) {
        for (Account.CartItem item : a.cart) {
            if (item.goodsId.equals(goodsId) && item.attrIds.equals(attrIds)) return item;
        }
        return null;
    }

    private static int quantity(String text) {
        try {
            int n = Integer.parseInt(text.isEmpty() ? "1" : text);
            if (n >= 1) return n;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ShopServer.Fail("商品数量至少为1");
    }

    /** Stock of the SKU (or of goods without SKUs). */
    static int stock(JsonObject g, String attrIds) {
        JsonObject sku = GoodsApi.findSku(g, attrIds);
        return sku == null ? GoodsApi.stock(g) : sku.get("stock").getAsInt();
    }

    /** Price of the SKU (or of goods without SKUs). */
    static String price(JsonObject g, String attrIds) {
        JsonObject sku = GoodsApi.findSku(g, attrIds);
        return sku == null ? str(g, "price") : str(sku, "price");
    }
}
