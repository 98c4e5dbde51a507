/*
 * Divider decoration whose sizes are given in dp. The sized constructor and each size setter
 * convert values through AutoSizeUtils.dp2px with the stored context, then hand pixels to
 * VerticalDecoration.
 */
package com.milatec.friendcellphone.utils;

import android.content.Context;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @desc 根据dp设置尺寸的分割线
 */

public class DpVerticalDecoration extends VerticalDecoration {

    private Context context;

    public DpVerticalDecoration(Context context) {
        super();
        this.context = context;
    }

    public DpVerticalDecoration(Context context, int dividerHeight, int startItem) {
        // Uses the parameter rather than the field, which is only set after super returns; the
        // superclass runs a private init, so no overridden setter runs while context is unset.
        super(AutoSizeUtils.dp2px(context, dividerHeight), startItem);
        this.context = context;
    }

    @Override
    public void setDividerHeight(int dividerHeight) {
        super.setDividerHeight(AutoSizeUtils.dp2px(context, dividerHeight));
    }

    @Override
    public void setLeftOffset(int leftOffset) {
        super.setLeftOffset(AutoSizeUtils.dp2px(context, leftOffset));
    }

    @Override
    public void setRightOffset(int rightOffset) {
        super.setRightOffset(AutoSizeUtils.dp2px(context, rightOffset));
    }

    @Override
    public void setWidthOffset(int widthOffset) {
        super.setWidthOffset(AutoSizeUtils.dp2px(context, widthOffset));
    }
}
