// Stands in for cn.zero.android.common's banner.holder.Holder.
package cn.zero.android.common.view.banner.holder;

import android.view.View;

/** One banner page: finds its views in initView (called by this constructor) and shows an item in updateUI. */
public abstract class Holder<T> {

    public final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
