// Stands in for cn.zero.android.common's navigation.OnNavigationClickListener.
package cn.zero.android.common.view.navigation;

/** A click on a navigation entry; position indexes the list given to setData. */
public interface OnNavigationClickListener {
    void onNavigationClick(int position);
}
