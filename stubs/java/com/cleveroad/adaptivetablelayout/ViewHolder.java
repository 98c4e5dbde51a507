// Stand-in for the AdaptiveTableLayout library's ViewHolder: the view of one table cell.
package com.cleveroad.adaptivetablelayout;

import android.view.View;

/**
 * Holds the view of one cell or header.
 */
public interface ViewHolder {
    View getItemView();
}
