// Stands in for cn.zero.android.common's swipetoloadlayout.OnLoadMoreListener.
package cn.zero.android.common.view.swipetoloadlayout;

/** Called when the user reaches the end of a list, or pulls it up, to load the next page. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
