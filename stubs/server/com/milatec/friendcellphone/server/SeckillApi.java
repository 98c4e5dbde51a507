// Part of the shop's server stand-in: buying in a seckill session.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/**
 * Seckill/getSeckillGoodsDetails, getSeckillGoodsAttr, getSeckillGoodsSku, confirmOrder and submitOrder. A goods of
 * a session sells at its seckill price up to the session's number_limit (less those sold), within the goods' stock.
 */
final class SeckillApi {
    private SeckillApi() {
    }

    static void register(ShopServer s) {
        s.on("Seckill/getSeckillGoodsDetails", r -> {
            String id = r.need("seckill_list_id", "参数:seckillListId不能为空");
            JsonObject item = item(s, id, r.need("goods_id", "参数:goodsId不能为空"));
            JsonObject g = GoodsApi.goods(s, str(item, "goods_id"));
            Account a = r.userOrNull();
            String status = IndexApi.status(s, IndexApi.day(id), IndexApi.slotNo(id));
            JsonObject session = IndexApi.session(s, IndexApi.day(id), IndexApi.slotNo(id), status);
            List<JsonObject> pictures = new ArrayList<>();
            for (JsonElement p : g.getAsJsonArray("pictures")) pictures.add(obj("abs_url", s.img(p.getAsString())));
            String ids = GoodsApi.defaultIds(g);
            boolean booked = a != null && s.appointments.contains(a.mId + "|" + id + "|" + str(g, "goods_id"));
            return obj("goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "price", str(g, "price"),
                    "seckill_price", str(item, "seckill_price"), "sales_num", sold(s, id, item) + "", "pictures", pictures,
                    "is_coll", a != null && a.collects.contains(str(g, "goods_id")) ? 1 : 0, "is_appoint", booked ? "1" : "0",
                    "seckill_activity_status", Integer.parseInt(status), "seckill_start_time", str(session, "start_time"),
                    "seckill_end_time", str(session, "end_time"), "default_goods_attr_id", ids,
                    "default_attr_name", GoodsApi.attrDesc(g, ids), "is_goods_attr", GoodsApi.hasSku(g) ? 1 : 0);
        });
        s.on("Seckill/getSeckillGoodsAttr", r -> {
            JsonObject g = GoodsApi.goods(s, str(item(s, r.need("seckill_list_id", "参数:seckillListId不能为空"), r.need("goods_id",
                    "参数:goodsId不能为空")), "goods_id"));
            return GoodsApi.specRows(g, "name", "values");
        });
        s.on("Seckill/getSeckillGoodsSku", r -> {
            String id = r.need("seckill_list_id", "参数:seckillListId不能为空");
            JsonObject item = item(s, id, r.need("goods_id", "参数:goodsId不能为空"));
            JsonObject g = GoodsApi.goods(s, str(item, "goods_id"));
            JsonObject sku = GoodsApi.sku(s, g, r.str("goods_attr_ids"), null);
            int stock = Math.min(Integer.parseInt(str(sku, "stock")), left(s, id, item));
            return obj("stock", stock, "seckill_price", str(item, "seckill_price"), "product_cover", sku.get("pictures"));
        });
        s.on("Seckill/confirmOrder", r -> quote(s, r).confirmJson(s, FlowApi.defaultAddress(r.user())));
        s.on("Seckill/submitOrder", r -> {
            Order o = quote(s, r).place(s, r.user(), r.str("adr_id"), r.str("remark"));
            o.kind = "seckill";
            String id = r.str("seckill_list_id");
            JsonObject item = item(s, id, r.str("goods_id"));
            s.seckillSold.put(id + "|" + str(item, "goods_id"), sold(s, id, item) + o.lines.get(0).quantity);
            return new ShopServer.Answer("下单成功", obj("order_id", o.orderId));
        });
    }

    /** The order of a goods bought in a running session, at its seckill price; refused beyond what is left. */
    private static Order quote(ShopServer s, Req r) {
        Account a = r.user();
        String id = r.need("seckill_list_id", "参数:seckillListId不能为空");
        JsonObject item = item(s, id, r.need("goods_id", "参数:goodsId不能为空"));
        String status = IndexApi.status(s, IndexApi.day(id), IndexApi.slotNo(id));
        if ("3".equals(status)) throw new ShopServer.Fail("秒杀尚未开始");
        if ("1".equals(status)) throw new ShopServer.Fail("秒杀已结束");
        int quantity;
        try {
            quantity = Integer.parseInt(r.need("quantity", "请选择数量"));
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail("商品数量至少为1");
        }
        if (quantity > left(s, id, item)) throw new ShopServer.Fail("秒杀库存不足");
        Order.Line line = Order.line(s, str(item, "goods_id"), r.str("goods_attr_ids"), quantity, str(item, "seckill_price"));
        List<Order.Line> lines = new ArrayList<>();
        lines.add(line);
        return Order.quote(s, a, lines, r.str("m_cpn_id"), "1".equals(r.str("is_use_itgded")));
    }

    /** The goods entry of a session, refused when the goods is not in it. */
    private static JsonObject item(ShopServer s, String listId, String goodsId) {
        for (JsonElement e : IndexApi.slot(s, listId).getAsJsonArray("goods")) {
            if (goodsId.equals(str(e.getAsJsonObject(), "goods_id"))) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("该商品不在本场秒杀中");
    }

    private static int sold(ShopServer s, String listId, JsonObject item) {
        return s.seckillSold.getOrDefault(listId + "|" + str(item, "goods_id"), Integer.parseInt(str(item, "sold")));
    }

    /** What the session has left of the goods. */
    private static int left(ShopServer s, String listId, JsonObject item) {
        return Math.max(0, Integer.parseInt(str(item, "number_limit")) - sold(s, listId, item));
    }
}
