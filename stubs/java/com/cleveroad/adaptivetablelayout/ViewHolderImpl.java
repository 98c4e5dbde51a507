// Stand-in for the AdaptiveTableLayout library's ViewHolderImpl: a holder keeping its item view.
package com.cleveroad.adaptivetablelayout;

import android.view.View;

/**
 * Base of the app's cell holders.
 */
public abstract class ViewHolderImpl implements ViewHolder {
    private final View itemView;

    public ViewHolderImpl(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public View getItemView() {
        return itemView;
    }
}
