/*
 * Changes the alpha of the whole window of the Activity behind a context, after checking that the
 * value lies in 0 to 1.
 */
package com.milatec.friendcellphone.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * @desc 窗体相关工具类
 */

public class WindowUtils {
    /**
     * 设置透明度
     *
     * @param context
     * @param alpha   0为透明 1为不透明
     */
    public static void changedAlpha(Context context, float alpha) throws IllegalArgumentException {
        if (0 > alpha || 1 < alpha) {
            throw new IllegalArgumentException("alpha的值在0到1之间");
        }
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        // setAttributes makes the window apply the edited params.
        activity.getWindow().setAttributes(layoutParams);
    }
}
