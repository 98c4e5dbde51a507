/*
 * Shows withdrawal records as listitem_record rows with the title, the creation time and the
 * amount after a currency prefix. setRecords swaps the list and redraws every row. Each ViewHolder
 * binds its three TextViews through ButterKnife when it is created.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit.record.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.finance.WithdrawRecordsBean;

import java.util.List;

import org.xutils.x;

/**
 * 提现记录
 */

public class RecordAdt extends RecyclerView.Adapter<RecordAdt.ViewHolder> {

    /**
     * Stored as given, without a copy, so it is the same list object the caller keeps adding to.
     */
    private List<WithdrawRecordsBean.ListBean> records;

    public RecordAdt() {
    }

    public RecordAdt(List<WithdrawRecordsBean.ListBean> records) {
        this.records = records;
    }

    public void setRecords(List<WithdrawRecordsBean.ListBean> records) {
        this.records = records;
        // A full redraw, because one call may replace all rows or add new ones.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordAdt.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WithdrawRecordsBean.ListBean record = records.get(position);
        holder.recordTvFlow.setText(record.getTitle());
        holder.recordTvTime.setText(record.getCreate_time());
        // The currency string and getAmounts() are joined with no separator between them.
        holder.recordTvNumber.setText(x.app().getString(R.string.currency) + record.getAmounts());
    }

    @Override
    public int getItemCount() {
        // The item count comes from ListUtils.getSize on the stored list, which is null until
        // records are set.
        return ListUtils.getSize(records);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.record_tv_flow)
        TextView recordTvFlow;
        @BindView(R.id.record_tv_time)
        TextView recordTvTime;
        @BindView(R.id.record_tv_number)
        TextView recordTvNumber;

        public ViewHolder(View inflate) {
            super(inflate);
            // Fills the three @BindView fields from the inflated row before any bind call uses
            // them.
            ButterKnife.bind(this, inflate);
        }
    }
}
