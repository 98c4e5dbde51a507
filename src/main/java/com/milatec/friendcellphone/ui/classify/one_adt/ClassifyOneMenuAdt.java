/*
 * Renders the first-level category menu and highlights one selected row. A tap on a row's name
 * reports the view and position to the OnMenuItemListener. If the position changed, it then moves
 * the highlight and redraws all rows. The selection index lives only in this adapter and is not
 * reset by setCategory, so a new list keeps highlighting the same index.
 */
package com.milatec.friendcellphone.ui.classify.one_adt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean;
import com.milatec.friendcellphone.utils.ResourceUtils;

import java.util.List;

public class ClassifyOneMenuAdt extends RecyclerView.Adapter<ClassifyOneMenuAdt.ViewHolder> {

    /**
     * Initial selection: the first row.
     */
    public static final int DEFAULT_PARENT_CHILD_POSITION = 0;

    /**
     * Set in onCreateViewHolder and read by changeSelectItem for the theme colour, so it is
     * available before any bind.
     */
    private Context context;

    private List<GoodsCategoryListBean.ListBean> category;

    private OnMenuItemListener listener;

    // 默认第一项
    private int selecetedItem = DEFAULT_PARENT_CHILD_POSITION;

    public ClassifyOneMenuAdt() {}

    public ClassifyOneMenuAdt(List<GoodsCategoryListBean.ListBean> category) {
        this.category = category;
    }

    public void setCategory(List<GoodsCategoryListBean.ListBean> category) {
        this.category = category;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_classify_one_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.classifyTvName.setText(category.get(position).getName());

        // The click handler recovers the position from this tag rather than from the holder.
        holder.itemView.setTag(R.id.tag_item_id, position);

        changeSelectItem(holder, position);
    }

    private void changeSelectItem(ViewHolder holder, int position) {
        TextView textView = holder.classifyTvName;
        // Selected rows get clr_main text on white; other rows get 0xff666666 text on 0xffEAEAEA.
        // Both branches set both colours because holders are reused across positions.
        if (position == selecetedItem) {
            textView.setTextColor(ResourceUtils.getColor(context, R.color.clr_main));
            textView.setBackgroundColor(0xffffffff);
        } else {
            textView.setTextColor(0xff666666);
            textView.setBackgroundColor(0xffEAEAEA);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(category);
    }

    public void setOnMenuItemListener(OnMenuItemListener listener) {
        this.listener = listener;
    }

    public interface OnMenuItemListener {
        void OnMenu(View v, int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classify_tv_name)
        TextView classifyTvName;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            classifyTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) itemView.getTag(R.id.tag_item_id);
                    // The listener runs before the highlight moves, and it still runs when the
                    // selected row is tapped again.
                    if (listener != null) listener.OnMenu(v, position);
                    if(selecetedItem != position) {
                        selecetedItem = position;
                        // A full redraw is needed because both the old and the new selected row
                        // must repaint.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

}
