/*
 * Turns a list of order goods into list rows, reusing each row's ViewHolder through the view tag
 * and refilling it from the item on every getView. The order status given to setStatus decides
 * which of the evaluate and refund buttons show and how the refund button looks. Both buttons get
 * their click listeners once per holder, and each bind writes the current row position into their
 * tag under tag_order_details. A click then passes that position and a BTN_TYPE code to the
 * OnGoodsListener, if one is set.
 */
package com.milatec.friendcellphone.ui.order.order_details.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.OrderDetailBean;

import java.util.List;

import org.xutils.x;

public class GoodsAdt extends BaseAdapter {

    /**
     * These codes arrive as the second argument of OnGoodsListener.onGood and tell which button in
     * the row was clicked.
     */
    public final static int BTN_TYPE_EVALUATE = 0x0;
    public final static int BTN_TYPE_REFUND = 0x1;

    private List<OrderDetailBean.GoodsListBean> goods;
    /**
     * Compared against "1", "2", "3", "4" and "11" in bindData. It must be set before any row
     * binds, because a switch on a null String throws NullPointerException.
     */
    private String status;
    /**
     * May be null, in which case button clicks do nothing.
     */
    private OnGoodsListener listener;

    public GoodsAdt() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public GoodsAdt(List<OrderDetailBean.GoodsListBean> goods) {
        this.goods = goods;
    }

    /**
     * Keeps the given list reference and asks the attached view to redraw.
     */
    public void setGoods(List<OrderDetailBean.GoodsListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(goods);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without attaching it to parent, since the list attaches it itself.
        // The holder is kept in the tag so that recycled rows skip the view lookups and the
        // listener setup.
        if (null == convertView) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.listitem_order_details_good, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Binding runs for both new and recycled rows, so it must overwrite any state left over
        // from the row's previous item.
        bindData(holder, position);

        return convertView;
    }

    private void bindData(ViewHolder holder, int position) {
        OrderDetailBean.GoodsListBean good = goods.get(position);
        ImageLoader.loadUrl2Image(good.getCover_path(), holder.orderDetailsIvSample, 0);
        holder.orderDetailsTvName.setText(good.getGoods_name());
        // The currency string is prefixed to the price as given, with no formatting.
        holder.orderDetailsTvPrice.setText(x.app().getString(R.string.currency) + good.getPrice());
        holder.orderDetailsTvSpecification.setText(good.getGoods_attr_desc());
        // For example, a quantity of 2 shows as "×2".
        holder.orderDetailsTvNumber.setText("×" + good.getQuantity());

        // Start from defaults, evaluate hidden and refund shown, because a recycled row keeps the
        // visibility from its last item. The status cases below only override these defaults.
        holder.orderDetailsTvEvaluate.setVisibility(View.GONE);
        holder.orderDetailsTvRefund.setVisibility(View.VISIBLE);

        String refund_status_name = good.getRefund_status_name();

        // Take status "2". A refund status of "9" hides the refund button. An empty refund status
        // with no name shows R.string.refund text, unselected, in 0xff626262. A non-empty refund
        // status selects the button and uses 0xffff1913, showing the refund status name when there
        // is one.
        switch (status) {
            case "1":
                holder.orderDetailsTvRefund.setVisibility(View.GONE);
                break;
            case "2":
                holder.orderDetailsTvRefund.setVisibility("9".equals(good.getRefund_status()) ? View.GONE : View.VISIBLE);
                holder.orderDetailsTvRefund.setText(StringUtils.isEmpty(refund_status_name) ? x.app().getString(R.string.refund) : refund_status_name);
                holder.orderDetailsTvRefund.setSelected(!StringUtils.isEmpty(good.getRefund_status()));
                holder.orderDetailsTvRefund.setTextColor(!StringUtils.isEmpty(good.getRefund_status()) ? 0xffff1913 : 0xff626262);
                break;
            case "3":
                holder.orderDetailsTvRefund.setVisibility("9".equals(good.getRefund_status()) ? View.GONE : View.VISIBLE);
                holder.orderDetailsTvRefund.setText(StringUtils.isEmpty(refund_status_name) ? x.app().getString(R.string.refund) : refund_status_name);
                holder.orderDetailsTvRefund.setSelected(!StringUtils.isEmpty(good.getRefund_status()));
                holder.orderDetailsTvRefund.setTextColor(!StringUtils.isEmpty(good.getRefund_status()) ? 0xffff1913 : 0xff626262);
                break;
            case "4":
                holder.orderDetailsTvRefund.setVisibility("9".equals(good.getRefund_status()) ? View.GONE : View.VISIBLE);
                holder.orderDetailsTvRefund.setText(StringUtils.isEmpty(refund_status_name) ? x.app().getString(R.string.refund) : refund_status_name);
                holder.orderDetailsTvRefund.setSelected(!StringUtils.isEmpty(good.getRefund_status()));
                holder.orderDetailsTvRefund.setTextColor(!StringUtils.isEmpty(good.getRefund_status()) ? 0xffff1913 : 0xff626262);
                // Only in status "4" can the evaluate button appear, and only when is_comm is "0".
                holder.orderDetailsTvEvaluate.setVisibility("0".equals(good.getIs_comm()) ? View.VISIBLE : View.GONE);
                break;
            case "11":
                holder.orderDetailsTvRefund.setVisibility(View.GONE);
                break;
        }

        // The listeners are installed once per holder, so the position must be refreshed here for
        // a recycled row to report its current index.
        holder.orderDetailsTvEvaluate.setTag(R.id.tag_order_details, position);
        holder.orderDetailsTvRefund.setTag(R.id.tag_order_details, position);
    }

    /**
     * Kept non-static so its click listeners can read the adapter's listener field at click time.
     */
    class ViewHolder {
        @BindView(R.id.order_details_iv_sample)
        ImageView orderDetailsIvSample;
        @BindView(R.id.order_details_tv_name)
        TextView orderDetailsTvName;
        @BindView(R.id.order_details_tv_price)
        TextView orderDetailsTvPrice;
        @BindView(R.id.order_details_tv_specification)
        TextView orderDetailsTvSpecification;
        @BindView(R.id.order_details_tv_number)
        TextView orderDetailsTvNumber;
        @BindView(R.id.order_details_tv_evaluate)
        TextView orderDetailsTvEvaluate;
        @BindView(R.id.order_details_tv_refund)
        TextView orderDetailsTvRefund;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            bindListener();
        }

        private void bindListener() {
            orderDetailsTvEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The tag always holds an Integer, because getView binds the row and
                        // writes the tag before the row is returned.
                        listener.onGood((int) v.getTag(R.id.tag_order_details), BTN_TYPE_EVALUATE);
                    }
                }
            });

            orderDetailsTvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGood((int) v.getTag(R.id.tag_order_details), BTN_TYPE_REFUND);
                    }
                }
            });
        }
    }

    public void setOnGoodsListener(OnGoodsListener listener) {
        this.listener = listener;
    }

    /**
     * position is the adapter row index and type is BTN_TYPE_EVALUATE or BTN_TYPE_REFUND.
     */
    public interface OnGoodsListener {
        void onGood(int position, int type);
    }
}
