/*
 * Shows hot-sell goods in a RecyclerView, one listitem_commodity row per entry of goodsList, and
 * reports taps on a row or its cart icon to a single listener. Each bind stores the row's position
 * in the item view's tag, and both click handlers read that tag back. The listener therefore gets
 * the position from the last bind, together with TYPE_CLICK_ITEM or TYPE_CLICK_CART, which the
 * presenter's clickCommodity handles as types 0 and 1.
 */
package com.milatec.friendcellphone.ui.hot_sell.adt;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;

import java.util.List;

public class HotSellAdt extends RecyclerView.Adapter<HotSellAdt.ViewHolder> {

    private List<GoodsListBean.ListBean> goodsList;
    private OnHotSellItemListener listener;
    private Context context;

    public HotSellAdt() {
    }

    public HotSellAdt(List<GoodsListBean.ListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsList(List<GoodsListBean.ListBean> goodsList) {
        this.goodsList = goodsList;
        // The whole list is redrawn, since no per-item change is known here.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent so rows are inflated with the RecyclerView's own context.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_commodity, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsListBean.ListBean bean = goodsList.get(position);
        ImageLoader.loadUrl2Image(bean.getCover_path(), holder.commodityIvSpecimen, 0);
        holder.commodityTvName.setText(bean.getGoods_name());
        holder.commodityTvSalesVolume.setText(bean.getSales());
        holder.commodityTvPrice.setText(bean.getPrice());
        String original_price = bean.getActivity().getOriginal_price();
        // The struck-through original price shows only when it is non-empty. Visibility is set in
        // both branches because holders are reused across rows.
        if (StringUtils.isEmpty(original_price)) {
            holder.commodityTvRawPrice.setVisibility(View.GONE);
        } else {
            holder.commodityTvRawPrice.setVisibility(View.VISIBLE);
            holder.commodityTvRawPrice.setText(original_price);
        }
        // The click listeners are attached once in the holder's constructor, so the position they
        // read must be refreshed on every bind.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        // goodsList is null after the no-argument constructor until setGoodsList is called, and
        // ListUtils.getSize receives it as it is.
        return ListUtils.getSize(goodsList);
    }

    public void setOnHotSellItemListener(OnHotSellItemListener listener) {
        this.listener = listener;
    }

    /**
     * Type codes passed to the listener; the presenter's clickCommodity switches on the same
     * values 0 and 1.
     */
    static public final int TYPE_CLICK_ITEM = 0, TYPE_CLICK_CART = 1;

    public interface OnHotSellItemListener {
        void onHotSellItem(View view, int position, int type);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commodity_iv_specimen)
        ImageView commodityIvSpecimen;
        @BindView(R.id.commodity_tv_name)
        TextView commodityTvName;
        @BindView(R.id.commodity_tv_sales_volume)
        TextView commodityTvSalesVolume;
        @BindView(R.id.commodity_tv_price)
        TextView commodityTvPrice;
        @BindView(R.id.commodity_tv_raw_price)
        TextView commodityTvRawPrice;
        @BindView(R.id.commodity_iv_cart)
        ImageView commodityIvCart;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            // Strike-through is added to the paint once per holder while its other flags are kept.
            commodityTvRawPrice.getPaint().setFlags(commodityTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while no listener is set.
                    if (listener != null)
                        listener.onHotSellItem(view, (Integer) ViewHolder.this.itemView.getTag(R.id.tag_item_id), TYPE_CLICK_ITEM);
                }
            });
            commodityIvCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onHotSellItem(view, (Integer) ViewHolder.this.itemView.getTag(R.id.tag_item_id), TYPE_CLICK_CART);
                }
            });
        }
    }
}
