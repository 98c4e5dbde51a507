/*
 * Supplies the rows for a list of goods on an order confirmation screen, choosing between a
 * read-only row and a row with subtract and add controls. The source string passed at construction
 * decides the row kind for every position: "cart" yields read-only rows and anything else yields
 * editable ones, while "group" also switches the shown price to the group price. getView inflates
 * a row once, keeps its holder in the view's tag and reuses it on recycled views, then copies one
 * goods entry into it. Taps on subtract or add are not handled here; they are passed on, with the
 * row position, to the listener set through setOnEditListener.
 */
package com.milatec.friendcellphone.ui.order.adt;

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
import com.milatec.friendcellphone.bean.flow.ConfirmOrderBean;

import java.util.List;

import org.xutils.x;

/**
 * 订单商品 适配器
 */
public class ConfirmOrderAdt extends BaseAdapter {
    /**
     * 不可编辑的条目类型
     */
    private static final int NOT_CAN_EDIT = 0;
    /**
     * 可编辑的条目类型
     */
    private static final int CAN_EDIT = 1;

    /**
     * Receives subtract and add taps; if it stays null, the taps are ignored.
     */
    private OnEditListener listener;

    public void setOnEditListener(OnEditListener listener) {
        this.listener = listener;
    }

    /**
     * The goods list is held as given, not copied, and may be null; setGoods replaces it
     * wholesale, and the bind methods read it by position.
     */
    private List<ConfirmOrderBean.GoodsListBean> goods;
    /**
     * 商品订单来源
     */
    private String whence;

    /**
     * Starts with no goods list; rows appear once setGoods supplies one.
     */
    public ConfirmOrderAdt(String whence) {
        this(whence, null);
    }

    public ConfirmOrderAdt(String whence, List<ConfirmOrderBean.GoodsListBean> goods) {
        this.whence = whence;
        this.goods = goods;
    }

    public void setGoods(List<ConfirmOrderBean.GoodsListBean> goods) {
        this.goods = goods;
        // Makes the list redraw its rows against the new data.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(this.goods);
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // The kind depends only on the order source, not on the position, so every row in one
        // adapter has the same kind. Because the literal is compared first, a null source yields
        // the editable kind here.
        if ("cart".equals(whence)) {
            return NOT_CAN_EDIT;
        } else {
            return CAN_EDIT;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case NOT_CAN_EDIT:
                NotEditViewHolder notEditViewHolder;
                // A null convertView means no recycled row is available, so a fresh layout is
                // inflated and its holder is stored in the tag. Otherwise the holder is taken from
                // the tag, which relies on the recycled row being of the same kind.
                if (null == convertView) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_order_commodity, parent, false);
                    notEditViewHolder = new NotEditViewHolder(convertView);
                    convertView.setTag(notEditViewHolder);
                } else {
                    notEditViewHolder = (NotEditViewHolder) convertView.getTag();
                }
                bindNotEditViewHolderData(notEditViewHolder, position);
                break;
            case CAN_EDIT:
                CanEditViewHolder holder;
                // Same reuse pattern as above, with the editable layout and its holder.
                if (null == convertView) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_order_commodity_edit, parent, false);
                    holder = new CanEditViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (CanEditViewHolder) convertView.getTag();
                }
                bindCanEditViewHolder(holder, position);
                break;
            // Not reached, because getItemViewType returns only the two kinds above.
            default:
                return null;
        }
        return convertView;
    }

    /**
     * 设置不能编辑的数据
     */
    private void bindNotEditViewHolderData(NotEditViewHolder notEditViewHolder, int position) {
        // Position must lie within the goods list; getCount bounds the positions the list asks
        // for.
        ConfirmOrderBean.GoodsListBean goodsListBean = goods.get(position);
        ImageLoader.loadUrl2Image(goodsListBean.getCover_path(), notEditViewHolder.myOrderCommodityIvSample, 0);
        notEditViewHolder.myOrderCommodityTvName.setText(goodsListBean.getGoods_name());
        // Group-purchase orders show the group price and all others the regular price, each
        // prefixed by the currency string resource. For example, a price of 99 shows as the
        // currency text followed by 99.
        if (whence.equals("group")) {//团购
            notEditViewHolder.myOrderCommodityTvPrice.setText(x.app().getString(R.string.currency) + goodsListBean.getGroup_price());
        } else {
            notEditViewHolder.myOrderCommodityTvPrice.setText(x.app().getString(R.string.currency) + goodsListBean.getPrice());
        }
        notEditViewHolder.myOrderCommodityTvSpecification.setText(goodsListBean.getGoods_attr_desc());
        // The quantity gets a multiplication-sign prefix, so a quantity of 2 reads "×2".
        notEditViewHolder.myOrderCommodityTvNumber.setText("×" + goodsListBean.getQuantity());
    }

    /**
     * 设置能编辑的数据
     */
    private void bindCanEditViewHolder(CanEditViewHolder holder, int position) {
        ConfirmOrderBean.GoodsListBean goodsListBean = goods.get(position);
        ImageLoader.loadUrl2Image(goodsListBean.getCover_path(), holder.editCommodityIvSample, 0);
        holder.editCommodityTvName.setText(goodsListBean.getGoods_name());
        if (whence.equals("group")) {//团购
            holder.editCommodityTvPrice.setText(x.app().getString(R.string.currency) + goodsListBean.getGroup_price());
        } else {
            holder.editCommodityTvPrice.setText(x.app().getString(R.string.currency) + goodsListBean.getPrice());
        }
        holder.editCommodityTvSpecification.setText(goodsListBean.getGoods_attr_desc());
        // In the editable row the number view shows the quantity with no prefix, next to the
        // subtract and add buttons.
        holder.editCommodityTvNumber.setText(goodsListBean.getQuantity());
        // The row position is stored on both buttons under tag_confirm_order. The click listeners
        // are attached only once per holder, so they read this tag to report the current item even
        // after the row is recycled.
        holder.editCommodityTvAdd.setTag(R.id.tag_confirm_order, position);
        holder.editCommodityTvSubtract.setTag(R.id.tag_confirm_order, position);
    }

    /**
     * 不能编辑的ViewHolder
     */
    class NotEditViewHolder {
        /**
         * 缩略图
         */
        @BindView(R.id.my_order_commodity_iv_sample)
        ImageView myOrderCommodityIvSample;
        /**
         * 商品名称
         */
        @BindView(R.id.my_order_commodity_tv_name)
        TextView myOrderCommodityTvName;
        /**
         * 商品单价
         */
        @BindView(R.id.my_order_commodity_tv_price)
        TextView myOrderCommodityTvPrice;
        /**
         * 属性描述
         */
        @BindView(R.id.my_order_commodity_tv_specification)
        TextView myOrderCommodityTvSpecification;
        /**
         * 商品数量
         */
        @BindView(R.id.my_order_commodity_tv_number)
        TextView myOrderCommodityTvNumber;

        /**
         * Fills the annotated fields from views inside the row.
         */
        NotEditViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 能编辑的ViewHolder
     */
    class CanEditViewHolder {
        /**
         * 缩略图
         */
        @BindView(R.id.edit_commodity_iv_sample)
        ImageView editCommodityIvSample;
        /**
         * 商品名称
         */
        @BindView(R.id.edit_commodity_tv_name)
        TextView editCommodityTvName;
        /**
         * 商品单价
         */
        @BindView(R.id.edit_commodity_tv_price)
        TextView editCommodityTvPrice;
        /**
         * 属性描述
         */
        @BindView(R.id.edit_commodity_tv_specification)
        TextView editCommodityTvSpecification;
        /**
         * 减少
         */
        @BindView(R.id.edit_commodity_tv_subtract)
        TextView editCommodityTvSubtract;
        /**
         * 商品数量
         */
        @BindView(R.id.edit_commodity_tv_number)
        TextView editCommodityTvNumber;
        /**
         * 添加
         */
        @BindView(R.id.edit_commodity_tv_add)
        TextView editCommodityTvAdd;

        /**
         * Binding must come before bindListene, because the listeners are attached to views that
         * binding fills in.
         */
        CanEditViewHolder(View view) {
            ButterKnife.bind(this, view);
            bindListene();
        }

        private void bindListene() {
            editCommodityTvSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // The position comes from the tag written in bindCanEditViewHolder, so it
                        // follows the row through recycling.
                        listener.onSubtract(v, (int) v.getTag(R.id.tag_confirm_order));
                    }
                }
            });
            editCommodityTvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onAdd(v, (int) v.getTag(R.id.tag_confirm_order));
                    }
                }
            });
        }


    }

    /**
     * Callback for quantity taps, receiving the tapped view and the row position; this adapter
     * itself does not change quantities or redraw.
     */
    public interface OnEditListener {

        void onSubtract(View v, int position);

        void onAdd(View v, int position);
    }

}
