/*
 * Shows the goods of one seckill session in a RecyclerView and reports taps on a row or its
 * button. setGoods replaces the list together with the session status and redraws every row.
 * onBindViewHolder fills a row from its bean, chooses the progress bar, sold-out image and button
 * state from the session status, and stores the row position in the item tag. The click listeners,
 * attached once per holder, read that tag back. The button listener forwards a tap only when the
 * button is in the selected state set during binding.
 */
package com.milatec.friendcellphone.ui.seckill.adt;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;

import java.util.List;

public class SeckillContentAdt extends RecyclerView.Adapter<SeckillContentAdt.ViewHolder> {

    /**
     * Type codes passed to OnSeckillItemListener: 0 for a tap on the whole row and 1 for a tap on
     * the snap-up or reserve button.
     */
    public static final int TYPE_ITME = 0;
    public static final int TYPE_BTN = 1;

    private Context context;
    private List<GetSeckillGoodsBean.ListBean> goods;
    private OnSeckillItemListener listener;
    /**
     * Status of the whole session, applied alike to every row; onBindViewHolder switches on it, so
     * it must be non-null whenever rows are bound, because a switch on a null String throws.
     */
    private String sessionStatus;

    public SeckillContentAdt() {
    }

    public SeckillContentAdt(List<GetSeckillGoodsBean.ListBean> goods, String sessionStatus) {
        this.goods = goods;
        this.sessionStatus = sessionStatus;
    }

    /**
     * The goods and their session status are always replaced together, so rows are never drawn
     * with one session's goods and another's status.
     */
    public void setGoods(List<GetSeckillGoodsBean.ListBean> goods, String sessionStatus) {
        this.goods = goods;
        this.sessionStatus = sessionStatus;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_seckill, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag holds the position as of this bind, and the listeners created in the holder
        // constructor read it on each click instead of capturing a position.
        holder.itemView.setTag(R.id.tag_item_id, position);
        GetSeckillGoodsBean.ListBean bean = goods.get(position);
        ImageLoader.loadUrl2Image(bean.getCover(), holder.seckillIvSpecimen, 0);
        holder.seckillTvName.setText(bean.getGoods_name());
        holder.seckillTvPrice.setText(bean.getSeckill_price());
        holder.seckillTvRawPrice.setText(bean.getPrice());
        holder.seckillTvRestriction.setText(bean.getSales_msg());
        // A status other than "1", "2" or "3" matches no case, and the bar, sold-out image and
        // button keep whatever state the recycled holder last had.
        switch (sessionStatus) {
            case "1":
            case "2":
                // 显示进度
                holder.seckillProbarRestriction.setVisibility(View.VISIBLE);
                // Both fields must be decimal integer strings for parseInt; for example,
                // number_limit "100" and sales_num "40" fill the bar to 40 of 100 and leave the
                // button selected.
                holder.seckillProbarRestriction.setMax(Integer.parseInt(bean.getNumber_limit()));
                holder.seckillProbarRestriction.setProgress(Integer.parseInt(bean.getSales_num()));
                // Sold out is decided by string equality: sales_num "100" with number_limit "100"
                // shows the empty image and deselects the button, which turns its tap into a
                // no-op.
                if (bean.getSales_num().equals(bean.getNumber_limit())) {
                    holder.seckillIvRobEmpty.setVisibility(View.VISIBLE);
                    holder.seckillBtnRob.setSelected(false);
                } else {
                    holder.seckillIvRobEmpty.setVisibility(View.GONE);
                    holder.seckillBtnRob.setSelected(true);
                }
                holder.seckillBtnRob.setText(R.string.to_snap_up);
                break;
            case "3":
                // 预约
                holder.seckillIvRobEmpty.setVisibility(View.GONE);
                // INVISIBLE keeps the bar's space in the row, unlike GONE, so the layout does not
                // shift between statuses.
                holder.seckillProbarRestriction.setVisibility(View.INVISIBLE);
                // The button is selected, and so answers taps, only while is_appointment is 0.
                holder.seckillBtnRob.setSelected(bean.getIs_appointment() == 0);
                holder.seckillBtnRob.setText(R.string.order);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(goods);
    }

    public void setOnSeckillItemListener(OnSeckillItemListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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

        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);

            // Strikes through the original price. The strike-through flag is added to the paint's
            // existing flags.
            seckillTvRawPrice.getPaint().setFlags(seckillTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onSeckillItem(v, (int) itemView.getTag(R.id.tag_item_id), TYPE_ITME);
                    }
                }
            });
            seckillBtnRob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected state set in onBindViewHolder gates the button, so taps on
                    // sold-out or already-reserved rows never reach the listener.
                    if (!seckillBtnRob.isSelected()) {
                        return;
                    }
                    if (null != listener) {
                        listener.onSeckillItem(v, (int) itemView.getTag(R.id.tag_item_id), TYPE_BTN);
                    }
                }
            });
        }
    }

    public interface OnSeckillItemListener {
        /**
         * 秒杀项目 item 点击回调
         * @param view view
         * @param position 点击项
         * @param type Item总布局 0  Button 1
         */
        void onSeckillItem(View view, int position, int type);
    }
}
