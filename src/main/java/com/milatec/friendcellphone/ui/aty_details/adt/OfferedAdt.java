/*
 * Lists open group orders with each organizer's avatar, nickname, remaining headcount and a live
 * countdown to the group's end time. Each bind cancels the holder's previous Timer and starts a
 * new one on the row's time TextView, ticking every 500 ms. Taps on the row or on its join view
 * report the tagged position, with BTN_TYPE_ITEM or BTN_TYPE_BTN, to the OnGroupItemListener. A
 * countdown that ran more than two ticks before ending asks that listener to refresh the groups.
 */
package com.milatec.friendcellphone.ui.aty_details.adt;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.GroupListBean;
import com.milatec.friendcellphone.utils.TimeUtils;

import java.util.Date;
import java.util.List;

import org.xutils.x;

/**
 * 拼单列表的RecyclerView的Adapter
 */
public class OfferedAdt extends RecyclerView.Adapter<OfferedAdt.ViewHolder> {

    /**
     * Type values passed to onGroupItem, so one callback can tell a row tap (0) from a tap on the
     * join view (1).
     */
    public static final int BTN_TYPE_ITEM = 0;
    public static final int BTN_TYPE_BTN  = 1;

    private List<GroupListBean.ListBean> groupList;
    private OnGroupItemListener          listener;

    public OfferedAdt() {
    }

    public OfferedAdt(List<GroupListBean.ListBean> groupList) {
        this.groupList = groupList;
    }

    public void setGroupList(List<GroupListBean.ListBean> groupList) {
        this.groupList = groupList;
        notifyDataSetChanged();
    }

    @Override
    public OfferedAdt.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_seckill_details_offered, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfferedAdt.ViewHolder holder, int position) {
        GroupListBean.ListBean group = groupList.get(position);
        ImageLoader.loadUrl2Image(group.getAvatar_path(), holder.offeredCivHead, 0);
        holder.offeredTvAlias.setText(group.getNickname());
        // Shows people_sur followed by the R.string.person text, read through the xUtils
        // application object.
        holder.offeredTvNumber.setText(group.getPeople_sur() + x.app().getString(R.string.person));
        // Holders are recycled, so the old countdown must stop first; otherwise two timers would
        // keep writing different times into the same TextView.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        // end_time is read as seconds and converted to milliseconds before the current time is
        // subtracted. An end_time 3600 seconds ahead gives a 3,600,000 ms countdown. A past
        // end_time gives a non-positive duration, so the timer finishes at once; a non-numeric one
        // throws NumberFormatException.
        holder.timer = new Timer(holder.offeredTvTime, Long.parseLong(group.getEnd_time()) * 1000 - new Date().getTime());
        holder.timer.start();
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(groupList);
    }

    public void setOnGroupItemListener(OnGroupItemListener listener) {
        this.listener = listener;
    }

    public interface OnGroupItemListener {
        void onGroupItem(View view, int position, int type);

        /**
         * Called from Timer.onFinish when a countdown that had really been running reaches zero.
         */
        void onRefreshGroup();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.offered_civ_head)
        CircularImageView offeredCivHead;
        @BindView(R.id.offered_tv_alias)
        TextView          offeredTvAlias;
        @BindView(R.id.offered_tv_number)
        TextView          offeredTvNumber;
        @BindView(R.id.offered_tv_time)
        TextView          offeredTvTime;
        @BindView(R.id.offered_tv_to_regiment)
        TextView          offeredTvToRegiment;
        View itemView;
        /**
         * The countdown now driving offeredTvTime; replaced on every bind.
         */
        Timer timer;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reads the position tagged at bind time, because this listener is
                        // attached only once per holder.
                        int position = (int) itemView.getTag(R.id.tag_item_id);
                        listener.onGroupItem(v, position, BTN_TYPE_ITEM);
                    }
                }
            });
            offeredTvToRegiment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = (int) itemView.getTag(R.id.tag_item_id);
                        listener.onGroupItem(v, position, BTN_TYPE_BTN);
                    }
                }
            });
        }
    }

    class Timer extends CountDownTimer {

        private TextView offeredTvTime;
        private boolean  isRefresh   = false;
        /**
         * Ticks since start. After the third tick isRefresh turns true, which with 500 ms ticks is
         * about one second of running.
         */
        private int countNumber = 0;

        public Timer(TextView offeredTvTime, long millisInFuture) {
            super(millisInFuture, 500);
            this.offeredTvTime = offeredTvTime;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            offeredTvTime.setText(TimeUtils.getHour(millisUntilFinished) + ":" +
                    TimeUtils.getMinute(millisUntilFinished) + ":" +
                    TimeUtils.getSecond(millisUntilFinished));
            countNumber++;
            if (2 < countNumber) {
                isRefresh = true;
            }
        }

        @Override
        public void onFinish() {
            offeredTvTime.setText("00:00:00");
            // Only a countdown that ticked more than twice asks for a refresh, so a group bound
            // with under about a second left shows 00:00:00 without calling onRefreshGroup. Flag
            // and counter are reset so a repeated finish does not refresh again.
            if (isRefresh) {
                isRefresh = false;
                countNumber = 0;
                if (listener != null) {
                    listener.onRefreshGroup();
                }
            }
        }
    };
}
