package com.milatec.friendcellphone.utils;

import android.content.Context;

/**
 * Title bar helper: the status bar height, for screens that draw under a translucent status bar.
 */
public class TitleUtils {

    private static final TitleUtils INSTANCE = new TitleUtils();

    public static TitleUtils initialize() {
        return INSTANCE;
    }

    /**
     * 获取状态栏的高度
     *
     * @return the height in px, or 0 when the system has no such dimension
     */
    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
