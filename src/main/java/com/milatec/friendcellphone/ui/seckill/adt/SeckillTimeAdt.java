/*
 * Shows seckill sessions as a row of tabs, highlights one chosen session and reports taps on it.
 * selectItem starts at 0, so the first session is highlighted until a tap moves it.
 * onBindViewHolder reads selectItem to give that row white text and the selected state, and gives
 * the other rows colours based on their status. Each bind also sizes the tab from
 * Settings.displayWidth and stores the row position in the item tag. The click listener reads that
 * tag back to update selectItem, redraw all rows and call the listener.
 */
package com.milatec.friendcellphone.ui.seckill.adt;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    /**
     * Index of the highlighted session; setSessions does not reset it, so after a shorter list
     * arrives it can point past the end, and then no row is highlighted.
     */
    private int selectItem = 0;
    private OnSeckillTimeItemListener listener;

    public SeckillTimeAdt() {
    }

    public SeckillTimeAdt(List<GetSeckillListBean.ListBean> sessions) {
        this.sessions = sessions;
    }

    public void setSessions(List<GetSeckillListBean.ListBean> sessions) {
        this.sessions = sessions;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_seckill_times, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 刷新item宽度，一屏最多显示4个
     * @param itemView itemView
     */
    private void changeItemViewWidth(View itemView) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // The view may carry no layout params yet; wrap-content params are created so that a width
        // can be set.
        if (null == params) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The width is Settings.displayWidth divided by the item count, capped at four per screen:
        // with a width of 1080, three sessions get 360 each and six get 270 each. RecyclerView
        // binds only when the count is above zero, so the division never sees zero.
        int itemCount = this.getItemCount();
        if (4 > itemCount) {
            params.width = Settings.displayWidth / itemCount;
        } else {
            params.width = Settings.displayWidth / 4;
        }
        itemView.setLayoutParams(params);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        /*    刷新宽度    */
        changeItemViewWidth(holder.seckillLinlayItem);
        /*    设置值   */
        holder.itemView.setTag(R.id.tag_item_id, position);
        GetSeckillListBean.ListBean bean = sessions.get(position);
        holder.seckillTvStatus.setText(bean.getStatus_msg());
        holder.seckillTvTime.setText(bean.getTitle());
        // 颜色根据状态改变
        if (selectItem == position) {
            // Only the highlighted row sets the layout's selected state, and the else branch
            // clears it, so a recycled holder never keeps a stale highlight.
            holder.seckillTvStatus.setTextColor(Color.WHITE);
            holder.seckillTvTime.setTextColor(Color.WHITE);
            holder.seckillLinlayItem.setSelected(true);
        } else {
            holder.seckillLinlayItem.setSelected(false);
            // Unselected rows keep 0xff909090 for status "1" or "2"; any other status gets
            // 0xff333333.
            int color = 0xff909090;
            switch (bean.getStatus()) {
                case "1":
                case "2":
                    break;
                default:
                    color = 0xff333333;
                    break;
            }
            holder.seckillTvStatus.setTextColor(color);
            holder.seckillTvTime.setTextColor(color);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(sessions);
    }

    public void setOnSeckillTimeItemListener(OnSeckillTimeItemListener listener) {
        this.listener = listener;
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
            // The listener is on the inner layout, the same view whose width changeItemViewWidth
            // sets.
            seckillLinlayItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the tag set in the latest bind of this holder.
                    int position = (int) itemView.getTag(R.id.tag_item_id);
                    /*    记录选中的 item 刷新颜色变化   */
                    if (selectItem != position) {
                        // Refreshing the whole list recolours both the previously selected row and
                        // the newly selected one.
                        selectItem = position;
                        notifyDataSetChanged();
                    }
                    // The listener is called even when the tapped session was already selected.
                    if (null != listener) {
                        listener.onSeckillTimeItem(v, position);
                    }
                }
            });
        }
    }

    public interface OnSeckillTimeItemListener {
        /**
         * 秒杀 时间段 item点击
         * @param view view
         * @param position 点击item
         */
        void onSeckillTimeItem(View view, int position);
    }
}
