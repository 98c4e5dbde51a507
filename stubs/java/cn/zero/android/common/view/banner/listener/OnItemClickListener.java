// Stands in for cn.zero.android.common's banner.listener.OnItemClickListener.
package cn.zero.android.common.view.banner.listener;

/** A click on a banner page; position indexes the list given to setPages. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
