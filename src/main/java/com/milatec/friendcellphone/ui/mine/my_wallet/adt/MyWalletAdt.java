/*
 * Turns a list of balance records into RecyclerView rows, each inflated from listitem_my_wallet
 * and showing the record's trend name, creation time and signed amount. The list comes either from
 * the constructor or from setBalanceRecords, which also asks every row to be redrawn. getItemCount
 * tells RecyclerView how many positions exist, and onBindViewHolder then reads the record at each
 * position into a recycled ViewHolder.
 */
package com.milatec.friendcellphone.ui.mine.my_wallet.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.finance.BalanceRecordsBean;

import java.util.List;

import org.xutils.x;

public class MyWalletAdt extends RecyclerView.Adapter<MyWalletAdt.ViewHolder> {

    /**
     * Held by reference, not copied, and stays null when the no-argument constructor is used until
     * setBalanceRecords is called.
     */
    private List<BalanceRecordsBean.ListBean> balanceRecords;

    public MyWalletAdt() {
    }

    public MyWalletAdt(List<BalanceRecordsBean.ListBean> balanceRecords) {
        this.balanceRecords = balanceRecords;
    }

    public void setBalanceRecords(List<BalanceRecordsBean.ListBean> balanceRecords) {
        this.balanceRecords = balanceRecords;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        BalanceRecordsBean.ListBean balanceRecordsBean = balanceRecords.get(position);
        holder.myWalletTvFlow.setText(balanceRecordsBean.getTrend_name());
        holder.myWalletTvTime.setText(balanceRecordsBean.getCreate_time());
        // The amount text joins symbol name, the currency string resource and the amount. For
        // example, a symbol name "+", a currency "$" and an amount "5" give "+$5".
        holder.myWalletTvNumber.setText(balanceRecordsBean.getSymbol_name() + x.app().getString(R.string.currency) + balanceRecordsBean.getAmounts());
        // The color is set on both branches because a recycled holder keeps the color from
        // whatever row it showed before.
        if ("1".equals(balanceRecordsBean.getSymbol())){
            holder.myWalletTvNumber.setTextColor(0xFFFF1913);
        }else{
            holder.myWalletTvNumber.setTextColor(0xFF181818);

        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(balanceRecords);
    }

    /**
     * ButterKnife.bind fills the three fields from the inflated row, and onBindViewHolder then
     * writes into them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_wallet_tv_flow)
        TextView myWalletTvFlow;
        @BindView(R.id.my_wallet_tv_time)
        TextView myWalletTvTime;
        @BindView(R.id.my_wallet_tv_number)
        TextView myWalletTvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
