// Stands in for cn.zero.android.common's flowlayout.TagAdapter.
package cn.zero.android.common.view.flowlayout;

import android.view.View;

import java.util.List;

/** Makes the tag views of a TagFlowLayout from a list it keeps by reference. */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    /** Set by the TagFlowLayout showing this adapter: rebuilds its tags. */
    Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Makes the layout ask getView again for every tag. */
    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }
}
