/*
 * Item decoration for a vertically stacked RecyclerView. getItemOffsets reserves dividerHeight
 * pixels above every item from adapter position startItem onward, and below the last item when the
 * bottom line is on. onDraw paints those same strips with one shared Paint. Both methods must
 * agree on which positions get space; otherwise lines overlap items or gaps stay blank.
 */
package com.milatec.friendcellphone.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDecoration extends RecyclerView.ItemDecoration {
    private int startItem = 0;    // 从第item插入分割线
    /**
     * Read only by init; setDividerColor changes the paint directly and leaves this field
     * unchanged.
     */
    private int dividerColor = 0xFFF2F2F2;//分割线颜色
    private int dividerHeight = 0; //分割线高度
    private int widthOffset = 0;//距两侧距离
    private int leftOffset = 0;//分割线左侧相对距离
    private int rightOffset = 0; //分割线右侧相对距离
    private boolean isBottomLine = false; //是否最下侧绘制
    private Paint mPaint;

    public VerticalDecoration() {
        init(0, 0);
    }

    public VerticalDecoration(int dividerHeight, int startItem) {
        init(dividerHeight, startItem);
    }

    private void init(int dividerHeight, int startItem) {
        mPaint = new Paint();
        this.startItem = startItem;
        this.dividerHeight = dividerHeight;
        mPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // The parent must have an adapter attached; the count locates the last position.
        int count = parent.getAdapter().getItemCount();
        // e.g. with startItem 1 the first item sits flush, and a line separates every later pair.
        if (startItem <= pos)
            outRect.top = dividerHeight;
        // count - pos equals 1 only at the last adapter position, e.g. count 5 and pos 4.
        if (isBottomLine && 1 == count - pos)
            outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        int count = parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);
            // e.g. width 1080 with widthOffset 30, leftOffset 20 and rightOffset 0 draws from 50
            // to 1050.
            int left = widthOffset + leftOffset;
            int right = parent.getWidth() - widthOffset - rightOffset;
            if (startItem <= pos) {
                int top = view.getTop();
                // Fills the strip that getItemOffsets reserved directly above the child's top
                // edge.
                c.drawRect(left, top - dividerHeight, right, top, mPaint);
            }
            if (isBottomLine && 1 == count - pos) {
                int bottom = view.getBottom();
                c.drawRect(left, bottom, right, bottom + dividerHeight, mPaint);
            }
        }
    }

    public void setStartItem(int startItem) {
        this.startItem = startItem;
    }

    public void setWidthOffset(int widthOffset) {
        this.widthOffset = widthOffset;
    }

    public void setDividerColor(int dividerColor) {
        mPaint.setColor(dividerColor);
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public void setLeftOffset(int leftOffset) {
        this.leftOffset = leftOffset;
    }

    public void setRightOffset(int rightOffset) {
        this.rightOffset = rightOffset;
    }

    public void setBottomLine(boolean bottomLine) {
        isBottomLine = bottomLine;
    }
}
