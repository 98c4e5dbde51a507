// Stands in for cn.zero.android.common's swipetoloadlayout.view.utils.RecyclerViewUtils.
package cn.zero.android.common.view.swipetoloadlayout.view.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

/** Footer changes on a RecyclerView whose adapter is a SwipeToLoadRecyclerView's wrapper. */
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    /** Adds the footer once; does nothing if the adapter is not the wrapper. */
    public static void setFooterView(RecyclerView rv, View footer) {
        if (rv.getAdapter() instanceof SwipeToLoadRecyclerView.HeaderFooterAdapter) {
            ((SwipeToLoadRecyclerView.HeaderFooterAdapter) rv.getAdapter()).addFooterView(footer);
        }
    }

    /** Removes the footer if present; does nothing if the adapter is not the wrapper. */
    public static void removeFooterView(RecyclerView rv, View footer) {
        if (rv.getAdapter() instanceof SwipeToLoadRecyclerView.HeaderFooterAdapter) {
            ((SwipeToLoadRecyclerView.HeaderFooterAdapter) rv.getAdapter()).removeFooterView(footer);
        }
    }
}
