/*
 * Draws one inflated header layout above the row at headPosition and spaces the rows that follow
 * it. getItemOffsets reserves room above the header row equal to the header's measured height, and
 * 5 dp above each later row. onDraw inflates and measures the same layout again, fills an optional
 * TextView in it with showContent, and paints it into that reserved gap. The layout comes from
 * setDividerId and the text target from setShowContentViewId.
 */
package com.milatec.friendcellphone.ui.insurance.dec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InsuranceDecoration extends RecyclerView.ItemDecoration {
    private int headPosition;
    private int layoutId;
    private Context mContext;
    private int showContentViewId;
    private CharSequence showContent;

    public InsuranceDecoration(Context context) {
        headPosition = 0;

        mContext = context;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();

        // Only attached children are visited, so the header is drawn only while its row is on
        // screen.
        for (int k = 0; k < childCount; k++) {
            View childBean = parent.getChildAt(k);
            int childAdapterPosition = parent.getChildAdapterPosition(childBean);
            if (headPosition == childAdapterPosition && headPosition != layoutId) {
                c.save();
                int saveTop = childBean.getTop();
                // A fresh view is inflated and measured on every draw pass, so text set through
                // setShowContent appears on the next redraw.
                View container = acquireDivider(parent, layoutId);
                View decor = measureView(parent, container);
                View showContentView = null;
                if (showContentViewId != 0) {
                    showContentView = decor.findViewById(showContentViewId);
                }
                if (showContentView != null && showContentView instanceof TextView) {
                    ((TextView) showContentView).setText(!TextUtils.isEmpty(showContent)?showContent:"");
                }
                // Shifts the canvas so the header's bottom meets the row's top. With the row at
                // top 120 px and a header 120 px tall, drawing starts at y 0, inside the gap that
                // getItemOffsets reserved.
                c.translate(0, saveTop - decor.getMeasuredHeight());
                decor.draw(c);
                c.restore();
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (headPosition == childAdapterPosition && headPosition != layoutId) {
            View container = acquireDivider(parent, layoutId);
            View decor = measureView(parent, container);
            // The header row is pushed down by the header's height, which is the space onDraw
            // paints into.
            outRect.top = decor.getMeasuredHeight();
        } else if (headPosition < childAdapterPosition) {
            outRect.top = dp2px(5f);
        }
    }

    public void setDividerId(int dividerViewId) {
        this.layoutId = dividerViewId;
    }

    public void setShowContentViewId(int showContentViewId){
        this.showContentViewId = showContentViewId;
    }

    public void setShowContent(CharSequence text){
        this.showContent = text;
    }

    /**
     * 设置新的头部
     * @param headPosition 头部位置
     */
    public void setHeadPosition(int headPosition) {
        this.headPosition = headPosition;
    }

    private int dp2px(float dp) {
        return AutoSizeUtils.dp2px(mContext, dp);
    }

    /**
     * 取出分隔符
     */
    private View acquireDivider(RecyclerView parent, int layoutId) {
        return LayoutInflater.from(mContext)
                .inflate(layoutId, parent, false);
    }

    /**
     * 测量分隔符
     */
    private View measureView(View parent, View divider) {
        ViewGroup.LayoutParams params = divider.getLayoutParams();
        if (params == null) {
            divider.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The header takes the list's measured width less its left and right padding, according to
        // its own width param. For a 1080 px list with 20 px padding on each side and
        // MATCH_PARENT, the width is exactly 1040.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                parent.getMeasuredWidth(),
                View.MeasureSpec.EXACTLY);
        int widthPadding = parent.getPaddingLeft() + parent.getPaddingRight();
        int widthSize = ViewGroup.getChildMeasureSpec(widthSpec,
                widthPadding, divider.getLayoutParams().width);
        int heightSpec;

        // A fixed positive height is used exactly. WRAP_CONTENT and MATCH_PARENT are not positive,
        // so they fall to UNSPECIFIED and the header takes its natural height.
        if (divider.getLayoutParams().height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(
                    divider.getLayoutParams().height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED);
        }
        divider.measure(widthSize, heightSpec);
        // Laying the header out at the origin sizes it to its measured bounds, so onDraw's
        // translate alone places it.
        divider.layout(0, 0, divider.getMeasuredWidth(), divider.getMeasuredHeight());
        return divider;
    }

}
