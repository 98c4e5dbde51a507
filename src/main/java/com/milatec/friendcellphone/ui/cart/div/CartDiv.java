/*
 * Item decoration for the cart list that reserves and paints a strip above each row. For each row
 * it compares the adapter view type with the type at the previous position. A row that starts a
 * new run of one type gets a type-specific strip: a 42dp labelled band for the recommend type, 5dp
 * for sold-out and 1dp otherwise. Later rows in the same run get a 1dp line. getItemOffsets
 * reserves that space and caches the adapter, and onDraw paints into the same space just above
 * each view's top, so the two switches must stay in step.
 */
package com.milatec.friendcellphone.ui.cart.div;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ui.cart.adt.CartAdt;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CartDiv extends RecyclerView.ItemDecoration {

    /**
     * These values are compared with CartAdt.getItemViewType results, so they must equal the view
     * types that adapter returns.
     */
    private static final int TYPE_PUY = 0;
    private static final int TYPE_EDIT = 1;
    private static final int TYPE_SOLD_OUT = 2;
    private static final int TYPE_RECOMMEND = 3;
    private Context context;
    /**
     * Cached from the RecyclerView on the first getItemOffsets call, which the RecyclerView makes
     * during layout before onDraw runs. The cast requires the attached adapter to be a CartAdt.
     */
    private CartAdt adapter;
    /**
     * One Paint is shared by every draw helper, and each helper resets it first so no color, style
     * or text size carries over from the previous shape.
     */
    private Paint paint;

    public CartDiv(Context context) {
        this.context = context;

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            int adapterPosition = parent.getChildAdapterPosition(view);
            int itemType = adapter.getItemViewType(adapterPosition);

            int lastItemType;
            // Position 0 has no predecessor, and -1 differs from every type constant here, so the
            // first row always takes its type-specific strip.
            if (adapterPosition != 0) {
                lastItemType = adapter.getItemViewType(adapterPosition - 1);
            } else {
                lastItemType = -1;
            }

            // Example: types [0,0,3,3] give a 1dp line, a 1dp line, the 42dp band, then a 1dp
            // line, so the band appears once, above the first recommend row.
            if (itemType != lastItemType) {
                // TYPE_EDIT, TYPE_PUY and any unlisted type all fall through to the same 1dp line.
                switch (itemType) {
                    case TYPE_EDIT:
                    case TYPE_PUY:
                    default:
                        drawDefaultDiv(c, view);
                        break;
                    case TYPE_RECOMMEND:
                        drawRecommend(c, view);
                        break;
                    case TYPE_SOLD_OUT:
                        drawSoldOutDiv(c, view);
                        break;
                }
            } else {
                drawDefaultDiv(c, view);
            }
        }
    }

    /**
     * Paints the 42dp band ending at the row's top, centers the localized label in it, and draws a
     * 100dp rule on each side of the text with a 10dp gap.
     */
    private void drawRecommend(Canvas canvas, View view) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFFE3E3E3);

        int separationbottom = view.getTop();
        // The band height must equal the 42dp offset reserved in getItemOffsets, or the band would
        // overlap the row or leave an unpainted gap.
        int separationTop = separationbottom - AutoSizeUtils.dp2px(context, 42);

        int separationright = view.getRight();
        int separationleft = view.getLeft();

        canvas.drawRect(separationleft, separationTop, separationright, separationbottom, paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFF666666);
        paint.setTextSize(AutoSizeUtils.sp2px(context, 13));

        String text = context.getResources().getString(R.string.recommend_to_you);
        float textWidth = paint.measureText(text);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        // Despite its name, this is the text's left x: the integer midpoint minus half the text
        // width. For example, left 0, right 1080 and width 200 give 540 - 100 = 440.
        float textCenterX = (separationright + separationleft) / 2 - textWidth / 2;
        float textCenterY = (separationTop + separationbottom) / 2;
        // drawText takes a baseline, and subtracting the mean of the font's top (negative) and
        // bottom centers the glyph box vertically. For example, top -40 and bottom 10 put the
        // baseline 15px below the center.
        float baseline = textCenterY - (fontMetrics.top + fontMetrics.bottom) / 2f;

        canvas.drawText(text, textCenterX, baseline, paint);


        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFF666666);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(AutoSizeUtils.dp2px(context, 1));

        int lineLength = AutoSizeUtils.dp2px(context, 100);
        int gapWidth = AutoSizeUtils.dp2px(context, 10);
        // The left rule ends 10dp before the text starts, and the right rule starts 10dp after the
        // text ends. Both lie on the band's vertical center.
        canvas.drawLine(textCenterX - lineLength - gapWidth, textCenterY, textCenterX - gapWidth, textCenterY, paint);
        canvas.drawLine(textCenterX + textWidth + gapWidth, textCenterY, textCenterX + textWidth + gapWidth + lineLength, textCenterY, paint);

    }

    /**
     * Paints a 5dp band above the row, matching the sold-out offset from getItemOffsets.
     */
    private void drawSoldOutDiv(Canvas c, View view) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFFE3E3E3);

        int childBottom = view.getTop();
        int childTop = childBottom - AutoSizeUtils.dp2px(context, 5);
        int childRight = view.getRight();
        int childLeft = view.getLeft();

        c.drawRect(childLeft, childTop, childRight, childBottom, paint);
    }

    /**
     * Paints a 1dp line above the row, matching the default offset from getItemOffsets.
     */
    private void drawDefaultDiv(Canvas c, View view) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xFFE3E3E3);

        int childBottom = view.getTop();
        int childTop = childBottom - AutoSizeUtils.dp2px(context, 1);
        int childRight = view.getRight();
        int childLeft = view.getLeft();

        c.drawRect(childLeft, childTop, childRight, childBottom, paint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The first call needs an adapter already attached to the RecyclerView, because every
        // later lookup goes through this cached reference.
        if (adapter == null) {
            adapter = (CartAdt) parent.getAdapter();
        }

        int adapterPosition = parent.getChildAdapterPosition(view);
        int itemType = adapter.getItemViewType(adapterPosition);

        int clastItemType;
        if (adapterPosition != 0) {
            clastItemType = adapter.getItemViewType(adapterPosition - 1);
        } else {
            clastItemType = -1;
        }

        // This applies the same run rule as onDraw so the drawn strip fills exactly the reserved
        // space. Only the top edge is set, and the other edges keep the values left by super.
        if (itemType != clastItemType) {
            switch (itemType) {
                case TYPE_EDIT:
                case TYPE_PUY:
                default:
                    outRect.top = AutoSizeUtils.dp2px(context, 1);
                    break;
                case TYPE_RECOMMEND:
                    outRect.top = AutoSizeUtils.dp2px(context, 42);
                    break;
                case TYPE_SOLD_OUT:
                    outRect.top = AutoSizeUtils.dp2px(context, 5);
                    break;
            }
        } else {
            outRect.top = AutoSizeUtils.dp2px(context, 1);
        }
    }
}
