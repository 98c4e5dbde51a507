// Stand-in for the AdaptiveTableLayout library's OnItemClickListener: taps on cells and headers.
package com.cleveroad.adaptivetablelayout;

/**
 * Rows and columns are 0-based data indices (headers not counted).
 */
public interface OnItemClickListener {
    void onItemClick(int row, int column);

    void onRowHeaderClick(int row);

    void onColumnHeaderClick(int column);

    void onLeftTopHeaderClick();
}
