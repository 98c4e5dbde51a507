/*
 * Shows a list of sort choices and marks one row as chosen with a check image; each entry is a map
 * whose "name" value is the label. Each row carries its position in a view tag. A row click reads
 * that tag, reports it to the registered listener, then moves the selection and redraws the list.
 * The selected index lives only in the adapter, so replacing data through setData keeps the old
 * index.
 */
package com.milatec.friendcellphone.ui.hot_sell.ppw.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;

import java.util.List;
import java.util.Map;

/**
 * description：分类综合adapter
 */
public class SortSynthesizeAdt extends RecyclerView.Adapter<SortSynthesizeAdt.ViewHolder> {

    private List<Map<String, String>> data;
    private OnSynthesizeItemListener listener;

    /**
     * Index of the checked row; 0 means the first row is checked before any click.
     */
    private int selectItem = 0;

    public SortSynthesizeAdt() {
    }

    public SortSynthesizeAdt(List<Map<String, String>> data) {
        this.data = data;
    }

    public void setData(List<Map<String, String>> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_sort_synthesize,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.synthesizeTvWay.setText(data.get(position).get("name"));

        // Only the row whose position equals selectItem shows the check. Every other row hides it
        // with GONE, which also resets recycled views.
        if (selectItem == position) {
            holder.synthesizeIvChecked.setVisibility(View.VISIBLE);
        } else {
            holder.synthesizeIvChecked.setVisibility(View.GONE);
        }

        // The click handler reads this tag instead of asking the holder, so it reports the
        // position from the row's last bind.
        holder.itemView.setTag(R.id.tag_sort_synthesize, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(data);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.synthesize_tv_way)
        TextView synthesizeTvWay;
        @BindView(R.id.synthesize_iv_checked)
        ImageView synthesizeIvChecked;

        View itemView;


        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);

            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the position stored by onBindViewHolder; for example, tapping the
                    // third row yields 2.
                    int holder = (int) view.getTag(R.id.tag_sort_synthesize);
                    if (null != listener) {
                        listener.onItem(view, holder);
                    }

                    // The listener is told first. The full redraw runs only when the choice
                    // changes, so tapping the already-checked row does nothing more.
                    if (selectItem != holder) {
                        selectItem = holder;
                        notifyDataSetChanged();
                    }

                }
            });
        }
    }

    public interface OnSynthesizeItemListener {
        void onItem(View view, int position);
    }

    public void setOnSynthesizeItemListener(OnSynthesizeItemListener listener) {
        this.listener = listener;
    }

}
