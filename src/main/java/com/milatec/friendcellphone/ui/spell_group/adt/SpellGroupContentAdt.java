/*
 * RecyclerView adapter for the group-buy goods list: each row shows image, name, group price,
 * struck-through original price, a discount line and an action button. The button's text and
 * selected state follow group_button_status. Click listeners are attached once per holder and
 * report the position stored in the row's tag at bind time plus which part was tapped. The values
 * 0 and 1 are the cases SpellGroupPresenterImpl.clickGoods handles.
 */
package com.milatec.friendcellphone.ui.spell_group.adt;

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

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;

import java.util.List;

import org.xutils.x;

public class SpellGroupContentAdt extends RecyclerView.Adapter<SpellGroupContentAdt.ViewHolder> {
    public static final int TYPE_ITEM = 0x00;
    public static final int TYPE_BTN = 0x01;

    /**
     * Status codes are compared as strings against group_button_status.
     */
    private static final String STATUS_OPEN_GROUP = "1";
    private static final String STATUS_JOIN_GROUP = "2";
    private static final String STATUS_SELL_OUT = "3";


    /**
     * Left unset by the no-argument constructor until setGoods is called; getItemCount takes its
     * size through ListUtils.getSize.
     */
    private List<GoodsListBean.ListBean> goods;
    private OnGoodsItemListener listener;

    public SpellGroupContentAdt() {
    }

    public SpellGroupContentAdt(List<GoodsListBean.ListBean> goods) {
        this.goods = goods;
    }

    public void setGoods(List<GoodsListBean.ListBean> goods) {
        // Keeps the given list itself, not a copy, and redraws every row.
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public SpellGroupContentAdt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_spell_group, parent, false));
    }

    @Override
    public void onBindViewHolder(SpellGroupContentAdt.ViewHolder holder, int position) {
        // Holders are reused for other positions, and their listeners are set only once, so the
        // position is rewritten here on each bind for the click handlers to read.
        holder.itemView.setTag(R.id.tag_item_id, position);

        GoodsListBean.ListBean listBean = goods.get(position);
        ImageLoader.loadUrl2Image(listBean.getCover_path(), holder.groupIvSample, 0);
        holder.groupTvName.setText(listBean.getGoods_name());
        holder.groupTvPrice.setText(x.app().getString(R.string.currency) + listBean.getGroup_price());
        holder.groupTvRawPrice.setText(x.app().getString(R.string.currency) + listBean.getPrice());
        // Built as people limit, then the person_group_about_economize text, then the saved
        // amount, then the yuan text.
        holder.groupTvRawDiscounts.setText(listBean.getPeople_limit() + x.app().getString(R.string.person_group_about_economize)
                + listBean.getSave_price() + x.app().getString(R.string.yuan));

        String group_button_status = listBean.getGroup_button_status();
        // group_button_status must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (group_button_status) {
            // 开始拼团
            case STATUS_OPEN_GROUP:
                // 前往开团
            case STATUS_JOIN_GROUP:
                holder.groupTvRawDiscounts.setSelected(true);
                holder.groupTvSpell.setSelected(true);
                // Status "1" shows start_group and status "2" shows go_to_a_league; both mark the
                // button and discount line selected.
                holder.groupTvSpell.setText(STATUS_OPEN_GROUP.equals(group_button_status) ? R.string.start_group : R.string.go_to_a_league);
                break;
            // 卖完抢光
            case STATUS_SELL_OUT:
                holder.groupTvRawDiscounts.setSelected(false);
                holder.groupTvSpell.setSelected(false);
                holder.groupTvSpell.setText(R.string.loot_all);
                break;

            // Any other status changes nothing, so the button keeps the text and state last set on
            // this recycled holder.
            default:
                break;
        }


    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(goods);
    }

    /**
     * Being an inner class, its click handlers read the adapter's listener field at click time, so
     * a listener set after the holders exist still receives clicks.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_iv_sample)
        ImageView groupIvSample;
        @BindView(R.id.group_tv_name)
        TextView groupTvName;
        @BindView(R.id.group_tv_price)
        TextView groupTvPrice;
        @BindView(R.id.group_tv_raw_price)
        TextView groupTvRawPrice;
        @BindView(R.id.group_tv_raw_discounts)
        TextView groupTvRawDiscounts;
        @BindView(R.id.group_tv_spell)
        TextView groupTvSpell;


        /**
         * Holds the same view that was passed to super.
         */
        View itemView;

        public ViewHolder(View view) {
            super(view);
            this.itemView = view;
            // Binding must happen before the paint and listener setup below, which use the bound
            // fields.
            ButterKnife.bind(this, view);
            // Adds strike-through to the paint's existing flags on the original price.
            groupTvRawPrice.getPaint().setFlags(groupTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The tag holds the position set in the most recent onBindViewHolder.
                        listener.onGoodsItem(view, (Integer) itemView.getTag(R.id.tag_item_id), TYPE_ITEM);
                    }
                }
            });

            // The button has its own handler, so a tap on it is reported with TYPE_BTN.
            groupTvSpell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onGoodsItem(view, (Integer) itemView.getTag(R.id.tag_item_id), TYPE_BTN);
                    }
                }
            });
        }
    }

    /**
     * Only one listener is held; each call replaces it, and while it is null clicks are ignored.
     */
    public void setOnGoodsItemListener(OnGoodsItemListener listener) {
        this.listener = listener;
    }

    public interface OnGoodsItemListener {
        /**
         * @param position position of the clicked item
         * @param target   0 item   1 browse btn
         */
        void onGoodsItem(View v, int position, int target);
    }

}
