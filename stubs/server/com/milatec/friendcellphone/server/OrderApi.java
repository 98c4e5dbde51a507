// Part of the shop's server stand-in: my orders, refunds, logistics and evaluations.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/**
 * OrderInfo/* (lists, details, cancel, receipt, delete, logistics, rider, refunds, evaluations), System/getReason,
 * System/upload (bytes kept in memory, served at /img/NAME.png; the id is NAME) and Center/myComments, delComment.
 * Evaluations go into the data file's comments, which Goods/goodsComments shows.
 */
final class OrderApi {
    private OrderApi() {
    }

    static void register(ShopServer s) {
        s.on("OrderInfo/orderList", r -> {
            Account a = r.user();
            String status = r.str("status");
            List<JsonObject> list = new ArrayList<>();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Order o = s.orders.get(i);
                if (!o.mId.equals(a.mId) || !status.isEmpty() && !"-1".equals(status) && !status.equals(o.status)) continue;
                List<JsonObject> goods = new ArrayList<>();
                for (Order.Line l : o.lines) goods.add(l.json(s));
                list.add(obj("order_id", o.orderId, "order_sn", o.orderSn, "status", o.status, "status_name", o.statusName(),
                        "logistics_number", o.logisticsNumber, "pay_amounts", ShopServer.money(o.payAmounts), "goods_list", goods));
            }
            return obj("list", ShopServer.page(list, r.page()));
        });
        s.on("OrderInfo/orderDetail", r -> {
            Order o = order(s, r);
            List<JsonObject> goods = new ArrayList<>();
            for (Order.Line l : o.lines) {
                JsonObject row = l.json(s);
                row.addProperty("refund_status", l.refundStatus);
                row.addProperty("refund_status_name", refundName(l.refundStatus));
                row.addProperty("is_comm", l.commented ? "1" : "0");
                goods.add(row);
            }
            JsonObject out = address(o);
            for (Map.Entry<String, JsonElement> e : obj("status", o.status, "status_name", o.statusName(), "order_sn", o.orderSn,
                    "payment_name", o.paymentName(), "goods_amounts", ShopServer.money(o.goodsAmounts),
                    "itgded_amounts", shown(o.points > 0 ? o.itgdedAmounts : BigDecimal.ZERO),
                    "coupon_amounts", shown(o.couponAmounts), "full2cut_amounts", "0", "freight_amounts", ShopServer.money(o.freightAmounts),
                    "pay_amounts", ShopServer.money(o.payAmounts), "refunded_amounts", shown(o.refundedAmounts),
                    "create_time", o.createTime, "remark", o.remark, "logistics_number", o.logisticsNumber,
                    "pms_mobile", Order.TO_RECEIVE.equals(o.status) ? s.setting("pms_mobile") : "",
                    "shop_mobile", s.data.getAsJsonObject("settings").getAsJsonArray("service_phones").get(0).getAsString(),
                    "goods_list", goods).entrySet()) {
                out.add(e.getKey(), e.getValue());
            }
            return out;
        });
        s.on("OrderInfo/cancelOrder", r -> {
            Order o = order(s, r);
            if (!Order.UNPAID.equals(o.status)) throw new ShopServer.Fail("订单" + o.statusName() + "，不能取消");
            o.cancel(s, r.user());
            return new ShopServer.Answer("订单已取消", null);
        });
        s.on("OrderInfo/signFor", r -> {
            Order o = order(s, r);
            if (!Order.TO_RECEIVE.equals(o.status)) throw new ShopServer.Fail("订单" + o.statusName() + "，不能确认收货");
            o.status = Order.DONE;
            o.logistics.add(0, obj("context", "已签收，感谢使用", "time", Order.now()));
            return new ShopServer.Answer("已确认收货", null);
        });
        s.on("OrderInfo/delOrder", r -> {
            Order o = order(s, r);
            if (!Order.DONE.equals(o.status) && !Order.CLOSED.equals(o.status)) throw new ShopServer.Fail("订单" + o.statusName() + "，不能删除");
            s.orders.remove(o);
            return new ShopServer.Answer("订单已删除", null);
        });
        s.on("OrderInfo/getLogistics", r -> {
            Account a = r.user();
            String number = r.need("logistics_number", "物流单号不能为空");
            for (Order o : s.orders) {
                if (!o.mId.equals(a.mId) || !number.equals(o.logisticsNumber)) continue;
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject e : o.logistics) list.add(obj("context", str(e, "context"), "time", str(e, "time"), "ftime", str(e, "time")));
                return obj("list", list);
            }
            throw new ShopServer.Fail("物流信息不存在");
        });
        s.on("OrderInfo/myPmsLocation", r -> {
            Order o = order(s, r);
            if (!Order.TO_RECEIVE.equals(o.status)) throw new ShopServer.Fail("订单不在配送中");
            double[] home = home(s, o), rider = rider(s, o);
            return obj("lat", home[0] + "", "lng", home[1] + "", "avatar", s.img(r.user().avatar), "pms_lat", String.format("%.6f", rider[0]),
                    "pms_lng", String.format("%.6f", rider[1]), "distance", distance(home, rider));
        });
        s.on("OrderInfo/nowOrder", r -> {
            Account a = r.user();
            // The latest order of the user that is paid and not yet received.
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Order o = s.orders.get(i);
                if (!o.mId.equals(a.mId) || !Order.TO_SHIP.equals(o.status) && !Order.TO_RECEIVE.equals(o.status)) continue;
                boolean riding = Order.TO_RECEIVE.equals(o.status);
                return obj("order_id", o.orderId, "order_status", o.status, "status_str", riding ? "骑手正在配送" : "商家正在备货",
                        "distance", riding ? distance(home(s, o), rider(s, o)) : "");
            }
            return obj("order_id", "");
        });
        registerRefunds(s);
        registerComments(s);
    }

    // ------------------------------------------------------------------ refunds

    private static void registerRefunds(ShopServer s) {
        s.on("System/getReason", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonObject("settings").getAsJsonArray("refund_reasons")) list.add(obj("reason", e.getAsString()));
            return obj("list", list);
        });
        s.on("OrderInfo/getRefundAmounts", r -> {
            Order o = order(s, r);
            Order.Line l = refundable(o, r);
            return obj("apply_refund_amounts", ShopServer.money(refundAmount(o, l, quantity(l, r))));
        });
        s.on("OrderInfo/applyRefund", r -> {
            Order o = order(s, r);
            Order.Line l = refundable(o, r);
            int quantity = quantity(l, r);
            String reason = r.need("apply_refund_reason", "请填写退款原因");
            o.refunds.add(new Order.Refund(l, quantity, reason, refundAmount(o, l, quantity)));
            l.refundStatus = "7";
            return new ShopServer.Answer("退款申请已提交", null);
        });
        s.on("OrderInfo/csList", r -> {
            Account a = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Order o = s.orders.get(i);
                if (!o.mId.equals(a.mId)) continue;
                for (int j = o.refunds.size() - 1; j >= 0; j--) list.add(refundJson(s, o, o.refunds.get(j)));
            }
            return obj("list", ShopServer.page(list, r.page()));
        });
        s.on("OrderInfo/csDetail", r -> {
            Order o = refundOrder(s, r);
            Order.Refund f = refund(o, r.str("order_refund_id"));
            JsonObject out = refundJson(s, o, f);
            for (Map.Entry<String, JsonElement> e : address(o).entrySet()) out.add(e.getKey(), e.getValue());
            out.addProperty("apply_refund_reason", f.reason);
            out.addProperty("refuse_refund_reason", f.refuseReason);
            out.addProperty("payment_name", o.paymentName());
            out.addProperty("create_time", f.createTime);
            return out;
        });
        s.on("OrderInfo/cancelRefund", r -> {
            Order o = refundOrder(s, r);
            Order.Refund f = refund(o, r.str("order_refund_id"));
            if (!"7".equals(f.status)) throw new ShopServer.Fail("该退款申请已处理，不能取消");
            f.status = "10";
            f.line.refundStatus = "";
            return new ShopServer.Answer("已取消退款申请", null);
        });
        s.on("OrderInfo/delRefundOrder", r -> {
            Order o = refundOrder(s, r);
            Order.Refund f = refund(o, r.str("order_refund_id"));
            if ("7".equals(f.status)) throw new ShopServer.Fail("退款处理中，不能删除");
            o.refunds.remove(f);
            return new ShopServer.Answer("删除成功", null);
        });
    }

    /** The line of order_goods_id in a paid order, with no refund asked yet. */
    private static Order.Line refundable(Order o, Req r) {
        if (o.payment.isEmpty() || Order.UNPAID.equals(o.status) || Order.CLOSED.equals(o.status)) {
            throw new ShopServer.Fail("订单" + o.statusName() + "，不能申请退款");
        }
        Order.Line l = line(o, r.need("order_goods_id", "参数错误"));
        if (!l.refundStatus.isEmpty()) throw new ShopServer.Fail("该商品" + refundName(l.refundStatus));
        return l;
    }

    private static int quantity(Order.Line l, Req r) {
        try {
            int n = Integer.parseInt(r.str("apply_refund_quantity"));
            if (n >= 1 && n <= l.quantity) return n;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ShopServer.Fail("退款数量不正确");
    }

    /** The line's share of what was paid for goods (freight excluded), for that quantity, within what is not yet refunded. */
    private static BigDecimal refundAmount(Order o, Order.Line l, int quantity) {
        BigDecimal paidGoods = o.payAmounts.subtract(o.freightAmounts).max(BigDecimal.ZERO);
        BigDecimal share = o.goodsAmounts.signum() == 0 ? BigDecimal.ZERO : l.total().multiply(paidGoods).multiply(BigDecimal.valueOf(quantity))
                .divide(o.goodsAmounts.multiply(BigDecimal.valueOf(l.quantity)), 2, RoundingMode.DOWN);
        return share.min(o.payAmounts.subtract(o.refundedAmounts));
    }

    /** Staff answer to a pending refund: "8" pays it back to the balance, "9" refuses it with the reason. */
    static void answerRefund(ShopServer s, String orderRefundId, String status, String refuseReason) {
        for (Order o : s.orders) {
            for (Order.Refund f : o.refunds) {
                if (!f.orderRefundId.equals(orderRefundId)) continue;
                if (!"7".equals(f.status) || !"8".equals(status) && !"9".equals(status)) throw new IllegalStateException(f.status + " -> " + status);
                f.status = status;
                f.line.refundStatus = status;
                if ("9".equals(status)) {
                    f.refuseReason = refuseReason == null ? "" : refuseReason;
                    return;
                }
                f.refundAmounts = f.applyAmounts;
                o.refundedAmounts = o.refundedAmounts.add(f.applyAmounts);
                WalletApi.fund(s.user(o.mId), f.applyAmounts, "订单退款");
                f.line.refundedQuantity += f.quantity;
                boolean all = true;
                for (Order.Line l : o.lines) all &= l.refundedQuantity == l.quantity;
                if (all) o.status = Order.CLOSED;
                return;
            }
        }
        throw new IllegalArgumentException("no refund " + orderRefundId);
    }

    private static JsonObject refundJson(ShopServer s, Order o, Order.Refund f) {
        return obj("order_refund_id", f.orderRefundId, "order_sn", o.orderSn, "refund_status", f.status, "refund_status_name", f.statusName(),
                "cover_path", s.img(f.line.cover), "goods_name", f.line.goodsName, "price", ShopServer.money(f.line.price),
                "goods_attr_desc", f.line.attrDesc, "apply_refund_quantity", f.quantity + "",
                "apply_refund_amounts", ShopServer.money(f.applyAmounts), "refund_amounts", ShopServer.money(f.refundAmounts));
    }

    private static Order refundOrder(ShopServer s, Req r) {
        Account a = r.user();
        String id = r.need("order_refund_id", "参数错误");
        for (Order o : s.orders) {
            if (o.mId.equals(a.mId) && refund(o, id) != null) return o;
        }
        throw new ShopServer.Fail("退款记录不存在");
    }

    private static Order.Refund refund(Order o, String id) {
        for (Order.Refund f : o.refunds) {
            if (f.orderRefundId.equals(id)) return f;
        }
        return null;
    }

    private static String refundName(String status) {
        return "7".equals(status) ? "退款中" : "8".equals(status) ? "已退款" : "9".equals(status) ? "退款被拒绝" : "";
    }

    // ------------------------------------------------------------------ evaluations and uploads

    private static void registerComments(ShopServer s) {
        s.on("System/upload", r -> {
            if (r.files.isEmpty()) throw new ShopServer.Fail("请选择图片");
            List<JsonObject> list = new ArrayList<>();
            for (byte[] bytes : r.files.values()) {
                String name = "upload_" + Order.nextId();
                s.images.put(name, bytes);
                list.add(obj("id", name, "abs_url", s.img(name)));
            }
            return obj("list", list);
        });
        s.on("OrderInfo/comment", r -> {
            Account a = r.user();
            Order.Line l = toComment(s, a, r.need("order_goods_id", "参数错误"));
            if (l.commented) throw new ShopServer.Fail("该商品已评价");
            String content = r.need("content", "请输入评价内容");
            float level;
            try {
                level = Float.parseFloat(r.str("level"));
            } catch (NumberFormatException e) {
                level = 0;
            }
            if (level <= 0 || level > 5) throw new ShopServer.Fail("请选择评分");
            List<String> pictures = new ArrayList<>();
            for (String id : r.str("pictures").split(",")) {
                if (id.trim().isEmpty()) continue;
                if (!id.trim().startsWith("upload_") || !s.images.containsKey(id.trim())) throw new ShopServer.Fail("图片不存在");
                pictures.add(id.trim());
            }
            l.commented = true;
            s.arr("comments").add(obj("goods_comm_id", Order.nextId(), "m_id", a.mId, "order_goods_id", l.orderGoodsId,
                    "goods_id", l.goodsId, "goods_name", l.goodsName, "cover", l.cover, "price", ShopServer.money(l.price),
                    "nickname", a.nickname, "avatar", a.avatar, "level", level == (int) level ? (int) level + "" : level + "",
                    "content", content, "create_time", Order.now(), "pictures", pictures));
            return new ShopServer.Answer("评价成功", null);
        });
        s.on("OrderInfo/commentedJump", r -> {
            Account a = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (Order o : s.orders) {
                if (!o.mId.equals(a.mId) || !Order.DONE.equals(o.status)) continue;
                for (Order.Line l : o.lines) {
                    if (l.commented) continue;
                    list.add(obj("id", l.orderGoodsId, "price", ShopServer.money(l.price), "quantity", l.quantity + "",
                            "goods_attr_desc", l.attrDesc, "cover_path", s.img(l.cover), "goods_name", l.goodsName));
                }
            }
            return obj("list", list);
        });
        s.on("Center/myComments", r -> {
            Account a = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.arr("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (!a.mId.equals(str(c, "m_id"))) continue;
                List<JsonObject> pictures = new ArrayList<>();
                for (JsonElement p : c.getAsJsonArray("pictures")) pictures.add(obj("abs_url", s.img(p.getAsString())));
                list.add(0, obj("goods_comm_id", str(c, "goods_comm_id"), "avatar_path", s.img(a.avatar), "nickname", a.nickname,
                        "level", str(c, "level"), "content", str(c, "content"), "create_time", str(c, "create_time"), "pictures", pictures,
                        "goods", obj("cover_path", s.img(str(c, "cover")), "goods_name", str(c, "goods_name"), "price", str(c, "price"))));
            }
            return obj("list", ShopServer.page(list, r.page()));
        });
        s.on("Center/delComment", r -> {
            Account a = r.user();
            String id = r.need("goods_comm_id", "参数错误");
            for (JsonElement e : s.arr("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (id.equals(str(c, "goods_comm_id")) && a.mId.equals(str(c, "m_id"))) {
                    s.arr("comments").remove(e);
                    return new ShopServer.Answer("删除成功", null);
                }
            }
            throw new ShopServer.Fail("评价不存在");
        });
    }

    /** The line (order_goods_id) of a finished order of the user, to evaluate. */
    private static Order.Line toComment(ShopServer s, Account a, String id) {
        for (Order o : s.orders) {
            if (!o.mId.equals(a.mId)) continue;
            for (Order.Line l : o.lines) {
                if (!l.orderGoodsId.equals(id)) continue;
                if (!Order.DONE.equals(o.status)) throw new ShopServer.Fail("订单完成后才能评价");
                return l;
            }
        }
        throw new ShopServer.Fail("没有可评价的商品");
    }

    // ------------------------------------------------------------------ helpers

    private static Order order(ShopServer s, Req r) {
        return Order.find(s, r.user(), r.need("order_id", "参数错误"));
    }

    private static Order.Line line(Order o, String orderGoodsId) {
        for (Order.Line l : o.lines) {
            if (l.orderGoodsId.equals(orderGoodsId)) return l;
        }
        throw new ShopServer.Fail("订单中没有该商品");
    }

    /** A discount amount; "0" when none, which the details screen hides. */
    private static String shown(BigDecimal v) {
        return v.signum() == 0 ? "0" : ShopServer.money(v);
    }

    /** The delivery address fields of the order. */
    private static JsonObject address(Order o) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"contacts", "mobile", "province_name", "city_name", "district_name", "address"}) {
            out.addProperty(key, o.address == null ? "" : str(o.address, key));
        }
        return out;
    }

    /** Ships a paid order: it gets a logistics number and its first logistics record. */
    static void ship(ShopServer s, String orderId) {
        for (Order o : s.orders) {
            if (!o.orderId.equals(orderId)) continue;
            if (!Order.TO_SHIP.equals(o.status)) throw new IllegalStateException("order " + orderId + " is " + o.statusName());
            o.status = Order.TO_RECEIVE;
            o.logisticsNumber = "SF" + o.orderSn;
            o.logistics.add(0, obj("context", "商家已发货，骑手正在配送", "time", Order.now()));
            return;
        }
        throw new IllegalArgumentException("no order " + orderId);
    }

    /** The consignee's position: the address's, else the shop's. */
    private static double[] home(ShopServer s, Order o) {
        String lat = o.address == null ? "" : str(o.address, "lat"), lng = o.address == null ? "" : str(o.address, "lng");
        JsonObject shop = s.data.getAsJsonObject("settings").getAsJsonObject("shop_location");
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (NumberFormatException e) {
            return new double[]{shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble()};
        }
    }

    /** The rider's position: halfway from the shop to the consignee. */
    private static double[] rider(ShopServer s, Order o) {
        JsonObject shop = s.data.getAsJsonObject("settings").getAsJsonObject("shop_location");
        double[] home = home(s, o);
        return new double[]{(home[0] + shop.get("lat").getAsDouble()) / 2, (home[1] + shop.get("lng").getAsDouble()) / 2};
    }

    /** The great-circle distance as "850m" or "1.2km". */
    private static String distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        double m = 2 * 6371000 * Math.asin(Math.sqrt(h));
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }
}
