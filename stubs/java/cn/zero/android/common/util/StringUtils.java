// Stands in for cn.zero.android.common's StringUtils.
package cn.zero.android.common.util;

/** Null-safe string checks. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when the text is null or has length 0 (whitespace is not empty). */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
