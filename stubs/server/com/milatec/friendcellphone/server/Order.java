// Part of the shop's server stand-in: an order with its goods lines, amounts and refunds.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/**
 * An order of the server stand-in; tests read its fields. Made by {@link #quote} from goods lines (priced, not
 * stored), then {@link #place} checks the address, takes stock, coupon and points and adds it to the server's orders.
 */
public final class Order {
    public static final String UNPAID = "1", TO_SHIP = "2", TO_RECEIVE = "3", DONE = "4", CLOSED = "11";
    private static final AtomicInteger IDS = new AtomicInteger(1000);
    private static final BigDecimal ZERO = new BigDecimal("0.00");

    /** Given when placed. */
    public String orderId = "", orderSn = "";
    public final String mId;
    /** "goods" for shop orders; other flows (seckill, group) name their own. */
    public String kind = "goods";
    public String status = UNPAID;
    public final List<Line> lines;
    public BigDecimal goodsAmounts = ZERO, freightAmounts = ZERO, couponAmounts = ZERO, itgdedAmounts = ZERO;
    public BigDecimal payAmounts = ZERO, refundedAmounts = ZERO;
    /** Points the order may use, and those it used (0 unless usePoints). */
    public int canUsePoints, points;
    /** The held coupon used (m_cpn_id), or "". */
    public String mCpnId = "";
    /** A copy of the delivery address taken at submit. */
    public JsonObject address;
    public String remark = "", payment = "", createTime = now(), logisticsNumber = "";
    /** Logistics records {context, time}, newest first. */
    public final List<JsonObject> logistics = new ArrayList<>();
    public final List<Refund> refunds = new ArrayList<>();

    private Order(String mId, List<Line> lines) {
        this.mId = mId;
        this.lines = lines;
    }

    /** A line of goods: the goods, its SKU (attribute ids, comma-joined) and price, checked against stock. */
    public static Line line(ShopServer s, String goodsId, String attrIds, int quantity, String price) {
        JsonObject g = GoodsApi.goods(s, goodsId);
        String ids = String.join(",", GoodsApi.idSet(attrIds));
        if (GoodsApi.hasSku(g) && GoodsApi.findSku(g, ids) == null) throw new ShopServer.Fail("请选择商品规格");
        if (quantity < 1) throw new ShopServer.Fail("商品数量至少为1");
        if (quantity > CartApi.stock(g, ids)) throw new ShopServer.Fail(str(g, "goods_name") + " 库存不足");
        return new Line(goodsId, ids, GoodsApi.attrDesc(g, ids), str(g, "goods_name"), str(g, "cover"),
                new BigDecimal(price != null ? price : CartApi.price(g, ids)), quantity);
    }

    /**
     * Prices the lines for the account: freight unless the goods reach the free-shipping threshold, the coupon
     * (refused when not usable), and points at settings.points_rate points a yuan when usePoints.
     */
    public static Order quote(ShopServer s, Account a, List<Line> lines, String mCpnId, boolean usePoints) {
        if (lines.isEmpty()) throw new ShopServer.Fail("请选择商品");
        Order o = new Order(a.mId, lines);
        BigDecimal goods = BigDecimal.ZERO;
        for (Line l : lines) goods = goods.add(l.price.multiply(BigDecimal.valueOf(l.quantity)));
        o.goodsAmounts = goods.setScale(2, RoundingMode.HALF_UP);
        boolean free = goods.compareTo(new BigDecimal(s.setting("freight2free_rule"))) >= 0;
        o.freightAmounts = free ? ZERO : new BigDecimal(s.setting("freight_fee"));
        if (mCpnId != null && !mCpnId.isEmpty()) {
            JsonObject c = FlowApi.coupon(a, mCpnId);
            if (c == null || !"0".equals(FlowApi.couponStatus(s, c)) || goods.compareTo(new BigDecimal(str(c, "use_condition"))) < 0) {
                throw new ShopServer.Fail("该优惠券不可用");
            }
            o.mCpnId = mCpnId;
            o.couponAmounts = new BigDecimal(str(c, "face_value")).min(o.goodsAmounts);
        }
        BigDecimal rate = new BigDecimal(s.setting("points_rate"));
        BigDecimal left = o.goodsAmounts.subtract(o.couponAmounts);
        o.canUsePoints = Math.min(a.points, left.multiply(rate).intValue());
        o.itgdedAmounts = BigDecimal.valueOf(o.canUsePoints).divide(rate, 2, RoundingMode.DOWN);
        o.points = usePoints ? o.canUsePoints : 0;
        o.payAmounts = o.goodsAmounts.add(o.freightAmounts).subtract(o.couponAmounts)
                .subtract(usePoints ? o.itgdedAmounts : BigDecimal.ZERO);
        return o;
    }

    /** Stores the quoted order: refused without a valid address; takes stock, the coupon and the points. */
    public Order place(ShopServer s, Account a, String adrId, String remark) {
        if (adrId == null || adrId.isEmpty()) throw new ShopServer.Fail("请选择收货地址");
        JsonObject adr = FlowApi.address(a, adrId);
        if (adr == null) throw new ShopServer.Fail("收货地址不存在");
        for (Line l : lines) line(s, l.goodsId, l.attrIds, l.quantity, null);
        for (Line l : lines) stock(s, l, -l.quantity);
        if (!mCpnId.isEmpty()) FlowApi.coupon(a, mCpnId).addProperty("used", "1");
        if (points > 0) WalletApi.points(a, -points, "订单抵扣");
        address = adr.deepCopy();
        orderId = nextId();
        orderSn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + orderId;
        for (Line l : lines) l.orderGoodsId = nextId();
        this.remark = remark == null ? "" : remark;
        s.orders.add(this);
        return this;
    }

    /** Marks the order paid by the payment ("1" Alipay, "2" WeChat, "3" balance): it waits to be shipped. */
    public void paid(String payment) {
        this.payment = payment;
        status = TO_SHIP;
    }

    /** Closes an unpaid order and gives back stock, coupon and points. */
    void cancel(ShopServer s, Account a) {
        for (Line l : lines) stock(s, l, l.quantity);
        if (!mCpnId.isEmpty() && FlowApi.coupon(a, mCpnId) != null) FlowApi.coupon(a, mCpnId).addProperty("used", "0");
        if (points > 0) WalletApi.points(a, points, "取消订单退回");
        status = CLOSED;
    }

    private static void stock(ShopServer s, Line l, int change) {
        JsonObject g = GoodsApi.goods(s, l.goodsId);
        JsonObject sku = GoodsApi.findSku(g, l.attrIds);
        JsonObject holder = sku != null ? sku : g;
        holder.addProperty("stock", holder.get("stock").getAsInt() + change);
    }

    public String statusName() {
        switch (status) {
            case UNPAID: return "待付款";
            case TO_SHIP: return "待发货";
            case TO_RECEIVE: return "待收货";
            case DONE: return "已完成";
            default: return "已关闭";
        }
    }

    public String paymentName() {
        return "3".equals(payment) ? "余额支付" : "1".equals(payment) ? "支付宝" : "2".equals(payment) ? "微信支付" : "";
    }

    /** The ConfirmOrderBean shape: address (null without one), goods and amounts. */
    JsonObject confirmJson(ShopServer s, JsonObject adr) {
        List<JsonObject> goods = new ArrayList<>();
        for (Line l : lines) goods.add(l.json(s));
        return obj("address", adr, "can_use_itg", canUsePoints + "", "itgded_amounts", ShopServer.money(itgdedAmounts),
                "goods_amounts", ShopServer.money(goodsAmounts), "freight_amounts", ShopServer.money(freightAmounts),
                "coupon_amounts", ShopServer.money(couponAmounts), "pay_amounts", ShopServer.money(payAmounts), "goods_list", goods);
    }

    /** The user's order by id, refused when absent. */
    static Order find(ShopServer s, Account a, String orderId) {
        for (Order o : s.orders) {
            if (o.orderId.equals(orderId) && o.mId.equals(a.mId)) return o;
        }
        throw new ShopServer.Fail("订单不存在");
    }

    static String nextId() {
        return String.valueOf(IDS.getAndIncrement());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A goods line of an order. */
    public static final class Line {
        /** Given when the order is placed. */
        public String orderGoodsId = "";
        public final String goodsId, attrIds, attrDesc, goodsName, cover;
        public final BigDecimal price;
        public final int quantity;
        /** "" none, "7" refunding, "8" refunded, "9" refused (a cancelled refund clears it). */
        public String refundStatus = "";
        public boolean commented;
        public int refundedQuantity;

        public Line(String goodsId, String attrIds, String attrDesc, String goodsName, String cover, BigDecimal price, int quantity) {
            this.goodsId = goodsId;
            this.attrIds = attrIds;
            this.attrDesc = attrDesc;
            this.goodsName = goodsName;
            this.cover = cover;
            this.price = price.setScale(2, RoundingMode.HALF_UP);
            this.quantity = quantity;
        }

        BigDecimal total() {
            return price.multiply(BigDecimal.valueOf(quantity));
        }

        JsonObject json(ShopServer s) {
            return obj("goods_id", goodsId, "order_goods_id", orderGoodsId, "cover_path", s.img(cover), "goods_name", goodsName,
                    "goods_attr_desc", attrDesc, "quantity", quantity + "", "price", ShopServer.money(price),
                    "group_price", ShopServer.money(price));
        }
    }

    /** A refund asked for a line: status "7" pending, "8" refunded, "9" refused, "10" cancelled. */
    public static final class Refund {
        public final String orderRefundId = nextId();
        public final Line line;
        public final int quantity;
        public final String reason;
        public final BigDecimal applyAmounts;
        public final String createTime = now();
        public String status = "7";
        public String refuseReason = "";
        public BigDecimal refundAmounts = ZERO;

        Refund(Line line, int quantity, String reason, BigDecimal applyAmounts) {
            this.line = line;
            this.quantity = quantity;
            this.reason = reason;
            this.applyAmounts = applyAmounts;
        }

        String statusName() {
            return "7".equals(status) ? "退款中" : "8".equals(status) ? "已退款" : "9".equals(status) ? "已拒绝" : "已取消";
        }
    }
}
