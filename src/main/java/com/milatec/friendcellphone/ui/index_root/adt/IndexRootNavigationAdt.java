/*
 * Adapter for the horizontal tab row: one text item per group entry, with the entry at
 * selectPosition drawn larger. A tap reports the item's position to the listener, which may refuse
 * the change, and the host can also move the highlight through setSelectPosition(). Each click
 * reads its position from a view tag set at bind time, so the position stays correct after holders
 * are recycled.
 */
package com.milatec.friendcellphone.ui.index_root.adt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexGroupBean;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Description:首页导航标签列表适配器
 */
public class IndexRootNavigationAdt extends RecyclerView.Adapter<IndexRootNavigationAdt.ViewHolder> {

    private List<IndexGroupBean> groupBeans;
    /**
     * Index of the highlighted tab; it is 0 until a tap or setSelectPosition() changes it.
     */
    private int selectPosition = 0;
    private Context context;
    private OnNavigationItemListener listener;

    public IndexRootNavigationAdt(Context context) {
        this.context = context;
    }

    public void setGroupBeans(List<IndexGroupBean> groupBeans) {
        this.groupBeans = groupBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_index_root_navigation, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is stored on the item view because the click handler is created once per
        // holder and must read the position the holder shows now.
        holder.itemView.setTag(R.id.tag_item_id, position);
        if (selectPosition == position) {
            // The selected tab uses size 20 and the others 15, in scaled pixels, which is the
            // default unit of this TextView setter.
            holder.indexRootTvNavigation.setTextSize(20);
        } else {
            holder.indexRootTvNavigation.setTextSize(15);
        }
        holder.indexRootTvNavigation.setText(groupBeans.get(position).getGroup());
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Every item is rebound because both the old and the new tab change size.
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(groupBeans);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView indexRootTvNavigation;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            indexRootTvNavigation = itemView.findViewById(R.id.index_root_tv_navigation);
            // Click handlers are attached only when a holder is built, so a listener set after
            // holders exist never reaches them; set it before the adapter is attached.
            bindListener();
        }

        private void bindListener() {
            if (listener != null) {
                itemView.setOnClickListener((view) -> {
                    int tag = (int) view.getTag(R.id.tag_item_id);
                    // Tapping the tab that is already selected does nothing and never reaches the
                    // listener.
                    if (tag == selectPosition) return;
                    boolean isSelect = true;
                    if (listener != null) {
                        isSelect = listener.onNavigationItem(view, tag);
                    }
                    // The highlight moves only when the listener approves; after a false answer
                    // the old tab stays selected.
                    if (isSelect) {
                        selectPosition = tag;
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    public void setOnNavigationItemListener(OnNavigationItemListener listener) {
        this.listener = listener;
    }

    private int sp2px(float f) {
        return AutoSizeUtils.sp2px(context, f);
    }

    public interface OnNavigationItemListener {
        boolean onNavigationItem(View view, int position);
    }
}
