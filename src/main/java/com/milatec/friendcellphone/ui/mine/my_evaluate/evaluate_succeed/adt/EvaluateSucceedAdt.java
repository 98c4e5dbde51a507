/*
 * Adapter for the goods list, where each row shows a cover image, a name and a price. A row's
 * action text reports clicks with that row's position to OnItemListener. Every bind stores the
 * row's position in a view tag, so the click listener, attached once per holder, always reads the
 * current position. setGoods replaces the list and redraws all rows.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed.adt;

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
import com.milatec.friendcellphone.bean.order_info.CommentedJumpBean;

import java.util.List;

import org.xutils.x;

public class EvaluateSucceedAdt extends RecyclerView.Adapter<EvaluateSucceedAdt.ViewHolder> {
    /**
     * Taken from the first parent seen in onCreateViewHolder and reused for every later inflation.
     */
    private Context context;
    private List<CommentedJumpBean.ListBean> goods;
    private OnItemListener listener;

    public EvaluateSucceedAdt() {
    }

    public EvaluateSucceedAdt(List<CommentedJumpBean.ListBean> goods) {
        this.goods = goods;
    }

    public void setGoods(List<CommentedJumpBean.ListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_evaluate_succeed, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() minus one, within the list last passed to
        // setGoods.
        CommentedJumpBean.ListBean list = goods.get(position);

        ImageLoader.loadUrl2Image(list.getCover_path(), holder.evaluateSucceedIvSample, 0);
        holder.evaluateSucceedTvName.setText(list.getGoods_name());
        // Price text is the currency string followed by the raw price, e.g. a currency string ¥
        // and a price 99.00 give ¥99.00.
        holder.evaluateSucceedTvPrice.setText(x.app().getString(R.string.currency) + list.getPrice());
        // Set on every bind because holders are recycled; the click listener reads this tag
        // instead of a position fixed when the holder was created.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(goods);
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_succeed_iv_sample)
        ImageView evaluateSucceedIvSample;
        @BindView(R.id.evaluate_succeed_tv_name)
        TextView evaluateSucceedTvName;
        @BindView(R.id.evaluate_succeed_tv_price)
        TextView evaluateSucceedTvPrice;
        @BindView(R.id.evaluate_succeed_tv_to)
        TextView evaluateSucceedTvTo;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before bindListener, which uses evaluateSucceedTvTo.
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            // Only the action text responds to clicks; the rest of the row does not.
            evaluateSucceedTvTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // listener is read at click time, so setOnItemListener still takes effect
                        // after holders exist; with no listener, clicks are ignored.
                        listener.onItem(v, (int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
        }
    }

    public interface OnItemListener {
        void onItem(View v, int position);
    }
}
