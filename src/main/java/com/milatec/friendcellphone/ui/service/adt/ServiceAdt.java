/*
 * RecyclerView adapter that shows one TextView row per service phone entry. Each row is labelled
 * by its position, not by the entry's data. The activity supplies the list through setPhoneBeans.
 * Before that the list is null, and the row count comes from ListUtils.getSize.
 */
package com.milatec.friendcellphone.ui.service.adt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.GetServicePhoneBean;

import java.util.List;

public class ServiceAdt extends RecyclerView.Adapter<ServiceAdt.ViewHolder> {

    private Context mContext;
    private List<GetServicePhoneBean.ListBean> phoneBeans;

    public ServiceAdt(Context mContext) {
        this.mContext = mContext;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView itemView;

        public ViewHolder(View view) {
            super(view);
            // The item layout's root must be a TextView, because the inflated view is cast
            // directly.
            itemView = (TextView) view;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.listitem_customer_service, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Rows are numbered from one. For example, position 0 shows 客服1 and position 2 shows 客服3.
        // The phone number itself is never shown.
        viewHolder.itemView.setText("客服" + (i + 1));
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(phoneBeans);
    }

    public void setPhoneBeans(List<GetServicePhoneBean.ListBean> phoneBeans) {
        this.phoneBeans = phoneBeans;
        // The whole list reference is replaced, so every row is redrawn.
        notifyDataSetChanged();
    }
}
