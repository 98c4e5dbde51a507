package com.milatec.friendcellphone.ui.order;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milatec.friendcellphone.server.Order;
import com.milatec.friendcellphone.server.ShopServer;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Setup of the order tests through the server's own endpoints: addresses, cart rows and orders. */
public final class Orders {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private Orders() {
    }

    /** Posts the form pairs to the server and returns the answer's data, failing unless it succeeded. */
    public static JsonElement post(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(System.getProperty("shop.base_url") + path).post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(path + ": " + body.get("message"), "success", body.get("flag").getAsString());
            return body.get("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds an address for the user in Hangzhou with the contact's name. */
    public static void address(String mId, String contacts, boolean isDefault) {
        post("Center/updAddress", "m_id", mId, "contacts", contacts, "mobile", "13800000000",
                "province_id", "330000", "province_name", "浙江省", "city_id", "330100", "city_name", "杭州市",
                "district_id", "330106", "district_name", "西湖区", "address", contacts + "家", "is_default", isDefault ? "1" : "0");
    }

    /**
     * Places an unpaid order of one goods without SKUs, with the coupon (an m_cpn_id, or ""), at the user's
     * first address (made if none); returns its id.
     */
    public static String order(String mId, String goodsId, int quantity, String mCpnId) {
        JsonElement list = post("Center/myAddress", "m_id", mId).getAsJsonObject().get("list");
        if (list.getAsJsonArray().size() == 0) address(mId, "收货人", true);
        String adrId = post("Center/myAddress", "m_id", mId).getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("adr_id").getAsString();
        return post("Flow/fastSubmitOrder", "m_id", mId, "adr_id", adrId, "goods_id", goodsId, "quantity", quantity + "",
                "m_cpn_id", mCpnId).getAsJsonObject().get("order_id").getAsString();
    }

    /** Places an order as {@link #order} does and pays it from the balance, which staff first top up by the amount due. */
    public static Order paid(ShopServer server, String mId, String goodsId, int quantity, String mCpnId) {
        String orderId = order(mId, goodsId, quantity, mCpnId);
        server.user(mId).payPass = "123456";
        server.setBalance(mId, server.user(mId).balance.doubleValue()
                + post("Flow/pay", "m_id", mId, "order_id", orderId).getAsJsonObject().get("pay_amounts").getAsDouble());
        post("Flow/doPay", "m_id", mId, "order_id", orderId, "payment", "3", "pay_pass", "123456");
        return placed(server, mId);
    }

    /** The user's newest order on the server. */
    public static Order placed(ShopServer server, String mId) {
        List<Order> orders = server.ordersOf(mId);
        return orders.get(orders.size() - 1);
    }
}
