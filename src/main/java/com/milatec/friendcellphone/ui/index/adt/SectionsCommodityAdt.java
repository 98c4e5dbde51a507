/*
 * Binds the configure entries of a section into cards. Each card shows a cover loaded from its
 * path and the entry's name. The price is put into the str_big_money string and parsed as HTML, so
 * the resource's markup styles it. Each bind stores the card's position in a tag, and a click
 * listener set once per holder reports that position.
 */
package com.milatec.friendcellphone.ui.index.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexBean;

import java.util.List;

/**
 * Commodity cards of a horizontally scrolling section: cover, name and price of each configure
 * entry, as SectionsAdt's two-card layout shows them. A tap reports the entry's index.
 */
public class SectionsCommodityAdt extends RecyclerView.Adapter<SectionsCommodityAdt.ViewHolder> {

    /**
     * The caller's list. Positions reported to the listener index into it.
     */
    private List<IndexBean.SectionsBean.ConfigureBean> configure;
    private OnItemClickListener listener;

    public SectionsCommodityAdt() {
    }

    /**
     * Keeps the caller's list reference and redraws every card.
     */
    public void setConfigure(List<IndexBean.SectionsBean.ConfigureBean> configure) {
        this.configure = configure;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_sections_commodity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IndexBean.SectionsBean.ConfigureBean bean = configure.get(position);
        holder.itemView.setTag(R.id.tag_item_id, position);
        ImageLoader.loadUrl2Image(bean.getCover_path(), holder.commodityIvCover, 0);
        holder.commodityTvName.setText(bean.getName());
        // String.format puts the price, as given, into the resource's placeholder. Example: a
        // price "99.00" takes the placeholder's place and the surrounding markup is kept for
        // fromHtml.
        String price = String.format(holder.itemView.getResources().getString(R.string.str_big_money), bean.getPrice());
        // FROM_HTML_OPTION_USE_CSS_COLORS makes color names in the markup resolve by their CSS
        // definitions.
        holder.commodityTvPrice.setText(HtmlCompat.fromHtml(price, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS));
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(configure);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView commodityIvCover;
        TextView commodityTvName;
        TextView commodityTvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            commodityIvCover = itemView.findViewById(R.id.sections_commodity_iv_cover);
            commodityTvName = itemView.findViewById(R.id.sections_commodity_tv_name);
            commodityTvPrice = itemView.findViewById(R.id.sections_commodity_tv_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap is dropped.
                    if (listener != null) listener.onItemClick(v, (Integer) v.getTag(R.id.tag_item_id));
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Cards that already exist follow the new listener too, because their click handlers read
        // this field at tap time.
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
