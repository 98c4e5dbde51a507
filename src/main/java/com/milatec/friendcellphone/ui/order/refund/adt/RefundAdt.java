/*
 * RecyclerView adapter that lists refund records, one row per CsListBean.ListBean. Each row shows
 * the order serial, status name, cover image, goods name, unit price, specification, quantity and
 * an amount. Both the row and its cancel button report clicks to one OnRefundsListener. The
 * listener gets the position read from the row's tag and a BTN_TYPE_ constant saying which was
 * clicked. setRefunds swaps in a new list and redraws every row.
 */
package com.milatec.friendcellphone.ui.order.refund.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.CsListBean;

import java.util.List;

import org.xutils.x;

public class RefundAdt extends RecyclerView.Adapter<RefundAdt.ViewHolder> {

    /**
     * Button type passed to the listener when the row itself, not the cancel button, is clicked.
     */
    public static final int BTN_TYPE_ITEM = 0;
    /**
     * 取消申请退款按钮
     */
    public static final int BTN_TYPE_CANCEL = 1;

    /**
     * Stored as given, not copied. Stays unset when the no-argument constructor is used until
     * setRefunds is called.
     */
    private List<CsListBean.ListBean> refunds;
    /**
     * Optional; while it is null, clicks on rows and cancel buttons are ignored.
     */
    private RefundAdt.OnRefundsListener listener;

    public RefundAdt() {
    }

    public RefundAdt(List<CsListBean.ListBean> refunds) {
        this.refunds = refunds;
    }

    public void setRefunds(List<CsListBean.ListBean> refunds) {
        this.refunds = refunds;
        // Without this full refresh the RecyclerView would keep showing rows from the old list.
        notifyDataSetChanged();
    }

    @Override
    public RefundAdt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; attaching here as
        // well would add it twice.
        return new RefundAdt.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_refund, parent, false));
    }

    @Override
    public void onBindViewHolder(RefundAdt.ViewHolder holder, int position) {
        // position must be a valid index into refunds, which holds as long as getItemCount reports
        // this same list.
        CsListBean.ListBean bean = refunds.get(position);
        holder.refundTvSerialNumber.setText(bean.getOrder_sn());
        holder.refundTvStatus.setText(bean.getRefund_status_name());
        ImageLoader.loadUrl2Image(bean.getCover_path(), holder.refundIvGoodSample, 0);
        holder.refundTvGoodName.setText(bean.getGoods_name());
        // Unit price is the currency string with the price appended as text, with no number
        // formatting.
        holder.refundTvGoodPrice.setText(x.app().getString(R.string.currency) + bean.getPrice());
        holder.refundTvGoodSpecification.setText(bean.getGoods_attr_desc());
        // Quantity is shown with a multiplication sign, e.g. an apply_refund_quantity of 2 shows
        // "×2".
        holder.refundTvGoodNumber.setText("×" + bean.getApply_refund_quantity());
        // The amount field depends on the status code: when it equals "8", refund_amounts is
        // shown, otherwise apply_refund_amounts is.
        holder.refundTvPrice.setText(x.app().getString(R.string.currency) + ("8".equals(bean.getRefund_status()) ? bean.getRefund_amounts() : bean.getApply_refund_amounts()));
        // The cancel button appears only when the status equals "7"; GONE rather than INVISIBLE,
        // so it takes no space in other rows.
        holder.refundFbtnCancelApply.setVisibility("7".equals(bean.getRefund_status()) ? View.VISIBLE : View.GONE);
        // The click handlers read this tag back. The position they report is the one stored at the
        // last bind of this row.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        // Row count follows the current refunds list, so it changes only when setRefunds replaces
        // it.
        return ListUtils.getSize(refunds);
    }


    public void setOnRefundsListener(RefundAdt.OnRefundsListener listener) {
        this.listener = listener;
    }

    /**
     * Single callback for both click targets; btnType is BTN_TYPE_ITEM or BTN_TYPE_CANCEL and
     * position is the row index stored in the tag.
     */
    public interface OnRefundsListener {
        void onOrders(View view, int position, int btnType);
    }

    /**
     * Non-static inner class, so its click handlers read the adapter's current listener field at
     * click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refund_tv_serial_number)
        TextView refundTvSerialNumber;
        @BindView(R.id.refund_tv_status)
        TextView refundTvStatus;
        @BindView(R.id.refund_iv_good_sample)
        ImageView refundIvGoodSample;
        @BindView(R.id.refund_tv_good_name)
        TextView refundTvGoodName;
        @BindView(R.id.refund_tv_good_price)
        TextView refundTvGoodPrice;
        @BindView(R.id.refund_tv_good_specification)
        TextView refundTvGoodSpecification;
        @BindView(R.id.refund_tv_good_number)
        TextView refundTvGoodNumber;
        @BindView(R.id.refund_tv_price)
        TextView refundTvPrice;
        @BindView(R.id.refund_fbtn_cancel_apply)
        FButton refundFbtnCancelApply;

        /**
         * Same view the base class holds as itemView; kept here for the click handlers.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding must run before bindListener, which uses refundFbtnCancelApply and would hit
            // a null field otherwise.
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked on every click, so one set after rows were created
                    // still receives clicks.
                    if (listener != null)
                        listener.onOrders(view, (int) itemView.getTag(R.id.tag_item_id), BTN_TYPE_ITEM);
                }
            });
            // Android delivers a tap on the clickable button to this listener, not to the row's,
            // so each tap reports exactly one btnType.
            refundFbtnCancelApply.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onOrders(view, (int) itemView.getTag(R.id.tag_item_id), BTN_TYPE_CANCEL);
                }
            });
        }
    }
}
