/*
 * RecyclerView adapter for the order list. Each row shows the serial number, the status name, the
 * paid amount with a currency prefix, and a nested list of the order's goods. Which of the two
 * action buttons are visible, and what they say, depends on the order's status code. Clicks on the
 * row, the goods list or either button are reported through OnOrderListener with the row's bound
 * position and one of the TYPE_ constants. The presenter switches on these constants and on the
 * same status codes.
 */
package com.milatec.friendcellphone.ui.order.my_order.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.OrderListBean;

import java.util.List;

import org.xutils.x;

/**
 * Description：我的订单Adapter
 * <br/>
 */

public class MyOrderAdt extends RecyclerView.Adapter<MyOrderAdt.ViewHolder> {

    /**
     * Click kinds passed to OnOrderListener.onOrder; the presenter's clickOrder switches on these
     * values.
     */
    public static final int TYPE_ITEM      = 0;
    public static final int TYPE_CANCEL    = 1;
    public static final int TYPE_FUNCTION  = 2;

    /**
     * The list is held by reference, so changes made to it elsewhere only show after setOrders or
     * a notify call.
     */
    private List<OrderListBean.ListBean> orders;
    private OnOrderListener listener;

    public MyOrderAdt() {
    }

    public MyOrderAdt(List<OrderListBean.ListBean> orders) {
        this.orders = orders;
    }

    /**
     * This notifies a full data change, so every visible row is rebound.
     */
    public void setOrders(List<OrderListBean.ListBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderListBean.ListBean bean = orders.get(position);
        // A new goods adapter is built on every bind, so a recycled row never shows goods from a
        // previously bound order.
        holder.myOrderLlviewCommodity.setAdapter(new MyOrderCommodityAdt(bean.getGoods_list()));

        holder.myOrderTvSerialNumber.setText(bean.getOrder_sn());
        holder.myOrderTvStatus.setText(bean.getStatus_name());
        holder.myOrderTvPrice.setText(x.app().getString(R.string.currency) + bean.getPay_amounts());
        // Both buttons are made visible again first, because recycled holders may still be hidden
        // from an earlier order with status "2", "4" or "11".
        holder.myOrderBtnCancel.setVisibility(View.VISIBLE);
        holder.myOrderFbtnFunction.setVisibility(View.VISIBLE);
        // Status "1" shows cancel and pay. "2" and "4" hide both buttons. "3" shows logistics and
        // confirm-receipt. "11" shows only the delete button.
        switch (bean.getStatus()) {
            case "1":
                holder.myOrderBtnCancel.setText(x.app().getString(R.string.cancel));
                holder.myOrderFbtnFunction.setText(x.app().getString(R.string.pay));
                break;
            case "2":
                holder.myOrderBtnCancel.setVisibility(View.GONE);
                holder.myOrderFbtnFunction.setVisibility(View.GONE);
                break;
            case "3":
                holder.myOrderBtnCancel.setText(x.app().getString(R.string.check_logistics));
                holder.myOrderBtnCancel.setVisibility(View.VISIBLE);
                holder.myOrderFbtnFunction.setText(x.app().getString(R.string.confirm_receiving));
                break;
            case "4":
                holder.myOrderBtnCancel.setVisibility(View.GONE);
                holder.myOrderFbtnFunction.setVisibility(View.GONE);
                break;
            case "11":
                holder.myOrderBtnCancel.setVisibility(View.GONE);
                holder.myOrderFbtnFunction.setText(x.app().getString(R.string.delete_order));
                break;
        }

        // The click listeners read this tag at click time, so a recycled holder reports the
        // position of the order it currently shows.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        // ListUtils.getSize is used so that an adapter built without a list shows no rows.
        return ListUtils.getSize(orders);
    }

    /**
     * This is an inner, non-static class, so its click listeners can reach the adapter's listener
     * field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        @BindView(R.id.my_order_tv_serial_number)
        TextView myOrderTvSerialNumber;
        @BindView(R.id.my_order_tv_status)
        TextView myOrderTvStatus;
        @BindView(R.id.my_order_llview_commodity)
        LinearListView myOrderLlviewCommodity;
        @BindView(R.id.my_order_tv_price)
        TextView myOrderTvPrice;
        @BindView(R.id.my_order_btn_cancel)
        TextView myOrderBtnCancel;
        @BindView(R.id.my_order_fbtn_function)
        FButton myOrderFbtnFunction;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        /**
         * The listeners are attached once, when the holder is created. Each click looks up the
         * current position from the row tag and checks that a listener is set.
         */
        private void bindListener() {
            myOrderLlviewCommodity.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView parent, View view, int position, long id) {
                    // A tap on any goods item reports the whole order as TYPE_ITEM; the inner item
                    // position is not passed on.
                    if (listener != null)
                        listener.onOrder(itemView, (Integer) itemView.getTag(R.id.tag_item_id), TYPE_ITEM);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onOrder(view, (Integer) itemView.getTag(R.id.tag_item_id), TYPE_ITEM);
                }
            });
            myOrderBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onOrder(view, (Integer) itemView.getTag(R.id.tag_item_id), TYPE_CANCEL);
                }
            });
            myOrderFbtnFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onOrder(view, (Integer) itemView.getTag(R.id.tag_item_id), TYPE_FUNCTION);
                }
            });
        }
    }

    public void setOnOrderListener(OnOrderListener listener) {
        this.listener = listener;
    }

    /**
     * The position is the row's bound adapter position, and type is one of TYPE_ITEM, TYPE_CANCEL
     * or TYPE_FUNCTION.
     */
    public interface OnOrderListener {
        void onOrder(View itemView, int position, int type);
    }
}
