// Part of the shop's server stand-in: one request's form fields and files.
package com.milatec.friendcellphone.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** A request to the server stand-in: its path, form fields (urlencoded or multipart) and uploaded files. */
final class Req {
    final ShopServer server;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();

    private Req(ShopServer server, String path) {
        this.server = server;
        this.path = path;
    }

    static Req parse(ShopServer server, String path, HttpExchange ex) throws IOException {
        Req r = new Req(server, path);
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            r.multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            r.form(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(ShopServer.urlDecode(pair.substring(0, eq)), ShopServer.urlDecode(pair.substring(eq + 1)));
        }
    }

    private void multipart(byte[] body, String boundary) {
        // ISO-8859-1 keeps one char per byte, so positions in the text are positions in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String mark = "--" + boundary;
        int at = text.indexOf(mark);
        while (at >= 0) {
            int headStart = at + mark.length() + 2;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + mark, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = text.substring(headStart, headEnd);
            String name = attr(head, "name");
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            if (name != null) {
                if (attr(head, "filename") != null) files.put(name, content);
                else params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    /** The trimmed field, or "" when absent. */
    String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    /** The field, refused with the message when empty. */
    String need(String key, String message) {
        String v = str(key);
        if (v.isEmpty()) throw new ShopServer.Fail(message);
        return v;
    }

    /** The page number p (from 1). */
    int page() {
        try {
            return Math.max(1, Integer.parseInt(str("p")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The account of m_id, or null when m_id is absent or unknown. */
    Account userOrNull() {
        return server.users.get(str("m_id"));
    }

    /** The account of m_id, refused when nobody is logged in. */
    Account user() {
        Account a = userOrNull();
        if (a == null) throw new ShopServer.Fail("登录已失效，请重新登录");
        return a;
    }
}
