/*
 * Shows DistributeRulesBean.ListBean entries in a RecyclerView, one listitem_my_user row per
 * entry. Each bound row stores its position as a view tag. The holder's click listener reads that
 * tag and reports the position to the listener set through setOnMyAllotItemListener, if any.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_allot.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;

import java.util.List;

public class MyAllotAdt extends RecyclerView.Adapter<MyAllotAdt.ViewHolder> {

    private List<DistributeRulesBean.ListBean> rules;
    private OnMyAllotItemListener listener;

    public MyAllotAdt() {
    }

    public MyAllotAdt(List<DistributeRulesBean.ListBean> rules) {
        this.rules = rules;
    }

    /**
     * Replaces the whole list and rebinds every row, which also refreshes the position tags read
     * on click.
     */
    public void setRules(List<DistributeRulesBean.ListBean> rules) {
        this.rules = rules;
        notifyDataSetChanged();
    }

    @Override
    public MyAllotAdt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAllotAdt.ViewHolder(LayoutInflater.from(parent.getContext()
                ).inflate(R.layout.listitem_my_user, parent, false));
    }

    @Override
    public void onBindViewHolder(MyAllotAdt.ViewHolder holder, int position) {
        // Stored under tag_item_id so the click handler in ViewHolder can tell which entry was
        // tapped; a tap on the third row reports 2.
        holder.itemView.setTag(R.id.tag_item_id, position);

        DistributeRulesBean.ListBean rulesBean = rules.get(position);

        // Cleared on each bind so a recycled row never keeps an earlier entry's text; only the
        // name is filled.
        holder.myUserTvNumber.setText("");
        holder.myUserTvLevel.setText(rulesBean.getName());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(rules);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        @BindView(R.id.my_user_tv_number)
        TextView myUserTvNumber;
        @BindView(R.id.my_user_tv_level)
        TextView myUserTvLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            ButterKnife.bind(this, itemView);

            bindListener();
        }

        /**
         * Installed once per holder. The position is read from the tag at click time, so a
         * recycled holder reports the entry it currently shows.
         */
        private void bindListener() {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onItem((int) v.getTag(R.id.tag_item_id));
                    }
                }
            });
        }
    }

    public void setOnMyAllotItemListener(OnMyAllotItemListener listener) {
        this.listener = listener;
    }

    public interface OnMyAllotItemListener {
        void onItem(int position);
    }
}
