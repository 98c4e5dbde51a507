// Stands in for cn.zero.android.common's swipemenulistview.SwipeMenuItem.
package cn.zero.android.common.swipemenulistview;

import android.content.Context;

/** One button of a SwipeMenu: background and title resources, title colour and size, width. */
public class SwipeMenuItem {

    int background;
    int titleColor;
    int width;
    int title;
    int titleSize;

    public SwipeMenuItem(Context context) {
    }

    /** A drawable or colour resource. */
    public void setBackground(int resId) {
        background = resId;
    }

    /** An ARGB colour. */
    public void setTitleColor(int color) {
        titleColor = color;
    }

    /** Width in pixels. */
    public void setWidth(int px) {
        width = px;
    }

    /** A string resource. */
    public void setTitle(int resId) {
        title = resId;
    }

    /** Size in sp. */
    public void setTitleSize(int sp) {
        titleSize = sp;
    }
}
