// Stand-in for the AdaptiveTableLayout library's BaseDataAdaptiveTableLayoutAdapter.
package com.cleveroad.adaptivetablelayout;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * Supplies the cells, headers and sizes of an {@link AdaptiveTableLayout}. The row and column
 * counts include the header row and column; every other index is a 0-based data index.
 */
public abstract class BaseDataAdaptiveTableLayoutAdapter<VH extends ViewHolder> {
    private OnItemClickListener onItemClickListener;

    protected abstract Object[][] getItems();

    protected abstract Object[] getRowHeaders();

    protected abstract Object[] getColumnHeaders();

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract VH onCreateItemViewHolder(ViewGroup parent);

    public abstract VH onCreateColumnHeaderViewHolder(ViewGroup parent);

    public abstract VH onCreateRowHeaderViewHolder(ViewGroup parent);

    public abstract VH onCreateLeftTopHeaderViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int row, int column);

    public abstract void onBindHeaderColumnViewHolder(VH viewHolder, int column);

    public abstract void onBindHeaderRowViewHolder(VH viewHolder, int row);

    public abstract void onBindLeftTopHeaderViewHolder(VH viewHolder);

    public abstract int getColumnWidth(int column);

    public abstract int getHeaderColumnHeight();

    public abstract int getRowHeight(int row);

    public abstract int getHeaderRowWidth();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onRestoreInstanceState(Bundle savedInstanceState);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
}
