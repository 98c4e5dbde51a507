/*
 * Adapts a list of logistics tracking entries to RecyclerView rows, each showing an entry's text
 * and its time. Rows are inflated from one layout, and the ViewHolder has ButterKnife fill its two
 * TextViews. The list may start null and be swapped later through setLogisticsBeans, which
 * triggers a full rebind.
 */
package com.milatec.friendcellphone.ui.order.logistics_details.adt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.GetLogisticsBean;

import java.util.List;

public class LogisticsDetailsAdt extends RecyclerView.Adapter<LogisticsDetailsAdt.ViewHolder> {

    private Context                    mContext;
    private List<GetLogisticsBean.ListBean> mLogisticsBeans;

    public LogisticsDetailsAdt(Context context) {
        // Leaves the list null until setLogisticsBeans supplies one.
        this(context, null);
    }

    public LogisticsDetailsAdt(Context context, List<GetLogisticsBean.ListBean> logisticsBeans) {
        mContext = context;
        mLogisticsBeans = logisticsBeans;
    }

    @Override
    public LogisticsDetailsAdt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        return new LogisticsDetailsAdt.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.listitem_logistics_details, parent, false));
    }

    @Override
    public void onBindViewHolder(LogisticsDetailsAdt.ViewHolder holder, int position) {
        GetLogisticsBean.ListBean listBean = mLogisticsBeans.get(position);

        holder.logisticsTvContent.setText(listBean.getContext());
        holder.logisticsTvTime.setText(listBean.getFtime());
    }

    @Override
    public int getItemCount() {
        // The size, including the null case, is delegated to ListUtils.getSize; onBindViewHolder
        // is only asked for positions below this count.
        return ListUtils.getSize(mLogisticsBeans);
    }

    /**
     * Keeps a reference to the given list, not a copy, so later changes to that list show only
     * after another notify call.
     */
    public void setLogisticsBeans(List<GetLogisticsBean.ListBean> logisticsBeans) {
        mLogisticsBeans = logisticsBeans;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_tv_content)
        TextView logisticsTvContent;
        @BindView(R.id.logistics_tv_time)
        TextView  logisticsTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
