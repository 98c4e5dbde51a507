// Stands in for the shop's server (the real one can't be had): HTTP over the JDK's com.sun.net.httpserver.
package com.milatec.friendcellphone.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

/**
 * The shop's server stand-in: routes POST /Module/action to the module handlers, wraps answers in the
 * {flag, message, data} envelope, serves placeholder PNGs and article pages, and keeps all state in memory.
 */
public class ShopServer {

    /** A refusal: answered as {"flag":"error","message":…}. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** An answer with a message of its own, for calls whose message the app shows. */
    static final class Answer {
        final String message;
        final Object data;

        Answer(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The trend name of the balance and points records that staff changes write. */
    public static final String STAFF_TREND = "后台调整";
    /** SMS codes expire after this many milliseconds. */
    static final long CODE_TTL = 5 * 60 * 1000;

    final JsonObject data;
    final Map<String, Account> users = new LinkedHashMap<>();
    /** Codes by phone + "|" + purpose. */
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    /** Orders in the order placed (see Order: status 1 unpaid, 2 to ship, 3 to receive, 4 done, 11 closed). */
    final List<Order> orders = new ArrayList<>();
    /** Recharge orders {recharge_order_id, m_id, pay_amounts, paid}; third-party payments never mark them paid. */
    final List<JsonObject> recharges = new ArrayList<>();
    /** Insurance policies bought {ins_id, m_id, contacts, mobile, phone_models, id_card, …}. */
    final List<JsonObject> policies = new ArrayList<>();
    /** Seckill bookings as m_id|seckill_list_id|goods_id. */
    final Set<String> appointments = new HashSet<>();
    /** Seckill sales by seckill_list_id|goods_id, once they differ from the data file. */
    final Map<String, Integer> seckillSold = new HashMap<>();
    /** Group buys, in the order opened. */
    final List<GroupApi.Group> groups = new ArrayList<>();
    /** Feedback posted {m_id, content, contact, create_time}. */
    final List<JsonObject> feedbacks = new ArrayList<>();
    int nextCartId = 1;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    /** PNGs by name: placeholders made on demand, and the bytes of uploads (System/upload). */
    final Map<String, byte[]> images = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private int nextUserId = 1001;
    /** How far the server's clock is ahead of the machine's. */
    private volatile Duration shift = Duration.ZERO;

    ShopServer() {
        try (InputStream in = ShopServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IllegalStateException("data.json not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PassportApi.register(this);
        SystemApi.register(this);
        IndexApi.register(this);
        CenterApi.register(this);
        GoodsApi.register(this);
        CartApi.register(this);
        FlowApi.register(this);
        OrderApi.register(this);
        WalletApi.register(this);
        MemberApi.register(this);
        DistributionApi.register(this);
        ListApi.register(this);
        SeckillApi.register(this);
        GroupApi.register(this);
        InsuranceApi.register(this);
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = a free port). */
    public static ShopServer start(int port) {
        ShopServer server = new ShopServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.http.createContext("/", server::handle);
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        server.http.start();
        System.out.println("[server] listening at " + server.getBaseUrl());
        return server;
    }

    /** Runs the server on the port given as the first argument (default 8080). */
    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ------------------------------------------------------------------ staff and test methods

    /** The last SMS code sent to the phone (any purpose), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Lets the time of all SMS codes sent so far (and of the steps they opened) run out. */
    public synchronized void expireCodes() {
        for (String[] code : codes.values()) code[1] = "0";
    }

    /** Creates an account with a login password and returns its m_id. */
    public synchronized String addUser(String phone, String password) {
        if (findUser(phone) != null) throw new IllegalArgumentException("exists: " + phone);
        Account a = new Account(String.valueOf(nextUserId++), phone, password);
        users.put(a.mId, a);
        return a.mId;
    }

    /** The account with that phone number, or null. */
    public synchronized Account findUser(String phone) {
        for (Account a : users.values()) {
            if (a.phone.equals(phone)) return a;
        }
        return null;
    }

    /** The account with that m_id, or null. */
    public synchronized Account user(String mId) {
        return users.get(mId);
    }

    /** Staff: sets the balance (the only way balance comes in), writing the record of the change. */
    public synchronized void setBalance(String mId, double amount) {
        Account a = users.get(mId);
        WalletApi.fund(a, BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).subtract(a.balance), STAFF_TREND);
    }

    /** Staff: sets the points, writing the record of the change. */
    public synchronized void setPoints(String mId, int points) {
        Account a = users.get(mId);
        WalletApi.points(a, points - a.points, STAFF_TREND);
    }

    /** The account's orders, oldest first. */
    public synchronized List<Order> ordersOf(String mId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.mId.equals(mId)) list.add(o);
        }
        return list;
    }

    /** The stock of a goods, or of its SKU by attribute ids ("" for goods without SKUs). */
    public synchronized int stock(String goodsId, String attrIds) {
        return CartApi.stock(GoodsApi.goods(this, goodsId), attrIds);
    }

    /** Staff: sets the stock of a goods, or of its SKU by attribute ids. */
    public synchronized void setStock(String goodsId, String attrIds, int stock) {
        JsonObject g = GoodsApi.goods(this, goodsId);
        JsonObject sku = GoodsApi.findSku(g, attrIds);
        (sku != null ? sku : g).addProperty("stock", stock);
    }

    /** Staff: picks the category page, "1" left menu or "2" top menu (Cart/getTotalQuantity's page_type). */
    public synchronized void setPageType(String pageType) {
        data.getAsJsonObject("settings").addProperty("page_type", pageType);
    }

    /** Staff: ships a paid order (status 2 → 3) with a logistics number and record. */
    public synchronized void shipOrder(String orderId) {
        OrderApi.ship(this, orderId);
    }

    /** Staff: answers a pending refund, "8" refunded to the balance or "9" refused with the reason. */
    public synchronized void setRefundStatus(String orderRefundId, String status, String refuseReason) {
        OrderApi.answerRefund(this, orderRefundId, status, refuseReason);
    }

    /** Staff: gives the user a coupon of the data file (cpn_id); returns the held coupon's m_cpn_id. */
    public synchronized String giveCoupon(String mId, String cpnId) {
        return FlowApi.give(this, users.get(mId), cpnId);
    }

    /** Makes a member invited by another, as registering through the inviter's share page (outside the app) does. */
    public synchronized void setInviter(String mId, String inviterMId) {
        if (!users.containsKey(inviterMId) || mId.equals(inviterMId)) throw new IllegalArgumentException(inviterMId);
        users.get(mId).inviter = inviterMId;
    }

    /** Lets the time of the open groups run out (as a day passing would): those not full fail and pay back. */
    public synchronized void expireGroups() {
        for (GroupApi.Group g : groups) g.endTime = Math.min(g.endTime, System.currentTimeMillis() / 1000);
        GroupApi.settle(this);
    }

    /** Sets the server's clock (the day and time of day its seckill sessions and sign-ins go by), running on from there. */
    public void setNow(LocalDateTime now) {
        shift = Duration.between(LocalDateTime.now(), now);
    }

    /** The server's day. */
    public LocalDate today() {
        return LocalDateTime.now().plus(shift).toLocalDate();
    }

    /** The epoch second of a time on the server's clock. */
    long epoch(LocalDateTime time) {
        return time.minus(shift).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The feedback posted so far, oldest first: {m_id, content, contact, create_time}. */
    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** Staff: publishes the newest app version (System/getVersion). */
    public synchronized void setVersion(int code, String name, String content, String url) {
        data.getAsJsonObject("settings").add("version", obj("version_code", code, "version_name", name, "content", content, "url", url));
    }

    /** The account's insurance policies, oldest first: {ins_id, status ("0" unpaid … "3"), insurance_type, …}. */
    public synchronized List<JsonObject> policies(String mId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : policies) {
            if (mId.equals(str(p, "m_id"))) list.add(p);
        }
        return list;
    }

    // ------------------------------------------------------------------ shared helpers for the modules

    void on(String path, Function<Req, Object> handler) {
        routes.put(path.toLowerCase(), handler);
    }

    Account newAccount(String phone, String password) {
        return users.get(addUser(phone, password));
    }

    /** An absolute URL for an image name of the data file ("goods_p40" → BASE/img/goods_p40.png). */
    String img(String name) {
        if (name == null || name.isEmpty()) return "";
        return name.startsWith("http") ? name : getBaseUrl() + "img/" + name + ".png";
    }

    JsonArray arr(String name) {
        return data.getAsJsonArray(name);
    }

    String setting(String name) {
        return data.getAsJsonObject("settings").get(name).getAsString();
    }

    /** An object from pairs of key and value; strings, numbers, booleans, JSON, collections and maps. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) a.add(json(e));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Page p (from 1) of ten rows. */
    static <T> List<T> page(List<T> all, int p) {
        int from = Math.min(all.size(), (p - 1) * 10);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", image(path.substring(4, path.length() - 4)));
            } else if (path.startsWith("Article/") && !"POST".equals(ex.getRequestMethod())) {
                send(ex, 200, "text/html; charset=utf-8", page(path.substring(8)).getBytes(StandardCharsets.UTF_8));
            } else {
                Req req = Req.parse(this, path, ex);
                send(ex, 200, "application/json; charset=utf-8", answer(req).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized String answer(Req req) {
        Function<Req, Object> handler = routes.get(req.path.toLowerCase());
        JsonObject out;
        if (handler == null) {
            System.out.println("[server] no endpoint " + req.path + " " + req.params);
            out = obj("flag", "error", "message", "接口不存在：" + req.path, "data", null);
        } else {
            try {
                Object result = handler.apply(req);
                String message = "操作成功";
                if (result instanceof Answer) {
                    message = ((Answer) result).message;
                    result = ((Answer) result).data;
                }
                out = obj("flag", "success", "message", message, "data", result);
            } catch (Fail f) {
                out = obj("flag", "error", "message", f.getMessage(), "data", null);
            }
        }
        String body = GSON.toJson(out);
        System.out.println("[server] " + req.path + " " + req.params.keySet() + " -> "
                + (body.length() > 300 ? body.substring(0, 300) + "…" : body));
        return body;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** A solid-colour PNG whose colour comes from the name; banners are wide, the rest square. */
    private synchronized byte[] image(String name) throws IOException {
        byte[] png = images.get(name);
        if (png == null) {
            boolean wide = name.startsWith("banner") || name.startsWith("ad");
            BufferedImage bmp = new BufferedImage(wide ? 750 : 240, wide ? 300 : 240, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
            for (int y = 0; y < bmp.getHeight(); y++) {
                for (int x = 0; x < bmp.getWidth(); x++) bmp.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(bmp, "png", out);
            png = out.toByteArray();
            images.put(name, png);
        }
        return png;
    }

    /** The HTML page of an article by its flag (userAgreement, privacyPolicy, about, …). */
    private synchronized String page(String flag) {
        for (JsonElement e : arr("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (flag.equals(str(a, "flag")) || flag.equals(str(a, "art_id"))) {
                return "<html><head><meta charset=\"utf-8\"><title>" + str(a, "title") + "</title></head><body><h3>"
                        + str(a, "title") + "</h3>" + str(a, "content") + "</body></html>";
            }
        }
        return "<html><body>页面不存在</body></html>";
    }

    static String urlDecode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
