/*
 * Lists a member's withdrawal accounts, one row per bank card showing the bank's logo, name and
 * account number. Rows are recycled through a ViewHolder stored in each view's tag. setBankCarts
 * replaces the whole list and refreshes the display.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart.adt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.finance.MyWithdrawAccountBean;

import java.util.List;

public class BankCartAdt extends BaseAdapter {

    private Context context;

    /**
     * Rows map one to one onto this list's positions; the no-argument constructor leaves it null.
     */
    private List<MyWithdrawAccountBean.ListBean> bankCarts;

    public BankCartAdt() {
    }

    public BankCartAdt(List<MyWithdrawAccountBean.ListBean> bankCarts) {
        this.bankCarts = bankCarts;
    }

    public void setBankCarts(List<MyWithdrawAccountBean.ListBean> bankCarts) {
        this.bankCarts = bankCarts;
        // Without this call the list view would keep drawing the old rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(bankCarts);
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position also serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Taken from the parent on each call, so the inflater uses the list's own context.
        context = viewGroup.getContext();
        ViewHolder viewHolder;
        // A new row is inflated, and its holder stored in the tag, only when there is no view to
        // reuse; a recycled row already carries its holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_select_bank_cart, viewGroup, false);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindData(viewHolder, i);

        return convertView;
    }

    private void bindData(ViewHolder viewHolder, int position) {
        // The position comes from the list view and stays below getCount, so it indexes bankCarts
        // directly.
        MyWithdrawAccountBean.ListBean bankCart = bankCarts.get(position);
        ImageLoader.loadUrl2Image(bankCart.getAgency_logo(), viewHolder.BankCartIvIcon, 0);
        viewHolder.BankCartTvCode.setText(bankCart.getAccount_number());
        viewHolder.BankCartTvName.setText(bankCart.getAgency_name());
    }

    static class ViewHolder {
        @BindView(R.id.bank_cart_iv_icon)
        ImageView BankCartIvIcon;
        @BindView(R.id.bank_cart_tv_name)
        TextView BankCartTvName;
        @BindView(R.id.bank_cart_tv_code)
        TextView BankCartTvCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
