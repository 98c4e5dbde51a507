// Stands in for cn.zero.android.common's PreferencesUtils.
package cn.zero.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Strings kept in one private SharedPreferences file; writes are committed at once. */
public final class PreferencesUtils {

    private static final String NAME = "cn_zero_preferences";

    private PreferencesUtils() {
    }

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context ctx, String key, String defValue) {
        return prefs(ctx).getString(key, defValue);
    }

    /** True when the value was written. */
    public static boolean putString(Context ctx, String key, String value) {
        return prefs(ctx).edit().putString(key, value).commit();
    }

    /** True when the removal was written. */
    public static boolean remove(Context ctx, String key) {
        return prefs(ctx).edit().remove(key).commit();
    }
}
