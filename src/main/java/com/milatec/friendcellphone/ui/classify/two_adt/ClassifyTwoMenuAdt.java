/*
 * Adapter for the first-level category menu, a list of names with one item highlighted. The
 * selected index lives in selecetedItem, starting at DEFAULT_PARENT_CHILD_POSITION. Each bind
 * colours the name and shows or hides the indicator line by comparing the position against that
 * index. A tap on a name first reports the view and position to the OnMenuItemListener, then moves
 * the selection and redraws every row.
 */
package com.milatec.friendcellphone.ui.classify.two_adt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean;
import com.milatec.friendcellphone.utils.ResourceUtils;

import java.util.List;

public class ClassifyTwoMenuAdt extends RecyclerView.Adapter<ClassifyTwoMenuAdt.ViewHolder> {

    /**
     * Index of the item highlighted before any tap, which is the first menu entry.
     */
    public static final int DEFAULT_PARENT_CHILD_POSITION = 0;

    private List<GoodsCategoryListBean.ListBean> category;
    private int selecetedItem = DEFAULT_PARENT_CHILD_POSITION;

    private OnMenuItemListener listener;
    private Context context;

    public ClassifyTwoMenuAdt() {

    }

    public ClassifyTwoMenuAdt(List<GoodsCategoryListBean.ListBean> category) {
        this.category = category;
    }

    public void setCategory(List<GoodsCategoryListBean.ListBean> category) {
        this.category = category;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for changeSelectItem, which needs a Context to resolve the main colour resource.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_classify_two_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.classifyTvName.setText(category.get(position).getName());

        holder.itemView.setTag(R.id.tag_item_id, position);

        // Must run on every bind because holders are recycled, so a holder that showed the
        // selected row is reset when it is bound to another position.
        changeSelectItem(holder, position);
    }

    private void changeSelectItem(ViewHolder holder, int position) {
        TextView tvName = holder.classifyTvName;
        if (position == selecetedItem) {
            holder.classifyTvName.setTextColor(ResourceUtils.getColor(context, R.color.clr_main));
            holder.classifyTvLine.setVisibility(View.VISIBLE);
        } else {
            // Unselected text uses a literal ARGB value rather than a colour resource.
            holder.classifyTvName.setTextColor(0xFF999999);
            holder.classifyTvLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(category);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classify_tv_name)
        TextView classifyTvName;
        @BindView(R.id.classify_tv_line)
        View classifyTvLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            classifyTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) itemView.getTag(R.id.tag_item_id);
                    // The listener sees the tapped position before the selection changes, so
                    // selecetedItem still holds the previous index during the callback.
                    if (listener != null) {
                        listener.OnMenu(view, position);
                    }
                    // Tapping the already selected item skips the refresh. Otherwise, with
                    // selection 0 and a tap at 2, the index becomes 2 and every row is rebound, so
                    // row 0 loses the highlight and row 2 gains it.
                    if (selecetedItem != position) {
                        selecetedItem = position;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public void setOnMenuItemListener(OnMenuItemListener listener) {
        this.listener = listener;
    }

    public interface OnMenuItemListener {
        void OnMenu(View view, int position);
    }

}
