// Stands in for cn.zero.android.common's flowlayout.TagFlowLayout.
package cn.zero.android.common.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A FlowLayout whose children are the tags of a TagAdapter; reports clicks on them. */
public class TagFlowLayout extends FlowLayout {

    /** A click on the tag at position; the return value is not used. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener tagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter adapter) {
        if (this.adapter != null) this.adapter.onDataChanged = null;
        this.adapter = adapter;
        adapter.onDataChanged = this::rebuild;
        rebuild();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /**
     * How many tags may be selected. The callers draw the selection in their own tag views, so
     * this layout keeps no checked state; clicks are reported whatever the count.
     */
    public void setMaxSelectCount(int n) {
    }

    public void setOnTagClickListener(OnTagClickListener l) {
        tagClickListener = l;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            MarginLayoutParams lp = tag.getLayoutParams() == null
                    ? (MarginLayoutParams) generateDefaultLayoutParams()
                    : (MarginLayoutParams) generateLayoutParams(tag.getLayoutParams());
            if (tag.getLayoutParams() == null) lp.setMargins(margin, margin, margin, margin);
            int position = i;
            tag.setOnClickListener(v -> {
                if (tagClickListener != null) tagClickListener.onTagClick(v, position, this);
            });
            addView(tag, lp);
        }
    }
}
