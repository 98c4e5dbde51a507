/*
 * RecyclerView adapter for a goods list that alternates two row layouts by position, with even
 * rows using the left-image layout and odd rows the right-image layout. onBindViewHolder fills the
 * cover image, name, price and sales text for either layout. It also tags the row view with its
 * position. Each holder's click listener reads that tag back and reports the position to an
 * OnSpecialItemListener. The goods list is held by reference, and setGoods swaps it and redraws
 * everything.
 */
package com.milatec.friendcellphone.ui.special.adt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;

import java.util.List;

import org.xutils.x;

public class SpecialCommodityAdt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder, so the three must stay in step.
     */
    private static final int ITEM_TYPE_LEFT_IMAGE = 1;
    private static final int ITEM_TYPE_RIGHT_IMAGE = 2;

    /**
     * Captured from the parent each time a holder is created. It is only used here to get an
     * inflater.
     */
    private Context context;
    private List<GoodsListBean.ListBean> goods;

    private OnSpecialItemListener listener;

    public SpecialCommodityAdt() {

    }

    /**
     * Unlike setGoods, this constructor does not call notifyDataSetChanged, since no observers
     * exist yet.
     */
    public SpecialCommodityAdt(List<GoodsListBean.ListBean> goods) {
        this.goods = goods;
    }

    /**
     * The caller's list is stored as is, and every row is rebound. Changing the list later without
     * calling this or a notify method leaves the screen stale.
     */
    public void setGoods(List<GoodsListBean.ListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case ITEM_TYPE_LEFT_IMAGE:
                return new LeftViewHolder(inflater.inflate(R.layout.listitem_special_commodity_left, parent, false));
            case ITEM_TYPE_RIGHT_IMAGE:
                return new RightViewHolder(inflater.inflate(R.layout.listitem_special_commodity_right, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled row view always carries its current
        // position for the click listener to read.
        holder.itemView.setTag(R.id.tag_item_id, position);
        GoodsListBean.ListBean bean = goods.get(position);
        switch (getItemViewType(position)) {
            case ITEM_TYPE_LEFT_IMAGE:
                LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
                ImageLoader.loadUrl2Image(bean.getCover_path(), leftViewHolder.specialCommodityLeftIvSample, 0);
                leftViewHolder.specialCommodityLeftTvName.setText(bean.getGoods_name());
                leftViewHolder.specialCommodityLeftTvPrice.setText(bean.getPrice());
                // The sales line is the already_sell string, then the sales value, then the piece
                // string. With sales 12 it reads already_sell text + "12" + piece text.
                leftViewHolder.specialCommodityLeftTvSales.setText(x.app().getString(R.string.already_sell) + bean.getSales()
                        + x.app().getString(R.string.piece));
                break;
            case ITEM_TYPE_RIGHT_IMAGE:
                RightViewHolder rightViewHolder = (RightViewHolder) holder;
                ImageLoader.loadUrl2Image(bean.getCover_path(), rightViewHolder.specialCommodityRightIvSample, 0);
                rightViewHolder.specialCommodityRightTvName.setText(bean.getGoods_name());
                rightViewHolder.specialCommodityRightTvPrice.setText(bean.getPrice());
                rightViewHolder.specialCommodityRightTvSales.setText(x.app().getString(R.string.already_sell) + bean.getSales()
                        + x.app().getString(R.string.piece));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position parity picks the layout. Position 0 gives the left-image type, 1 the
        // right-image type, and 4 the left-image type again.
        switch (position % 2) {
            case 0:
                return ITEM_TYPE_LEFT_IMAGE;
            case 1:
                return ITEM_TYPE_RIGHT_IMAGE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(goods);
    }

    /**
     * Holder for even rows. Its fields are filled by
     * SpecialCommodityAdt$LeftViewHolder_ViewBinding through ButterKnife.bind.
     */
    class LeftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.special_commodity_left_iv_sample)
        ImageView specialCommodityLeftIvSample;
        @BindView(R.id.special_commodity_left_tv_name)
        TextView specialCommodityLeftTvName;
        @BindView(R.id.special_commodity_left_tv_price)
        TextView specialCommodityLeftTvPrice;
        @BindView(R.id.special_commodity_left_tv_sales)
        TextView specialCommodityLeftTvSales;

        /**
         * Holds the same view that is passed to super, so the click listener can read the position
         * tag from it.
         */
        View itemView;

        public LeftViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding runs before the listener is attached. The listener itself only touches
            // itemView, so the order matters little here.
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked at click time rather than construction time, so
                    // setOnSpecialItemListener can be called after rows exist. A null listener
                    // makes clicks do nothing.
                    if (listener != null) {
                        // The position comes from the tag set in onBindViewHolder and is unboxed
                        // by the int cast. If the row was never bound, the tag is null and the
                        // unboxing throws.
                        listener.onSpecialItem(v, (int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
        }
    }

    /**
     * Holder for odd rows, bound by SpecialCommodityAdt$RightViewHolder_ViewBinding. Its click
     * handling is identical to LeftViewHolder.
     */
    class RightViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.special_commodity_right_tv_name)
        TextView specialCommodityRightTvName;
        @BindView(R.id.special_commodity_right_tv_price)
        TextView specialCommodityRightTvPrice;
        @BindView(R.id.special_commodity_right_tv_sales)
        TextView specialCommodityRightTvSales;
        @BindView(R.id.special_commodity_right_iv_sample)
        ImageView specialCommodityRightIvSample;

        View itemView;

        public RightViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSpecialItem(v, (int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
        }
    }

    public interface OnSpecialItemListener {

        void onSpecialItem(View view, int position);

    }

    public void setOnSpecialItemListener(OnSpecialItemListener listener) {
        this.listener = listener;
    }
}
