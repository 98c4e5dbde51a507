// Stands in for cn.zero.android.common's navigation.FlipNavigationView.
package cn.zero.android.common.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;

/**
 * Pages of navigation entries (an icon over a label) in two rows, flipped sideways. Each entry's
 * icon URL and label are read from the item by name (a Map key or a field).
 */
public class FlipNavigationView extends FrameLayout {

    private static final int CELL_DP = 76;
    private static final int DOTS_DP = 20;
    private final ConvenientBanner<Integer> banner;
    private final List<Integer> pages = new ArrayList<>();
    private int pageSize = 10;
    private List<?> items;
    private String[] fieldNames;
    private OnNavigationClickListener listener;

    public FlipNavigationView(Context context) {
        this(context, null);
    }

    public FlipNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        banner = new ConvenientBanner<>(context);
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new PageHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return 0;
            }
        }, pages);
    }

    /** Entries per page (two rows of half as many columns). */
    public void setPage_size(int itemsPerPage) {
        pageSize = Math.max(1, itemsPerPage);
    }

    /**
     * Shows the items, reading fieldNames[0] as the icon URL and fieldNames[1] as the label; null
     * items clear the view. Returns the inner banner for indicator settings.
     */
    public ConvenientBanner setData(List<?> items, String[] fieldNames, OnNavigationClickListener l) {
        this.items = items;
        this.fieldNames = fieldNames;
        this.listener = l;
        pages.clear();
        int n = items == null ? 0 : items.size();
        for (int p = 0; p * pageSize < n; p++) pages.add(p);
        banner.notifyDataSetChanged();
        requestLayout();
        return banner;
    }

    private int columns() {
        return (pageSize + 1) / 2;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int n = items == null ? 0 : items.size();
            int rows = n == 0 ? 0 : n > columns() ? 2 : 1;
            int height = rows == 0 ? 0 : rows * dp(CELL_DP) + dp(DOTS_DP);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String read(Object item, String name) {
        Object value = null;
        try {
            if (item instanceof Map) {
                value = ((Map<?, ?>) item).get(name);
            } else {
                for (Class<?> c = item.getClass(); c != null && value == null; c = c.getSuperclass()) {
                    try {
                        Field f = c.getDeclaredField(name);
                        f.setAccessible(true);
                        value = f.get(item);
                        break;
                    } catch (NoSuchFieldException ignored) {
                        // look in the superclass
                    }
                }
            }
        } catch (IllegalAccessException ignored) {
            // unreadable: shown as empty
        }
        return value == null ? "" : value.toString();
    }

    /** One page: a grid of the entries from page * pageSize on. */
    private class PageHolder extends Holder<Integer> {

        PageHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
        }

        @Override
        public void updateUI(Integer page) {
            Context ctx = itemView.getContext();
            LinearLayout grid = new LinearLayout(ctx);
            grid.setOrientation(LinearLayout.VERTICAL);
            int cols = columns();
            int start = page * pageSize;
            int end = Math.min(items.size(), start + pageSize);
            LinearLayout row = null;
            for (int i = start; i < end; i++) {
                if ((i - start) % cols == 0) {
                    row = new LinearLayout(ctx);
                    row.setWeightSum(cols);
                    grid.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(CELL_DP)));
                }
                row.addView(cell(ctx, items.get(i), i), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
            ((FrameLayout) itemView).removeAllViews();
            ((FrameLayout) itemView).addView(grid);
        }

        private View cell(Context ctx, Object item, int position) {
            LinearLayout cell = new LinearLayout(ctx);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(ctx);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            cell.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));
            TextView label = new TextView(ctx);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setGravity(Gravity.CENTER);
            label.setSingleLine(true);
            label.setText(fieldNames == null || fieldNames.length < 2 ? "" : read(item, fieldNames[1]));
            cell.addView(label);
            String url = fieldNames == null || fieldNames.length < 1 ? "" : read(item, fieldNames[0]);
            if (!url.isEmpty()) Glide.with(ctx).load(url).into(icon);
            cell.setOnClickListener(v -> {
                if (listener != null) listener.onNavigationClick(position);
            });
            return cell;
        }
    }
}
