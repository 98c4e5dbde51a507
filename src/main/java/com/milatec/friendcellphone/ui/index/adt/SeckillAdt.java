/*
 * Feeds a strip of seckill goods. Each cell loads the cover from its URL and shows the seckill
 * price next to the ordinary price with the strike-through flag. The goods list is read on every
 * bind and count. Each bind stores the position in the cell's tag, and a click listener set once
 * per holder reads it to report the tapped goods.
 */
package com.milatec.friendcellphone.ui.index.adt;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.seckill.GetNewlySeckillGoodsBean;

import java.util.List;

/**
 * Horizontal seckill strip of the home header: cover, seckill price and struck-through price of
 * each goods. A tap reports the goods' position in the list.
 */
public class SeckillAdt extends RecyclerView.Adapter<SeckillAdt.ViewHolder> {

    /**
     * Not copied, so later changes by the caller show only after a notify.
     */
    private List<GetNewlySeckillGoodsBean.ListBean> goods;
    private OnSeckillItemListener listener;

    public SeckillAdt() {
    }

    /**
     * Keeps the caller's list reference and redraws every cell.
     */
    public void setSeckillGoods(List<GetNewlySeckillGoodsBean.ListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_index_seckill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetNewlySeckillGoodsBean.ListBean bean = goods.get(position);
        // Updated on every bind because recycled cells move between positions.
        holder.itemView.setTag(R.id.tag_item_id, position);
        ImageLoader.loadUrl2Image(bean.getCover(), holder.seckillIvCover, 0);
        holder.seckillTvPrice.setText(bean.getSeckill_price());
        holder.seckillTvRawPrice.setText(bean.getPrice());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(goods);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView seckillIvCover;
        TextView seckillTvPrice;
        TextView seckillTvRawPrice;

        ViewHolder(View itemView) {
            super(itemView);
            seckillIvCover = itemView.findViewById(R.id.index_seckill_iv_cover);
            seckillTvPrice = itemView.findViewById(R.id.index_seckill_tv_price);
            seckillTvRawPrice = itemView.findViewById(R.id.index_seckill_tv_raw_price);
            // Set once here because the flag stays on the TextView's paint across rebinds. OR-ing
            // it in keeps the paint's other flags.
            seckillTvRawPrice.getPaint().setFlags(seckillTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap is dropped.
                    if (listener != null) listener.onSeckillItem(v, (Integer) v.getTag(R.id.tag_item_id));
                }
            });
        }
    }

    public void setOnSeckillItemListener(OnSeckillItemListener listener) {
        // Cells that already exist follow the new listener too, because their click handlers read
        // this field at tap time.
        this.listener = listener;
    }

    public interface OnSeckillItemListener {
        void onSeckillItem(View view, int position);
    }
}
