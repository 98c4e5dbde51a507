/*
 * Shows recharge rule amounts as a single-choice list. selectItem holds the highlighted position;
 * it changes through setSelectItem or a tap on a row's price, and each change redraws all rows.
 * onBindViewHolder stores each row's position in its item view tag. This lets the tap handler, set
 * once per holder, read which row the holder now shows. A tap on a different row selects it and
 * then reports the new position through OnSelectPriceListener.
 */
package com.milatec.friendcellphone.ui.recharge.adt;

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
import com.milatec.friendcellphone.bean.system.GetRechargeRulesBean;

import java.util.List;

import org.xutils.x;

public class RechargeAdt extends RecyclerView.Adapter<RechargeAdt.ViewHolder> {

    /**
     * -1 matches no position, so every row starts unselected.
     */
    private int selectItem = -1;
    private List<GetRechargeRulesBean.ListBean> rules;
    private OnSelectPriceListener listener;

    public RechargeAdt() {
    }

    public RechargeAdt(List<GetRechargeRulesBean.ListBean> rules) {
        this.rules = rules;
    }

    public void setRules(List<GetRechargeRulesBean.ListBean> rules) {
        this.rules = rules;
        notifyDataSetChanged();
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_recharge, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is refreshed on every bind because a recycled holder moves between positions
        // while its click listener stays the same.
        holder.itemView.setTag(R.id.tag_item_id, position);
        holder.rechargeTvPrice.setText(rules.get(position).getRecharge_amounts() + x.app().getString(R.string.yuan));
        // Unselected rows hide the check icon and use one fixed ARGB text colour; the selected row
        // shows the icon and uses another.
        if (selectItem != position) {
            holder.rechargeTvPrice.setSelected(false);
            holder.rechargeIvIsSelect.setVisibility(View.GONE);
            holder.rechargeTvPrice.setTextColor(0xff181818);
        } else {
            holder.rechargeTvPrice.setSelected(true);
            holder.rechargeIvIsSelect.setVisibility(View.VISIBLE);
            holder.rechargeTvPrice.setTextColor(0xffff1913);
        }

    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(rules);
    }

    public void setOnSelecePriceListener(OnSelectPriceListener listener) {
        this.listener = listener;
    }

    public interface OnSelectPriceListener {
        void onItem(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recharge_tv_price)
        TextView rechargeTvPrice;
        @BindView(R.id.recharge_iv_is_select)
        ImageView rechargeIvIsSelect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            bindListener();
        }

        private void bindListener() {
            rechargeTvPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) itemView.getTag(R.id.tag_item_id);
                    // Tapping the row that is already selected changes nothing and does not notify
                    // the listener.
                    if (selectItem == tag) return;
                    selectItem = tag;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItem(selectItem);
                    }
                }
            });
        }
    }
}
