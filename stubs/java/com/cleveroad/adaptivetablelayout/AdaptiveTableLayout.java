// Stand-in for the AdaptiveTableLayout library's table view: a small scrollable 2-D table.
package com.cleveroad.adaptivetablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A table with a header row, a row-header column and a corner cell, scrolled by dragging. All
 * views are made once in {@link #setAdapter}; headers are drawn over the cells and, when fixed,
 * stay in place while the cells scroll. No drag and drop of rows or columns.
 */
public class AdaptiveTableLayout extends ViewGroup {
    private final int touchSlop;
    private View[][] cells = new View[0][0];
    private View[] rowHeaders = new View[0];
    private View[] columnHeaders = new View[0];
    private View corner;
    private int[] columnX = new int[1];
    private int[] rowY = new int[1];
    private boolean headerFixed = true;
    private int scrollXPos;
    private int scrollYPos;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public AdaptiveTableLayout(Context context) {
        this(context, null);
    }

    public AdaptiveTableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveTableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Fixed headers stay at the edges; otherwise they scroll with the cells. */
    public void setHeaderFixed(boolean headerFixed) {
        this.headerFixed = headerFixed;
        requestLayout();
    }

    /** Only matters for drag and drop, which this table does not do. */
    public void setSolidRowHeader(boolean solidRowHeader) {
    }

    /** Rows and columns cannot be dragged here, so this is always off. */
    public void setDragAndDropEnabled(boolean enabled) {
    }

    /**
     * Unlike the library, which creates holders only for the cells in view and recycles them while
     * scrolling, this stub creates and binds a holder for every cell and header up front, so each
     * adapter change means calling this again to rebuild the whole table.
     */
    public void setAdapter(BaseDataAdaptiveTableLayoutAdapter<?> adapter) {
        build(adapter);
    }

    private <VH extends ViewHolder> void build(final BaseDataAdaptiveTableLayoutAdapter<VH> adapter) {
        removeAllViews();
        scrollXPos = 0;
        scrollYPos = 0;
        int rows = Math.max(0, adapter.getRowCount() - 1);
        int columns = Math.max(0, adapter.getColumnCount() - 1);
        columnX = new int[columns + 1];
        columnX[0] = adapter.getHeaderRowWidth();
        for (int c = 0; c < columns; c++) columnX[c + 1] = columnX[c] + adapter.getColumnWidth(c);
        rowY = new int[rows + 1];
        rowY[0] = adapter.getHeaderColumnHeight();
        for (int r = 0; r < rows; r++) rowY[r + 1] = rowY[r] + adapter.getRowHeight(r);

        cells = new View[rows][columns];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                VH holder = adapter.onCreateItemViewHolder(this);
                adapter.onBindViewHolder(holder, r, c);
                final int row = r;
                final int column = c;
                cells[r][c] = add(holder, adapter, new Runnable() {
                    @Override
                    public void run() {
                        adapter.getOnItemClickListener().onItemClick(row, column);
                    }
                });
            }
        }
        rowHeaders = new View[rows];
        for (int r = 0; r < rows; r++) {
            VH holder = adapter.onCreateRowHeaderViewHolder(this);
            adapter.onBindHeaderRowViewHolder(holder, r);
            final int row = r;
            rowHeaders[r] = add(holder, adapter, new Runnable() {
                @Override
                public void run() {
                    adapter.getOnItemClickListener().onRowHeaderClick(row);
                }
            });
        }
        columnHeaders = new View[columns];
        for (int c = 0; c < columns; c++) {
            VH holder = adapter.onCreateColumnHeaderViewHolder(this);
            adapter.onBindHeaderColumnViewHolder(holder, c);
            final int column = c;
            columnHeaders[c] = add(holder, adapter, new Runnable() {
                @Override
                public void run() {
                    adapter.getOnItemClickListener().onColumnHeaderClick(column);
                }
            });
        }
        VH holder = adapter.onCreateLeftTopHeaderViewHolder(this);
        adapter.onBindLeftTopHeaderViewHolder(holder);
        corner = add(holder, adapter, new Runnable() {
            @Override
            public void run() {
                adapter.getOnItemClickListener().onLeftTopHeaderClick();
            }
        });
        requestLayout();
    }

    /** Adds the holder's view; a tap runs {@code click} when the adapter has a listener. */
    private View add(ViewHolder holder, final BaseDataAdaptiveTableLayoutAdapter<?> adapter, final Runnable click) {
        View view = holder.getItemView();
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.getOnItemClickListener() != null) click.run();
            }
        });
        addView(view);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) measureExactly(cells[r][c], c + 1, r + 1);
            measureExactly(rowHeaders[r], 0, r + 1);
        }
        for (int c = 0; c < columnHeaders.length; c++) measureExactly(columnHeaders[c], c + 1, 0);
        if (corner != null) measureExactly(corner, 0, 0);
        setMeasuredDimension(resolveSize(columnX[columnX.length - 1], widthMeasureSpec),
                resolveSize(rowY[rowY.length - 1], heightMeasureSpec));
    }

    /** Column and row 0 are the headers; data column c is 1 + c. */
    private void measureExactly(View view, int column, int row) {
        int width = column == 0 ? columnX[0] : columnX[column] - columnX[column - 1];
        int height = row == 0 ? rowY[0] : rowY[row] - rowY[row - 1];
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int headerX = headerFixed ? 0 : -scrollXPos;
        int headerY = headerFixed ? 0 : -scrollYPos;
        for (int row = 0; row < cells.length; row++) {
            for (int c = 0; c < cells[row].length; c++) place(cells[row][c], columnX[c] - scrollXPos, rowY[row] - scrollYPos);
            place(rowHeaders[row], headerX, rowY[row] - scrollYPos);
        }
        for (int c = 0; c < columnHeaders.length; c++) place(columnHeaders[c], columnX[c] - scrollXPos, headerY);
        if (corner != null) place(corner, headerX, headerY);
    }

    private static void place(View view, int x, int y) {
        view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = Math.abs(event.getX() - lastX) > touchSlop || Math.abs(event.getY() - lastY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int maxX = Math.max(0, columnX[columnX.length - 1] - getWidth());
                int maxY = Math.max(0, rowY[rowY.length - 1] - getHeight());
                scrollXPos = Math.max(0, Math.min(maxX, scrollXPos + (int) (lastX - event.getX())));
                scrollYPos = Math.max(0, Math.min(maxY, scrollYPos + (int) (lastY - event.getY())));
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                requestLayout();
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
