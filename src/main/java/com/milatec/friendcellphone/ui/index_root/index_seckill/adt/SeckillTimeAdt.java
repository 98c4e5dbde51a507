/*
 * Shows flash-sale sessions as RecyclerView cells that split the display width among at most four
 * cells, colouring each cell by its selected flag and its status. setSessions swaps the list and
 * rebinds everything. Taps on a cell's container are reported with the position stored as a tag at
 * bind time. The highlight comes only from each bean's isSelected, so changing it means updating
 * the beans and rebinding.
 */
package com.milatec.friendcellphone.ui.index_root.index_seckill.adt;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.config.Settings;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.seckill.GetSeckillListBean;

import java.util.List;

public class SeckillTimeAdt extends RecyclerView.Adapter<SeckillTimeAdt.ViewHolder> {

    private List<GetSeckillListBean.ListBean> sessions;

    public SeckillTimeAdt() {
    }

    public SeckillTimeAdt(List<GetSeckillListBean.ListBean> sessions) {
        this.sessions = sessions;
    }

    public void setSessions(List<GetSeckillListBean.ListBean> sessions) {
        this.sessions = sessions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.listitem_seckill_times, viewGroup, false));
    }

    /**
     * With fewer than four sessions, the cells share the display width equally; otherwise each
     * cell takes a quarter. For a display width of 1080, 3 sessions give 360 each and 6 give 270.
     * The count is at least 1 here because RecyclerView binds only positions below getItemCount,
     * so the division is never by zero.
     */
    private void changeItemViewWidth(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view without layout params gets WRAP_CONTENT ones, so this method sets only the width.
        if (null == lp) lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int count = getItemCount();
        if (4 > count)
            lp.width = Settings.displayWidth / count;
        else
            lp.width = Settings.displayWidth / 4;
        view.setLayoutParams(lp);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        changeItemViewWidth(viewHolder.seckillLinlayItem);

        viewHolder.itemView.setTag(R.id.tag_item_id, position);

        GetSeckillListBean.ListBean listBean = sessions.get(position);
        viewHolder.seckillTvStatus.setText(listBean.getStatus_msg());
        viewHolder.seckillTvTime.setText(listBean.getTitle());
        if (listBean.isSelected()) {
            viewHolder.seckillTvStatus.setTextColor(Color.WHITE);
            viewHolder.seckillTvTime.setTextColor(Color.WHITE);
            viewHolder.seckillLinlayItem.setSelected(true);
        } else {
            viewHolder.seckillLinlayItem.setSelected(false);
            // This is the default for status 3 and any unlisted status, while statuses 1 and 2
            // switch to 0xFF909090. A null status throws NullPointerException in the switch.
            int textColor = 0xFF333333;
            switch (listBean.getStatus()) {
                case "1":
                case "2":
                    textColor = 0xFF909090;
                    break;
                case "3":
                    break;
            }
            viewHolder.seckillTvStatus.setTextColor(textColor);
            viewHolder.seckillTvTime.setTextColor(textColor);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(sessions);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.seckill_tv_time)
        TextView seckillTvTime;
        @BindView(R.id.seckill_tv_status)
        TextView seckillTvStatus;
        @BindView(R.id.seckill_linlay_item)
        LinearLayout seckillLinlayItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            bindListener();
        }

        private void bindListener() {
            // Taps are taken on the container view rather than the whole itemView, and they report
            // the position from the tag.
            seckillLinlayItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) itemView.getTag(R.id.tag_item_id);

                    if (listener != null) {
                        listener.onSeckillTimeItem(view, position);
                    }
                }
            });
        }
    }

    private OnSeckillTimeItemListener listener;

    public void setOnSeckillTimeItemListener(OnSeckillTimeItemListener listener) {
        this.listener = listener;
    }

    public interface OnSeckillTimeItemListener {
        void onSeckillTimeItem(View view, int position);
    }
}
