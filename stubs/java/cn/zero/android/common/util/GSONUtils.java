// Stands in for cn.zero.android.common's GSONUtils.
package cn.zero.android.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/** One shared Gson. */
public final class GSONUtils {

    private static final Gson GSON = new Gson();

    private GSONUtils() {
    }

    /** Parses into a class; text that is not JSON of that shape gives null. */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** Parses into a type; a JsonSyntaxException reaches the caller. */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object src, Type type) {
        return GSON.toJson(src, type);
    }
}
