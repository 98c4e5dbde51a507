/*
 * Supplies a two-dimensional quoted-price grid to an AdaptiveTableLayout from a single
 * GetListBean.ListBean passed in through setTableData. The bean's top list feeds the header strip:
 * entry 0 goes to the left-top corner and later entries go to the column headers. Each data entry
 * gives a row header from its title and a row of cells from its list of prices. Each bind method
 * checks for its own holder type and reads the shared mTableData field, which only setTableData
 * replaces. The base class's array-based data is left empty, and every column and row gets a fixed
 * density-scaled size.
 */
package com.milatec.friendcellphone.ui.quoted_price.adt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zero.android.common.util.ListUtils;

import com.cleveroad.adaptivetablelayout.BaseDataAdaptiveTableLayoutAdapter;
import com.cleveroad.adaptivetablelayout.ViewHolderImpl;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.list.GetListBean;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.xutils.x;

/**
 * Simple data table adapter.
 */
public class MyAdaptiveTableAdapter extends BaseDataAdaptiveTableLayoutAdapter<ViewHolderImpl> {
    public static final String TAG = MyAdaptiveTableAdapter.class.getSimpleName();

    /**
     * Sole data source for every count and bind method; it is null until setTableData runs.
     */
    private GetListBean.ListBean mTableData;

    @Override
    protected Object[] getColumnHeaders() {
        return new Object[0];
    }

    @Override
    protected Object[] getRowHeaders() {
        return new Object[0];
    }

    @Override
    protected Object[][] getItems() {
        return new Object[0][];
    }

    @Override
    public int getRowCount() {
        // Counts the data rows plus one, and still reports one row when there is no bean. Example:
        // three data entries give 4.
        return (null != mTableData) ? (1 + ListUtils.getSize(mTableData.getData())) : 1;
    }

    @Override
    public int getColumnCount() {
        // Uses the number of top entries, falling back to one when there is no bean or the top
        // list is empty, so the layout never sees zero columns.
        return (null != mTableData && ListUtils.getSize(mTableData.getTop()) > 0) ? ListUtils.getSize(mTableData.getTop()) : 1;
    }

    @NonNull
    @Override
    public ViewHolderImpl onCreateItemViewHolder(@NonNull ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View convertView = layoutInflater.inflate(R.layout.listitem_quoted_price_table_line_item, parent, false);
        final CellViewHolder cellViewHolder = new CellViewHolder(convertView);
        return cellViewHolder;
    }

    @NonNull
    @Override
    public ViewHolderImpl onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View convertView = layoutInflater.inflate(R.layout.listitem_quoted_price_table_head, parent, false);
        final TopViewHolder topViewHolder = new TopViewHolder(convertView);
        return topViewHolder;
    }

    @NonNull
    @Override
    public ViewHolderImpl onCreateRowHeaderViewHolder(@NonNull ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View convertView = layoutInflater.inflate(R.layout.listitem_quoted_price_table_line, parent, false);
        final LeftViewHolder leftViewHolder = new LeftViewHolder(convertView);
        return leftViewHolder;
    }

    @NonNull
    @Override
    public ViewHolderImpl onCreateLeftTopHeaderViewHolder(@NonNull ViewGroup parent) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The corner reuses the column-header layout and TopViewHolder, so both write to
        // quotedPriceTableTvTop.
        final View convertView = layoutInflater.inflate(R.layout.listitem_quoted_price_table_head, parent, false);
        final TopViewHolder topViewHolder = new TopViewHolder(convertView);
        return topViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderImpl viewHolder, int row, int column) {
        // Only CellViewHolder instances are filled; any other holder is left as it is.
        if (!(viewHolder instanceof CellViewHolder)) {
            return;
        }
        CellViewHolder cellViewHolder = (CellViewHolder) viewHolder;
        // row and column index straight into the data list and that row's price list. A missing
        // bean, empty data or a negative index blanks the cell, so a recycled holder shows no
        // stale price.
        if (null != mTableData && !ListUtils.isEmpty(mTableData.getData()) && row >= 0 && column >= 0) {
            List<GetListBean.ListBean.DataBean.LineBean> rowList = mTableData.getData().get(row).getList();
            // Rows may be ragged: if this row holds two prices, columns 2 and up show an empty
            // string.
            if (ListUtils.getSize(rowList) <= column) {
                cellViewHolder.quotedPriceTableTvItem.setText("");
                return;
            }
            GetListBean.ListBean.DataBean.LineBean itemText = rowList.get(column);
            cellViewHolder.quotedPriceTableTvItem.setText(itemText.getPrice());
        } else {
            cellViewHolder.quotedPriceTableTvItem.setText("");
        }
    }

    @Override
    public void onBindHeaderColumnViewHolder(@NonNull ViewHolderImpl viewHolder, int position) {
        if (!(viewHolder instanceof TopViewHolder)) {
            return;
        }
        TopViewHolder topViewHolder = (TopViewHolder) viewHolder;
        // The column header at position p shows top entry p+1, because entry 0 belongs to the
        // corner. Example: with four top entries, position 2 shows entry 3, and position 3 returns
        // without setting any text. mTableData is read here without a null check, so a bean must
        // be set before headers bind.
        if (ListUtils.getSize(mTableData.getTop()) <= (position + 1)) {
            return;
        }
        String headerText = mTableData.getTop().get(1 + position).getName();
        topViewHolder.quotedPriceTableTvTop.setText(headerText);
    }

    @Override
    public void onBindHeaderRowViewHolder(@NonNull ViewHolderImpl viewHolder, int position) {
        if (!(viewHolder instanceof LeftViewHolder)) {
            return;
        }
        LeftViewHolder leftViewHolder = (LeftViewHolder) viewHolder;
        // Row header p shows the title of data entry p. Like the column header, it needs a
        // non-null bean, and p must fall within the data list.
        String rowText = mTableData.getData().get(position).getTitle();
        leftViewHolder.quotedPriceTableTvLeft.setText(rowText);
    }

    @Override
    public void onBindLeftTopHeaderViewHolder(@NonNull ViewHolderImpl viewHolder) {
        if (!(viewHolder instanceof TopViewHolder)) {
            return;
        }
        TopViewHolder topViewHolder = (TopViewHolder) viewHolder;
        // The corner text is top entry 0, or empty when the top list is empty.
        if (!ListUtils.isEmpty(mTableData.getTop())) {
            topViewHolder.quotedPriceTableTvTop.setText(mTableData.getTop().get(0).getName());
        } else {
            topViewHolder.quotedPriceTableTvTop.setText("");
        }
    }

    @Override
    public int getColumnWidth(int column) {
        // Every column is 100dp wide whatever its index, converted to pixels with the application
        // context from x.app().
        return AutoSizeUtils.dp2px(x.app(), 100);
    }

    @Override
    public int getHeaderColumnHeight() {
        // The header strip is 50dp tall and each body row is 60dp tall.
        return AutoSizeUtils.dp2px(x.app(), 50);
    }

    @Override
    public int getRowHeight(int row) {
        return AutoSizeUtils.dp2px(x.app(), 60);
    }

    @Override
    public int getHeaderRowWidth() {
        // The row-header column is 90dp wide, narrower than the 100dp body columns.
        return AutoSizeUtils.dp2px(x.app(), 90);
    }

    /**
     * Only stores the reference. Nothing here asks the layout to redraw, so the caller must
     * trigger a refresh before new data appears.
     */
    public void setTableData(GetListBean.ListBean tableData) {
        mTableData = tableData;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    /**
     * Plain holder with no view lookups of its own.
     */
    public static class Holder extends ViewHolderImpl {

        public Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the text view used by both the column headers and the corner cell.
     */
    private static class TopViewHolder extends ViewHolderImpl {
        TextView quotedPriceTableTvTop;

        public TopViewHolder(View itemView) {
            super(itemView);
            quotedPriceTableTvTop = itemView.findViewById(R.id.quoted_price_table_tv_top);
        }
    }

    private static class LeftViewHolder extends ViewHolderImpl {
        TextView quotedPriceTableTvLeft;

        public LeftViewHolder(View itemView) {
            super(itemView);
            quotedPriceTableTvLeft = itemView.findViewById(R.id.quoted_price_table_tv_left);
        }
    }

    private static class CellViewHolder extends ViewHolderImpl {
        TextView quotedPriceTableTvItem;

        public CellViewHolder(View itemView) {
            super(itemView);
            quotedPriceTableTvItem = itemView.findViewById(R.id.quoted_price_table_tv_item);
        }
    }
}
