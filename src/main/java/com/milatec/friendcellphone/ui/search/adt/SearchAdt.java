/*
 * Shows a list of search-history strings in a RecyclerView and reports which entry was tapped.
 * Each bound row stores its adapter position as a tag on its item view. The click listener, set
 * once per holder, reads that tag back and passes the matching history string to the optional
 * OnHistoryItemListener. So one listener per holder serves whatever row the holder is later
 * rebound to.
 */
package com.milatec.friendcellphone.ui.search.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;

import java.util.List;

public class SearchAdt extends RecyclerView.Adapter<SearchAdt.ViewHolder> {

    private List<String> history;

    private OnHistoryItemListener listener;

    public SearchAdt() {
    }

    public SearchAdt(List<String> history) {
        this.history = history;
    }

    /**
     * Swaps in the list by reference and redraws all rows with notifyDataSetChanged, since no
     * finer change information is given.
     */
    public void setHistory(List<String> history) {
        this.history = history;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.searchTvHistory.setText(history.get(position));
        // The holder's click listener reads this tag back to find which history string was tapped.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(history);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_tv_history)
        TextView searchTvHistory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            searchTvHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onItem(history.get((Integer) itemView.getTag(R.id.tag_item_id)));
                    }
                }
            });
        }

    }

    public interface OnHistoryItemListener {

        void onItem(String name);

    }

    public void setOnHistoryItemListener(OnHistoryItemListener listener) {
        this.listener = listener;
    }

}
