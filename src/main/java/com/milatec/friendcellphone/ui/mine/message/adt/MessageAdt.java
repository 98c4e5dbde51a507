/*
 * Shows a list of message entries in a RecyclerView, one row per entry with subject, time, content
 * and an unread dot. setMsg replaces the list and redraws every row. Each bound row stores its
 * position as a view tag, and the row's click listener reads that tag back to report which entry
 * was tapped to the listener set by setOnMessageItemListener.
 */
package com.milatec.friendcellphone.ui.mine.message.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.home_message.MsgListBean;

import java.util.List;

public class MessageAdt extends RecyclerView.Adapter<MessageAdt.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to the list show only after
     * setMsg or another notify call.
     */
    private List<MsgListBean.ListBean> msg;

    private OnMessageItemListener listener;

    public MessageAdt() { }

    public MessageAdt(List<MsgListBean.ListBean> msg) {
        this.msg = msg;
    }

    public void setMsg(List<MsgListBean.ListBean> msg) {
        this.msg = msg;
        // notifyDataSetChanged redraws every row, because the adapter keeps no record of which
        // entries changed.
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_message, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click listener is built once in the ViewHolder constructor, so it needs this tag to
        // learn which entry a recycled row now shows; the tag is rewritten on every bind.
        holder.itemView.setTag(R.id.tag_item_id, position);

        MsgListBean.ListBean bean = msg.get(position);
        holder.messageTvTitle.setText(bean.getSubject());
        holder.messageTvTime.setText(bean.getCreate_time());
        // A status of "0" counts as unread and shows the dot; any other value, null included,
        // hides it with GONE so it takes no space.
        boolean isNotRead = "0".equals(bean.getStatus());
        holder.messageViewDot.setVisibility(isNotRead ? View.VISIBLE : View.GONE);
        holder.messageTvContent.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(msg);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;

        @BindView(R.id.message_tv_title)
        TextView messageTvTitle;
        @BindView(R.id.message_tv_time)
        TextView messageTvTime;
        @BindView(R.id.message_view_dot)
        View messageViewDot;
        @BindView(R.id.message_tv_content)
        TextView messageTvContent;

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
                    // Clicks before a listener is set are dropped; the tag cast assumes
                    // onBindViewHolder has already run for this row.
                    if (null != listener) { listener.onMsg(v, (int) itemView.getTag(R.id.tag_item_id)); }
                }
            });
        }

    }

    public interface OnMessageItemListener {
        void onMsg(View v, int position);
    }

    public void setOnMessageItemListener(OnMessageItemListener listener) {
        this.listener = listener;
    }
}
