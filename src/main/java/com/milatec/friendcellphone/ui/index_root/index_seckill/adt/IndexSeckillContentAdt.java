/*
 * Shows the goods of one flash-sale session as RecyclerView rows and reports taps to an
 * OnSeckillItemListener. setGoods replaces the goods list and the session status together and
 * rebinds every row. onBindViewHolder fills a row from its bean, picks the progress bar and button
 * state by status, and stores the row's position as a view tag. The holder's click handlers read
 * that tag back to tell the listener which row was tapped and whether the row or its button was
 * hit.
 */
package com.milatec.friendcellphone.ui.index_root.index_seckill.adt;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;

import java.util.List;

public class IndexSeckillContentAdt extends RecyclerView.Adapter<IndexSeckillContentAdt.ViewHolder> {

    /**
     * These values match the itemType passed to the listener: 0 for a tap on the row, 1 for a tap
     * on the active button.
     */
    public static final int TYPE_ITME = 0;
    public static final int TYPE_BTN = 1;
    /**
     * Compared as a string in onBindViewHolder, so it must not be null there, because a switch on
     * a null String throws NullPointerException.
     */
    private String sessionStatus;
    private List<GetSeckillGoodsBean.ListBean> goods;

    public IndexSeckillContentAdt() {
    }

    public IndexSeckillContentAdt(List<GetSeckillGoodsBean.ListBean> goods, String sessionStatus) {
        this.goods = goods;
        this.sessionStatus = sessionStatus;
    }
    public void setGoods(List<GetSeckillGoodsBean.ListBean> goods, String sessionStatus) {
        this.goods = goods;
        this.sessionStatus = sessionStatus;
        notifyDataSetChanged();
    }

    private Context context;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_seckill, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        // Rewritten on every bind, so the click handlers of a recycled row report its current
        // position.
        viewHolder.itemView.setTag(R.id.tag_item_id, position);
        final GetSeckillGoodsBean.ListBean goodsBean = goods.get(position);
        ImageLoader.loadUrl2Image(goodsBean.getCover(), viewHolder.seckillIvSpecimen, 0);
        viewHolder.seckillTvName.setText(goodsBean.getGoods_name());
        viewHolder.seckillTvPrice.setText(goodsBean.getSeckill_price());
        viewHolder.seckillTvRawPrice.setText(goodsBean.getPrice());
        viewHolder.seckillTvRestriction.setText(goodsBean.getSales_msg());
        // Any status other than 1, 2 or 3 leaves the progress bar, the empty marker and the button
        // as an earlier bind of this row set them.
        switch (sessionStatus) {
            case "1":
            case "2":
                viewHolder.seckillProbarRestriction.setVisibility(View.VISIBLE);
                // Both counts are numeric strings, and a non-numeric value makes Integer.parseInt
                // throw NumberFormatException.
                viewHolder.seckillProbarRestriction.setMax(Integer.parseInt(goodsBean.getNumber_limit()));
                viewHolder.seckillProbarRestriction.setProgress(Integer.parseInt(goodsBean.getSales_num()));
                // Sold out is decided by string equality. With limit "50" and sales "50", the
                // empty marker shows and the button is deselected, which makes its click handler
                // ignore taps. With sales "12", the button is selected and active.
                if (goodsBean.getSales_num().equals(goodsBean.getNumber_limit())) {
                    viewHolder.seckillIvRobEmpty.setVisibility(View.VISIBLE);
                    viewHolder.seckillBtnRob.setSelected(false);
                } else {
                    viewHolder.seckillIvRobEmpty.setVisibility(View.GONE);
                    viewHolder.seckillBtnRob.setSelected(true);
                }
                viewHolder.seckillBtnRob.setText(R.string.to_snap_up);
                break;
            case "3":
                viewHolder.seckillIvRobEmpty.setVisibility(View.GONE);
                // INVISIBLE keeps the bar's space in the layout, unlike the GONE used for the
                // marker.
                viewHolder.seckillProbarRestriction.setVisibility(View.INVISIBLE);
                // The button is active only while is_appointment is 0.
                viewHolder.seckillBtnRob.setSelected(goodsBean.getIs_appointment() == 0);
                viewHolder.seckillBtnRob.setText(R.string.order);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(goods);
    }

    /**
     * Holds the row's views bound by ButterKnife and installs the click handlers once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.seckill_iv_specimen)
        ImageView seckillIvSpecimen;
        @BindView(R.id.seckill_tv_name)
        TextView seckillTvName;
        @BindView(R.id.seckill_tv_restriction)
        TextView seckillTvRestriction;
        @BindView(R.id.seckill_probar_restriction)
        ProgressBar seckillProbarRestriction;
        @BindView(R.id.seckill_tv_price)
        TextView seckillTvPrice;
        @BindView(R.id.seckill_tv_raw_price)
        TextView seckillTvRawPrice;
        @BindView(R.id.seckill_btn_rob)
        Button seckillBtnRob;
        @BindView(R.id.seckill_iv_rob_empty)
        ImageView seckillIvRobEmpty;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            // Set once per holder, because recycled rows keep it. The strike-through flag is added
            // to the paint's existing flags.
            seckillTvRawPrice.getPaint().setFlags(seckillTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            bindListener();
        }

        /**
         * The handlers read the listener field at click time, so a listener set after the rows
         * were created still receives taps.
         */
        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSeckillItem(view, (int) itemView.getTag(R.id.tag_item_id), 0);
                    }
                }
            });
            seckillBtnRob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A deselected button (sold out, or is_appointment not 0 in status 3) drops
                    // the tap. Because the button takes the click itself, the row handler does not
                    // run either.
                    if (!seckillBtnRob.isSelected()) return;

                    if (listener != null) {
                        listener.onSeckillItem(view, (int) itemView.getTag(R.id.tag_item_id), 1);
                    }
                }
            });
        }
    }

    private OnSeckillItemListener listener;

    public void setOnSeckillItemListener(OnSeckillItemListener listener) {
        this.listener = listener;
    }

    public interface OnSeckillItemListener {
        void onSeckillItem(View view, int position, int itemType);
    }
}
