/*
 * Adapts a list of goods beans to commodity rows showing cover image, name, price range, sales
 * count and a struck-through original price. setGoods replaces the list and redraws all rows, and
 * the row count comes from that list. Each bind stores the row's position as a view tag. The
 * holder's two click handlers read that tag to tell the registered listener which row was tapped
 * and whether the tap was on the row or on its cart icon.
 */
package com.milatec.friendcellphone.ui.mine.collect.adt;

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

import org.xutils.x;

public class MyCollectAdt extends RecyclerView.Adapter<MyCollectAdt.ViewHolder> {

    /**
     * Type codes passed to onItem: TYPE_ITEM for a tap on the whole row, TYPE_CART for a tap on
     * the cart icon.
     */
    public static final int TYPE_ITEM = 0;
    /**
     * 加入购物车
     */
    public static final int TYPE_CART = 1;

    /**
     * Taken from the first parent seen in onCreateViewHolder and reused for every later inflation.
     */
    private Context context;
    /**
     * Held by reference, not copied; the no-arg constructor leaves it null until setGoods is
     * called.
     */
    private List<GoodsListBean.ListBean> goods;

    private OnMyCollectItemListener listener;

    public MyCollectAdt() {

    }

    public MyCollectAdt(List<GoodsListBean.ListBean> goods) {
        this.goods = goods;
    }

    public void setGoods(List<GoodsListBean.ListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_commodity, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rewritten on every bind, so a recycled holder's click handlers report the position it
        // currently shows.
        holder.itemView.setTag(R.id.tag_item_id, position);

        // Positions run from 0 to getItemCount() - 1, which is the size of this same list.
        GoodsListBean.ListBean bean = goods.get(position);
        ImageLoader.loadUrl2Image(bean.getCover_path(), holder.commodityIvSpecimen, 0);
        holder.commodityTvName.setText(bean.getGoods_name());
        holder.commodityTvPrice.setText(bean.getPrice_range());
        holder.commodityTvSalesVolume.setText(bean.getSales());

        // The original price shows only when an activity exists and its original price is
        // non-empty; for example, an original price of "99" displays the currency string followed
        // by 99.
        GoodsListBean.ListBean.ActivityBean activityBean = bean.getActivity();
        if (activityBean != null) {
            String rawPrice = activityBean.getOriginal_price();
            if (StringUtils.isEmpty(rawPrice)) {
                holder.commodityTvRawPrice.setVisibility(View.GONE);
            } else {
                // Recycled holders may have the raw price hidden
                holder.commodityTvRawPrice.setVisibility(View.VISIBLE);
                holder.commodityTvRawPrice.setText(x.app().getString(R.string.currency) + rawPrice);
            }
        } else {
            holder.commodityTvRawPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the rows as the size of goods reported by ListUtils.getSize.
        return ListUtils.getSize(goods);
    }

    /**
     * Non-static, so its click handlers can read the adapter's current listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Shadows RecyclerView.ViewHolder.itemView; the constructor sets it to the same root view.
         */
        View itemView;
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the lines below, which use commodityTvRawPrice and commodityIvCart.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;

            // Set once per holder, since the paint keeps the flag across rebinds. Strike-through
            // is added to the paint's existing flags.
            commodityTvRawPrice.setPaintFlags(commodityTvRawPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position comes from the tag set in onBindViewHolder, not from the
                        // holder's adapter position.
                        listener.onItem(view, (Integer) itemView.getTag(R.id.tag_item_id), TYPE_ITEM);
                    }
                }
            });

            commodityIvCart.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(view, (Integer) itemView.getTag(R.id.tag_item_id), TYPE_CART);
                    }
                }
            });
        }
    }

    /**
     * Only one listener is kept; a later call replaces it, and null silences clicks because both
     * handlers check for it.
     */
    public void setOnMyCollectItemListener(OnMyCollectItemListener listener) {
        this.listener = listener;
    }

    public interface OnMyCollectItemListener {

        /**
         * position is an index into the goods list, and type is TYPE_ITEM or TYPE_CART.
         */
        void onItem(View view, int position, int type);
    }

}
