// Stands in for cn.zero.android.common's ListUtils.
package cn.zero.android.common.util;

import java.util.Collection;

/** Null-safe size checks on collections. */
public final class ListUtils {

    private ListUtils() {
    }

    /** True when the collection is null or has no elements. */
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /** The collection's size, 0 for null. */
    public static int getSize(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
