// Stands in for cn.zero.android.common's swipetoloadlayout.view.SwipeToLoadRecyclerView.
package cn.zero.android.common.view.swipetoloadlayout.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.listener.OnItemClickListener;

/**
 * A list with pull-down refresh and load-more: an inner vertical RecyclerView whose rows are the
 * headers, then the adapter's items, then the footers. A pull with no listener set does nothing.
 */
public class SwipeToLoadRecyclerView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final HeaderFooterAdapter wrapper = new HeaderFooterAdapter();
    private final TextView refreshHint;
    private final TextView loadHint;
    private final int touchSlop;
    private final float pullDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnItemClickListener itemClickListener;
    private boolean refreshing;
    private boolean loading;
    private View emptyView;
    private float downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, else 0. */
    private int pull;

    public SwipeToLoadRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeToLoadRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * getResources().getDisplayMetrics().density;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshHint = hint(context, "正在刷新…", Gravity.TOP);
        loadHint = hint(context, "正在加载…", Gravity.BOTTOM);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1)) startLoadMore();
            }
        });
    }

    private TextView hint(Context context, String text, int gravity) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(0xEEF5F5F5);
        tv.setTextColor(Color.GRAY);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setVisibility(GONE);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return tv;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Shows the adapter through the header/footer wrapper. */
    public void setAdapter(RecyclerView.Adapter adapter) {
        wrapper.setInner(adapter);
        recyclerView.setAdapter(wrapper);
        updateEmptyView();
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        refreshListener = l;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener l) {
        loadMoreListener = l;
    }

    /** Reports clicks on adapter rows (not headers or footers), with the adapter's position. */
    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
        wrapper.notifyDataSetChanged();
    }

    /** Hides the refresh indicator; harmless when not refreshing. */
    public void stopRefreshing() {
        refreshing = false;
        refreshHint.setVisibility(GONE);
    }

    /** Hides the load-more indicator; harmless when not loading. */
    public void stopLoadMore() {
        loading = false;
        loadHint.setVisibility(GONE);
    }

    public void addHeaderView(View header) {
        if (!wrapper.headers.contains(header)) {
            wrapper.headers.add(header);
            wrapper.notifyDataSetChanged();
        }
    }

    public void addFooterView(View footer) {
        wrapper.addFooterView(footer);
    }

    public void removeFooterView(View footer) {
        wrapper.removeFooterView(footer);
    }

    /** The live footer list. */
    public List<View> getFooterViews() {
        return wrapper.footers;
    }

    /**
     * Shows this view exactly when the adapter has no items. A view without a parent is placed
     * over the list inside this container.
     */
    public void setEmptyView(View empty) {
        emptyView = empty;
        if (empty.getParent() == null) addView(empty, 1);
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            RecyclerView.Adapter inner = wrapper.inner;
            emptyView.setVisibility(inner == null || inner.getItemCount() == 0 ? VISIBLE : GONE);
        }
    }

    private void startRefresh() {
        if (refreshListener == null || refreshing) return;
        refreshing = true;
        refreshHint.setVisibility(VISIBLE);
        refreshListener.onRefresh();
    }

    private void startLoadMore() {
        if (loadMoreListener == null || loading || refreshing) return;
        loading = true;
        loadHint.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows a vertical pull at the top or bottom edge; true while a pull is in progress. */
    private boolean track(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
            return false;
        }
        float dy = ev.getY() - downY;
        if (pull == 0 && action == MotionEvent.ACTION_MOVE) {
            if (dy > touchSlop && refreshListener != null && !refreshing && !recyclerView.canScrollVertically(-1)) {
                pull = 1;
            } else if (dy < -touchSlop && loadMoreListener != null && !loading && !recyclerView.canScrollVertically(1)) {
                pull = -1;
            }
        }
        if (pull != 0) recyclerView.setTranslationY(pull > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            recyclerView.setTranslationY(0);
            if (pull > 0 && dy >= pullDistance) startRefresh();
            if (pull < 0 && -dy >= pullDistance) startLoadMore();
            pull = 0;
        }
        return pull != 0;
    }

    /** The adapter set on the inner RecyclerView: header rows, the user adapter's rows, footer rows. */
    public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER = Integer.MIN_VALUE;
        private static final int FOOTER = Integer.MIN_VALUE + 1000;
        final List<View> headers = new ArrayList<>();
        final List<View> footers = new ArrayList<>();
        RecyclerView.Adapter inner;

        private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                updateEmptyView();
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + headers.size(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + headers.size(), count);
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + headers.size(), count);
                updateEmptyView();
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        };

        void setInner(RecyclerView.Adapter adapter) {
            if (inner != null) inner.unregisterAdapterDataObserver(observer);
            inner = adapter;
            if (inner != null) inner.registerAdapterDataObserver(observer);
            notifyDataSetChanged();
        }

        /** Adds the footer unless it is already there. */
        public void addFooterView(View footer) {
            if (!footers.contains(footer)) {
                footers.add(footer);
                notifyDataSetChanged();
            }
        }

        /** Removes the footer if it is there. */
        public void removeFooterView(View footer) {
            if (footers.remove(footer)) notifyDataSetChanged();
        }

        private int innerCount() {
            return inner == null ? 0 : inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + innerCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            int h = headers.size();
            if (position < h) return HEADER + position;
            int n = innerCount();
            if (position >= h + n) return FOOTER + position - h - n;
            return inner.getItemViewType(position - h);
        }

        private boolean isOwnType(int type) {
            return type >= HEADER && type < FOOTER + 1000;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            if (!isOwnType(type)) return inner.onCreateViewHolder(parent, type);
            View view = type < FOOTER ? headers.get(type - HEADER) : footers.get(type - FOOTER);
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            };
            // Each header or footer view has a single holder, made anew whenever it is needed.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (isOwnType(holder.getItemViewType())) return;
            inner.onBindViewHolder(holder, position - headers.size(), payloads);
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int p = holder.getAdapterPosition() - headers.size();
                    if (itemClickListener != null && p >= 0 && p < innerCount()) itemClickListener.onItemClick(v, p);
                });
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            if (inner != null && !isOwnType(holder.getItemViewType())) inner.onViewRecycled(holder);
        }
    }
}
