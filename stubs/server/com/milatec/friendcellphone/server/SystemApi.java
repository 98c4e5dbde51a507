// Part of the shop's server stand-in: settings, keywords, service phones and articles.
package com.milatec.friendcellphone.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import static com.milatec.friendcellphone.server.ShopServer.obj;
import static com.milatec.friendcellphone.server.ShopServer.str;

/** System/* and Article/*: answers read from the settings and articles of the data file. */
final class SystemApi {
    private SystemApi() {
    }

    static void register(ShopServer s) {
        s.on("System/getAliConf", r -> {
            // sign = MD5 of unix seconds / 10; the current and the previous window are accepted.
            long window = System.currentTimeMillis() / 1000 / 10;
            String sign = r.str("sign");
            if (!sign.equals(md5(window + "")) && !sign.equals(md5(window - 1 + ""))) {
                throw new ShopServer.Fail("签名错误");
            }
            return s.data.getAsJsonObject("settings").get("ali_conf");
        });
        s.on("System/getConfig", r -> {
            JsonObject config = s.data.getAsJsonObject("settings").getAsJsonObject("config");
            JsonObject out = new JsonObject();
            for (String key : r.need("config_identify", "参数错误").split(",")) {
                if (config.has(key.trim())) out.add(key.trim(), config.get(key.trim()));
            }
            return out;
        });
        s.on("System/getKeywords", r -> obj("list", rows(s, "keywords", "keywords")));
        s.on("System/getServicePhone", r -> obj("list", rows(s, "service_phones", "mobile")));
        s.on("Article/articleList", r -> {
            String cate = r.need("art_cate_id", "参数错误");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.arr("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (cate.equals(str(a, "art_cate_id"))) list.add(obj("art_id", str(a, "art_id"), "title", str(a, "title")));
            }
            return obj("list", ShopServer.page(list, r.page()));
        });
        s.on("Article/articleDetail", r -> {
            String key = r.str("art_id").isEmpty() ? r.need("flag", "参数错误") : r.str("art_id");
            for (JsonElement e : s.arr("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (key.equals(str(a, "art_id")) || key.equals(str(a, "flag"))) {
                    return obj("title", str(a, "title"), "content", str(a, "content"));
                }
            }
            throw new ShopServer.Fail("文章不存在");
        });
    }

    /** Rows {key: value} from a list of strings in the settings. */
    private static List<JsonObject> rows(ShopServer s, String setting, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonObject("settings").getAsJsonArray(setting)) list.add(obj(key, e.getAsString()));
        return list;
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
