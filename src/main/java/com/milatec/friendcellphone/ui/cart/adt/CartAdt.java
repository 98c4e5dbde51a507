/*
 * Feeds a RecyclerView with a shopping cart followed by recommended products. Adapter positions
 * from 0 up to the cart size show cart goods, and the rest show recommendations. getItemViewType
 * picks one of four layouts per position from each cart good's sale and status values and the edit
 * flag; onCreateViewHolder inflates that layout and onBindViewHolder fills it from the matching
 * bean. Each holder wires its clicks to the single OnCartItemListener, passing back the position
 * stored on the row's tag during the last bind. The list setters replace data and refresh the
 * whole list, while setEdit only stores the flag.
 */
package com.milatec.friendcellphone.ui.cart.adt;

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
import com.milatec.friendcellphone.bean.cart.CartListBean;
import com.milatec.friendcellphone.bean.goods.DetailRecommendsBean;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;

import java.util.List;

import org.xutils.x;

public class CartAdt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes passed as the second argument of onAddOrSubtract by the edit row's plus and minus
     * buttons.
     */
    public static final int BTN_TYPE_ADD = 0;//+
    public static final int BTN_TYPE_SUBTRACT = 1;//-

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. They share the 0..3 range with the button codes but are used separately.
     */
    private static final int ITEM_TYPE_PUY = 0;
    private static final int ITEM_TYPE_EDIT = 1;
    private static final int ITEM_TYPE_SOLD_OUT = 2;
    private static final int ITEM_TYPE_RECOMMEND = 3;

    private Context context;
    /**
     * Cart goods occupy the first positions of the list and recommendations follow them, so the
     * sizes of both lists decide every row's type and index.
     */
    private List<CartListBean.ListBean> cartGoods;
    private List<DetailRecommendsBean.ListBean> recommendsGoods;
    /**
     * When true, on-sale cart goods use the edit layout with plus and minus buttons instead of the
     * buy layout.
     */
    private boolean isEdit;


    /**
     * Replaces the cart list and rebinds every row, which also shifts every recommendation by the
     * new cart size.
     */
    public void setCartGoods(List<CartListBean.ListBean> cartGoods) {
        this.cartGoods = cartGoods;
        notifyDataSetChanged();
    }


    public void setRecommendsGoods(List<DetailRecommendsBean.ListBean> recommendsGoods) {
        this.recommendsGoods = recommendsGoods;
        notifyDataSetChanged();
    }


    public void setGoods(List<CartListBean.ListBean> cartGoods, List<DetailRecommendsBean.ListBean> recommendsGoods) {
        this.cartGoods = cartGoods;
        this.recommendsGoods = recommendsGoods;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag. getItemViewType reads it when rows are rebound, so rows switch between
     * the buy and edit layouts only then, for example after notifyDataSetChanged.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case ITEM_TYPE_PUY:
                return new PuyViewHolder(inflater.inflate(R.layout.listitem_cart_puy_commodity, parent, false));
            case ITEM_TYPE_EDIT:
                return new EditViewHolder(inflater.inflate(R.layout.listitem_cart_edit_commodity, parent, false));
            case ITEM_TYPE_SOLD_OUT:
                return new SoldOutViewHolder(inflater.inflate(R.layout.listitem_cart_sold_out_commodity, parent, false));
            case ITEM_TYPE_RECOMMEND:
                return new RecommendViewHolder(inflater.inflate(R.layout.listitem_commodity, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Cart cases read cartGoods at the adapter position as is, since cart goods start at
        // position 0.
        CartListBean.ListBean bean;
        switch (getItemViewType(position)) {
            case ITEM_TYPE_PUY:
                bean = cartGoods.get(position);
                PuyViewHolder puyViewHolder = (PuyViewHolder) holder;
                // The select icon reflects the bean's checked flag on each bind. Clicking it does
                // not toggle the icon here, so the listener must update the bean and refresh the
                // row.
                puyViewHolder.puyCommodityIvSelect.setSelected(bean.isChecked());
                ImageLoader.loadUrl2Image(bean.getCover_path(), puyViewHolder.puyCommodityIvSpecimen, 0);
                puyViewHolder.puyCommodityTvName.setText(bean.getGoods_name());
                // Shows the quantity after a multiplication sign, e.g. 2 becomes ×2.
                puyViewHolder.puyCommodityTvNumber.setText("×" + bean.getQuantity());
                // The price is the currency string from resources followed by the bean's price
                // text unchanged.
                puyViewHolder.puyCommodityTvPrice.setText(x.app().getString(R.string.currency) + bean.getPrice());
                puyViewHolder.puyCommodityTvSalesVolume.setText(bean.getGoods_attr_desc());

                // The adapter position is stored on the row so that click listeners, created once
                // per holder, report the row's current item after recycling.
                puyViewHolder.itemView.setTag(R.id.tag_item_id, position);
                break;
            case ITEM_TYPE_EDIT:
                bean = cartGoods.get(position);
                EditViewHolder editViewHolder = (EditViewHolder) holder;
                editViewHolder.editCommodityIvSelect.setSelected(bean.isChecked());
                ImageLoader.loadUrl2Image(bean.getCover_path(), editViewHolder.editCommodityIvSpecimen, 0);
                editViewHolder.editCommodityTvName.setText(bean.getGoods_name());
                // The edit layout shows the edit quantity rather than the quantity shown on the
                // buy row.
                editViewHolder.editCommodityTvNumber.setText(bean.getEdit_quantity());
                editViewHolder.editCommodityTvSalesVolume.setText(bean.getGoods_attr_desc());
                editViewHolder.editCommodityTvPrice.setText(x.app().getString(R.string.currency) + bean.getPrice());

                editViewHolder.itemView.setTag(R.id.tag_item_id, position);
                break;
            case ITEM_TYPE_SOLD_OUT:
                bean = cartGoods.get(position);
                SoldOutViewHolder soldOutViewHolder = (SoldOutViewHolder) holder;
                ImageLoader.loadUrl2Image(bean.getCover_path(), soldOutViewHolder.soldOutCommodityIvSpecimen, 0);
                soldOutViewHolder.soldOutCommodityTvName.setText(bean.getGoods_name());
                soldOutViewHolder.soldOutCommodityTvSalesVolume.setText(bean.getGoods_attr_desc());
                // Same test as getItemViewType: an on-sale value of "1" and a status of "1" pick
                // the putaway text, and anything else picks the sold-out text.
                soldOutViewHolder.soldOutCommodityTvTag.setText("1".equals(bean.getIs_on_sale()) && "1".equals(bean.getStatus()) ? x.app().getString(R.string.putaway) : x.app().getString(R.string.sold_out));
                soldOutViewHolder.soldOutCommodityTvPrice.setText(x.app().getString(R.string.currency) + bean.getPrice());

                soldOutViewHolder.itemView.setTag(R.id.tag_item_id, position);
                break;
            case ITEM_TYPE_RECOMMEND:
                // Turns the adapter position into an index into recommendsGoods; with 3 cart
                // goods, position 5 becomes index 2.
                position -= ListUtils.getSize(cartGoods);
                DetailRecommendsBean.ListBean recommendsGood = recommendsGoods.get(position);
                RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
                ImageLoader.loadUrl2Image(recommendsGood.getCover_path(), recommendViewHolder.commodityIvSpecimen, 0);
                recommendViewHolder.commodityTvName.setText(recommendsGood.getGoods_name());
                recommendViewHolder.commodityTvSalesVolume.setText(recommendsGood.getSales());
                recommendViewHolder.commodityTvPrice.setText(recommendsGood.getPrice_range());
                GoodsListBean.ListBean.ActivityBean activity = recommendsGood.getActivity();
                // Hidden first because a recycled holder may still show a previous item's original
                // price. It is shown again only when an activity with a non-empty original price
                // exists.
                recommendViewHolder.commodityTvRawPrice.setVisibility(View.GONE);
                if (activity != null) {
                    String original_price = activity.getOriginal_price();
                    if (!StringUtils.isEmpty(original_price)) {
                        recommendViewHolder.commodityTvRawPrice.setVisibility(View.VISIBLE);
                        recommendViewHolder.commodityTvRawPrice.setText(x.app().getString(R.string.currency) + original_price);
                    }
                }

                // Unlike cart rows, the tag holds the recommendation index, so onRecommendGoodItem
                // and onAddCart receive an index into recommendsGoods, not an adapter position.
                recommendViewHolder.itemView.setTag(R.id.tag_item_id, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the cart size are cart goods. A good counts as available only when both
        // its on-sale and status values equal the string "1"; null values fail the test rather
        // than throwing.
        int cartSize = ListUtils.getSize(cartGoods);
        if (position < cartSize) {
            CartListBean.ListBean cartGood = cartGoods.get(position);
            if ("1".equals(cartGood.getIs_on_sale()) && "1".equals(cartGood.getStatus())) {
                return isEdit ? ITEM_TYPE_EDIT : ITEM_TYPE_PUY;
            } else {
                return ITEM_TYPE_SOLD_OUT;
            }
        } else {
            // Every position at or past the cart size is a recommendation, whatever the edit flag.
            return ITEM_TYPE_RECOMMEND;
        }
    }

    @Override
    public int getItemCount() {
        // Total rows are cart goods plus recommendations, e.g. 3 and 4 give 7.
        return ListUtils.getSize(cartGoods) + ListUtils.getSize(recommendsGoods);
    }

    /**
     * Row for an available cart good outside edit mode: tapping the row calls onCartGoodItem and
     * the select icon calls onSelect.
     */
    class PuyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.puy_commodity_iv_select)
        ImageView puyCommodityIvSelect;
        @BindView(R.id.puy_commodity_iv_specimen)
        ImageView puyCommodityIvSpecimen;
        @BindView(R.id.puy_commodity_tv_name)
        TextView puyCommodityTvName;
        @BindView(R.id.puy_commodity_tv_sales_volume)
        TextView puyCommodityTvSalesVolume;
        @BindView(R.id.puy_commodity_tv_price)
        TextView puyCommodityTvPrice;
        @BindView(R.id.puy_commodity_tv_number)
        TextView puyCommodityTvNumber;

        public PuyViewHolder(View view) {
            super(view);
            // Views must be bound before bindListener runs, because it attaches a listener to the
            // bound select icon.
            ButterKnife.bind(this, view);
            bindListener();
        }


        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is the adapter's field and is read at click time, so a listener
                    // set after the holder was created still receives the click. With none set,
                    // the click is ignored.
                    if (null != listener) {
                        // The tag is unboxed as an int, so the row must have been bound before it
                        // can be clicked.
                        listener.onCartGoodItem((int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });

            puyCommodityIvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        // Passes the opposite of the icon's current selected state as the
                        // requested new value.
                        listener.onSelect((int) itemView.getTag(R.id.tag_item_id), !view.isSelected());
                    }
                }
            });
        }
    }

    /**
     * Row for an available cart good in edit mode, with select, plus and minus controls. Plus and
     * minus both go to onAddOrSubtract with a BTN_TYPE code.
     */
    class EditViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.edit_commodity_iv_select)
        ImageView editCommodityIvSelect;
        @BindView(R.id.edit_commodity_iv_specimen)
        ImageView editCommodityIvSpecimen;
        @BindView(R.id.edit_commodity_tv_name)
        TextView editCommodityTvName;
        @BindView(R.id.edit_commodity_tv_sales_volume)
        TextView editCommodityTvSalesVolume;
        @BindView(R.id.edit_commodity_tv_price)
        TextView editCommodityTvPrice;
        @BindView(R.id.edit_commodity_tv_subtract)
        TextView editCommodityTvSubtract;
        @BindView(R.id.edit_commodity_tv_number)
        TextView editCommodityTvNumber;
        @BindView(R.id.edit_commodity_tv_add)
        TextView editCommodityTvAdd;

        public EditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onCartGoodItem((int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });

            editCommodityIvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onSelect((int) itemView.getTag(R.id.tag_item_id), !view.isSelected());
                    }
                }
            });

            editCommodityTvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        // Does not change the shown count itself; the number text changes only
                        // when the row is rebound from the bean's edit quantity.
                        listener.onAddOrSubtract((int) itemView.getTag(R.id.tag_item_id), BTN_TYPE_ADD);
                    }
                }
            });

            editCommodityTvSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onAddOrSubtract((int) itemView.getTag(R.id.tag_item_id), BTN_TYPE_SUBTRACT);
                    }
                }
            });
        }
    }

    /**
     * Row for a cart good that is not both on sale and in status "1". It has no select control,
     * only the row tap and a remove icon that calls onDelete.
     */
    class SoldOutViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.sold_out_commodity_tv_tag)
        TextView soldOutCommodityTvTag;
        @BindView(R.id.sold_out_commodity_iv_specimen)
        ImageView soldOutCommodityIvSpecimen;
        @BindView(R.id.sold_out_commodity_tv_name)
        TextView soldOutCommodityTvName;
        @BindView(R.id.sold_out_commodity_tv_sales_volume)
        TextView soldOutCommodityTvSalesVolume;
        @BindView(R.id.sold_out_commodity_tv_price)
        TextView soldOutCommodityTvPrice;
        @BindView(R.id.sold_out_commodity_iv_remove)
        ImageView soldOutCommodityIvRemove;

        public SoldOutViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onCartGoodItem((int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });


            soldOutCommodityIvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onDelete((int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
        }
    }

    /**
     * Row for a recommended product; its tag holds an index into recommendsGoods.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {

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


        /**
         * Assigned the same row view in the constructor; the listeners below use it to read the
         * tag.
         */
        View itemView;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // Set once at creation, since the flag belongs to this view's paint and survives
            // rebinding. The strike-through flag is added to the paint's existing flags.
            commodityTvRawPrice.getPaint().setFlags(commodityTvRawPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onRecommendGoodItem((int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
            commodityIvCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
                        listener.onAddCart((int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
        }
    }


    /**
     * A single listener shared by all holders. It may be null, in which case clicks are dropped.
     */
    private OnCartItemListener listener;


    public void setOnCartItemListener(OnCartItemListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks from row clicks. Cart callbacks receive an adapter position, which equals the cart
     * index; onRecommendGoodItem and onAddCart receive an index into recommendsGoods.
     */
    public interface OnCartItemListener {
        void onAddCart(int position);

        void onDelete(int position);

        void onSelect(int position, boolean select);

        void onAddOrSubtract(int position, int addOrSubtract);

        void onRecommendGoodItem(int position);

        void onCartGoodItem(int position);
    }


}
