// Stands in for cn.zero.android.common's swipetoloadlayout.view.listener.OnItemClickListener.
package cn.zero.android.common.view.swipetoloadlayout.view.listener;

import android.view.View;

/** A click on an adapter row of a SwipeToLoadRecyclerView; position excludes the headers. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
