// Stands in for cn.zero.android.common's swipetoloadlayout.OnRefreshListener.
package cn.zero.android.common.view.swipetoloadlayout;

/** Called when the user pulls a list down to refresh it. */
public interface OnRefreshListener {
    void onRefresh();
}
