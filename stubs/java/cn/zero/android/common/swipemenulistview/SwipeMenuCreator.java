// Stands in for cn.zero.android.common's swipemenulistview.SwipeMenuCreator.
package cn.zero.android.common.swipemenulistview;

/** Fills the swipe menu of each new row of a SwipeMenuListView. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
