/*
 * Lists sign records, one row each, showing the trend name, creation time and amount followed by
 * the gold coin unit. The adapter keeps a reference to the list it is given rather than a copy of
 * it. It redraws every row when setSignRecord is called.
 */
package com.milatec.friendcellphone.ui.mine.sign_in.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.SignRecordsBean;

import java.util.List;

import org.xutils.x;

public class SignInAdt extends RecyclerView.Adapter<SignInAdt.ViewHolder> {

    private List<SignRecordsBean.ListBean> signRecord;

    public SignInAdt() {
    }

    public SignInAdt(List<SignRecordsBean.ListBean> signRecord) {
        this.signRecord = signRecord;
    }

    public void setSignRecord(List<SignRecordsBean.ListBean> signRecord) {
        this.signRecord = signRecord;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows reuse the wallet list item layout, which is why the holder fields carry wallet
        // names.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SignRecordsBean.ListBean recordsBean = signRecord.get(position);
        holder.myWalletTvFlow.setText(recordsBean.getTrend_name());
        holder.myWalletTvTime.setText(recordsBean.getCreate_time());
        // The amount text joins the symbol name, the quantity and the coin unit string; if the
        // symbol name is "+" and the quantity is "5", the text reads "+5" followed by the unit.
        holder.myWalletTvNumber.setText(recordsBean.getSymbol_name() + recordsBean.getQuantity()+ x.app().getString(R.string.friend_gold_coin));
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of whatever list was last set.
        return ListUtils.getSize(signRecord);
    }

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
