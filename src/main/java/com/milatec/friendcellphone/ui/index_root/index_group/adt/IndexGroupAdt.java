/*
 * Adapts a list of group-buy goods to RecyclerView rows, all built from one layout. Each row shows
 * the image, name, prices, a savings line and an action button whose text and selected state
 * follow the item's button status. During binding each row stores its adapter position as a view
 * tag. The holder's click listeners read that tag and report the position to the single registered
 * OnGoodsItemListener, along with whether the row or the button was tapped. setGoods swaps the
 * list and redraws everything.
 */
package com.milatec.friendcellphone.ui.index_root.index_group.adt;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;

import java.util.List;

import org.xutils.x;

public class IndexGroupAdt extends RecyclerView.Adapter<IndexGroupAdt.ViewHolder> {

    /**
     * These values are passed as itemType to OnGoodsItemListener: TYPE_ITEM for a row tap and
     * TYPE_BTN for a button tap. onCreateViewHolder ignores viewType, so they are not RecyclerView
     * view types.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_BTN = 1;
    private List<GoodsListBean.ListBean> goods;
    // 开团
    private static final String STATUS_OPEN_GROUP = "1";
    // 我要参团
    private static final String STATUS_JOIN_GROUP = "2";
    // 已售罄
    private static final String STATUS_SELL_OUT = "3";

    public IndexGroupAdt() {
    }

    public IndexGroupAdt(List<GoodsListBean.ListBean> data) {
        goods = data;
    }

    /**
     * Stores the caller's list itself, so later changes to that list appear after the next redraw.
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setGoods(List<GoodsListBean.ListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_spell_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Storing the position on the row lets the listeners, which are created once per holder,
        // report the row's current position after it is recycled.
        holder.itemView.setTag(R.id.tag_item_id, position);
        GoodsListBean.ListBean goodsBean = goods.get(position);
        ImageLoader.loadUrl2Image(goodsBean.getCover_path(), holder.groupIvSample, 0);
        holder.groupTvName.setText(goodsBean.getGoods_name());
        // 货币符号
        String currency = x.app().getString(R.string.currency);
        // Each price is shown as the currency string followed by the bean's raw value, with no
        // number formatting.
        holder.groupTvPrice.setText(currency + goodsBean.getGroup_price());
        holder.groupTvRawPrice.setText(currency + goodsBean.getPrice());
        // The savings line reads: people limit, a fixed phrase, saved amount, then the yuan
        // string.
        holder.groupTvRawDiscounts.setText(goodsBean.getPeople_limit() + x.app().getString(R.string.person_group_about_economize) + goodsBean.getSave_price() + x.app().getString(R.string.yuan));
        String status = goodsBean.getGroup_button_status();
        // Statuses 1 and 2 share the selected styling and differ only in button text, while status
        // 3 clears the selection. Any other status leaves the selection and text from the holder's
        // previous bind unchanged.
        switch (status) {
            case STATUS_OPEN_GROUP:
            case STATUS_JOIN_GROUP:
                holder.groupTvRawDiscounts.setSelected(true);
                holder.groupTvSpell.setSelected(true);
                holder.groupTvSpell.setText(STATUS_OPEN_GROUP.equals(status) ? R.string.start_group : R.string.go_to_a_league);
                break;
            case STATUS_SELL_OUT:
                holder.groupTvRawDiscounts.setSelected(false);
                holder.groupTvSpell.setSelected(false);
                holder.groupTvSpell.setText(R.string.loot_all);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(goods);
    }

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
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // Adds strike-through to the original price's paint once per holder and keeps the
            // paint's other flags.
            groupTvRawPrice.getPaint().setFlags(groupTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after rows exist
                    // still receives clicks. With no listener set, a tap does nothing.
                    if (listener != null)
                        listener.onGoodsItem(v, (int) itemView.getTag(R.id.tag_item_id), TYPE_ITEM);
                }
            });
            groupTvSpell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onGoodsItem(v, (int) itemView.getTag(R.id.tag_item_id), TYPE_BTN);
                }
            });
        }

    }

    private OnGoodsItemListener listener;

    public void setOnGoodsItemListener(OnGoodsItemListener listener) {
        this.listener = listener;
    }

    public interface OnGoodsItemListener {

        /**
         * @param view              被点击的控件
         * @param position          位置
         * @param itemType 0 item; 1 button
         */
        void onGoodsItem(View view, int position, int itemType);
    }
}
