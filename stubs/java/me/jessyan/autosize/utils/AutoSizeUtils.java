// Stand-in for AndroidAutoSize's AutoSizeUtils: dp and sp to pixels with the context's metrics.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversion, rounded to the nearest pixel.
 */
public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return convert(context, TypedValue.COMPLEX_UNIT_DIP, value);
    }

    public static int sp2px(Context context, float value) {
        return convert(context, TypedValue.COMPLEX_UNIT_SP, value);
    }

    private static int convert(Context context, int unit, float value) {
        return (int) (TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
