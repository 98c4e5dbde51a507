/*
 * Draws a vertical timeline behind a logistics list. getItemOffsets pushes every row except
 * adapter position 0 to the right and spaces the rows apart, and onDraw fills that space with a
 * white card, a gray connecting line and a node circle. Position 1 gets extra top space and a
 * highlighted node with a halo, and the last position gets extra bottom space. Both methods must
 * use the same dp constants, because onDraw paints exactly into the gaps that getItemOffsets
 * reserves.
 */
package com.milatec.friendcellphone.ui.order.logistics_details.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @description 装饰
 */
public class LogisticsDec extends RecyclerView.ItemDecoration {

    /**
     * Spacing constants are in dp and are converted with dp2px at each use; the first and last
     * records get the larger value.
     */
    private int defaultDecHeight = 10;
    private int headerAndFooterDecHeight = 25;

    /**
     * Left inset that frees a 60dp strip for the line drawn at x = 35dp.
     */
    private int                       leftOffsets = 60;
    private Paint                     mDefaultPaint, mBgPaint, mLinePaint, mCentreCirclePaint, mPeripheryCirclePaint;
    private Context                   mContext;

    public LogisticsDec(Context context) {
        mContext = context;
        initPaint();
    }

    private void initPaint() {
        mDefaultPaint = new Paint();
        mDefaultPaint.setColor(Color.LTGRAY);
        mDefaultPaint.setAntiAlias(true);

        mBgPaint = new Paint();
        mBgPaint.setColor(Color.WHITE);
        mBgPaint.setAntiAlias(true);

        mLinePaint = new Paint();
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp2px(1));

        mCentreCirclePaint = new Paint();
        mCentreCirclePaint.setColor(0xffff1828);
        mCentreCirclePaint.setAntiAlias(true);

        mPeripheryCirclePaint = new Paint();
        mPeripheryCirclePaint.setColor(0xffffcde4);
        mPeripheryCirclePaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so position 0 returns with no offsets at all.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            return;
        }
        // outRect：相对于原先绘制控件的那一块区域注水，然后再给予一个新的绘制区域。
        // 第一项不加偏移，第二项给予25的额外高度，其余为10
        if (1 == position) {
            // 首条记录给予多一点高度
            outRect.top = dp2px(headerAndFooterDecHeight);
        } else {
            outRect.top = dp2px(defaultDecHeight);
        }
        // The left inset applies to every row from position 1 on.
        outRect.left = dp2px(leftOffsets);
        // 最后一个分割线判断
        if (1 == parent.getAdapter().getItemCount() - position) {
            // 最后一条记录给予多一点高度
            outRect.bottom = dp2px(headerAndFooterDecHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 绘制区域
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == 0) {
                continue;
            }
            // The item count is read from the adapter for each child, so an adapter must be set
            // while drawing.
            int itemCount = parent.getAdapter().getItemCount();
            int right = child.getRight();
            // The default top covers the 10dp gap above the row. With a 5-item list, position 4 is
            // the last (5 - 4 == 1), so its bottom grows by 25dp to match its extra bottom offset.
            int top = child.getTop() - dp2px(defaultDecHeight);
            int bottom = child.getBottom();
            // Item为第一条
            if (1 == pos) {
                top = child.getTop() - dp2px(headerAndFooterDecHeight);
            }
            // Item为倒数第一条
            if (1 == itemCount - pos) {
                // With only two items, position 1 is both first and last and gets both
                // enlargements.
                bottom = child.getBottom() + dp2px(headerAndFooterDecHeight);
            }

            // 绘制区域为常规区块
            c.drawRect(0, top, right + dp2px(1), bottom, mBgPaint);

            // 绘制中心线
            int lineX = dp2px(35);
            // The line starts 20dp above the row, 10dp beyond its own gap, so it overlaps the
            // previous row's segment and the timeline looks unbroken.
            int lineTop = child.getTop() - dp2px(defaultDecHeight) - dp2px(defaultDecHeight);
            int lineBottom = child.getBottom() + dp2px(defaultDecHeight);
            // Item为第一条
            if (1 == pos) {
                // For the first record the line starts at the node centre (top + 15dp), so nothing
                // sticks out above the top node.
                lineTop = child.getTop() + dp2px(15);
            }
            // Item为倒数第一条
            if (1 == itemCount - pos) {
                lineBottom = child.getBottom() + dp2px(headerAndFooterDecHeight);
            }

            c.drawLine(lineX, lineTop, lineX, lineBottom, mLinePaint);

            // 绘制中心圆
            int centerCircleY = child.getTop() + dp2px(15);
            int centreCircleRadius = dp2px(5);
            // 典型样式
            if (1 == pos) {
                // The halo is drawn first with radius 5dp + 2dp = 7dp, then the 5dp centre circle
                // on top of it, leaving a 2dp ring; in the reverse order the halo would cover the
                // centre.
                int peripheryCircleRadius = dp2px(2);
                // 首条记录 样式2
                c.drawCircle(lineX, centerCircleY, centreCircleRadius + peripheryCircleRadius, mPeripheryCirclePaint);
                c.drawCircle(lineX, centerCircleY, centreCircleRadius, mCentreCirclePaint);
            } else {
                // 其他记录 样式1
                c.drawCircle(lineX, centerCircleY, centreCircleRadius, mDefaultPaint);
            }
        }
    }

    /**
     * AutoSizeUtils converts dp to whole pixels for mContext, so every geometry value here is an
     * int pixel count.
     */
    private int dp2px(float dpValue) {
        return AutoSizeUtils.dp2px(mContext, dpValue);
    }

    /**
     * Resolves a color resource, using the theme-aware overload from API 23 (M) on and the
     * single-argument form below it.
     */
    private int getClr(int colorId) {
        int clr;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            clr = mContext.getResources().getColor(colorId, mContext.getTheme());
        } else {
            clr = mContext.getResources().getColor(colorId);
        }
        return clr;
    }
}
