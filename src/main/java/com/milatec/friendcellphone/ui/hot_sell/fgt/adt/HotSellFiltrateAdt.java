/*
 * Lists filter attributes, each row showing the attribute name and the display names of its values
 * whose selected flag is "1". The list and its flags are read again on every bind and by
 * getSelectFilterAttr, so flags changed in the beans show once the adapter is notified. Each bind
 * stores the row's position in the tag_item_id tag. The click listener is set once per holder and
 * reads that tag to report the row now shown.
 */
package com.milatec.friendcellphone.ui.hot_sell.fgt.adt;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.FilterAttrListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选属性适配器: one row per filter attribute with its name and the values chosen so far. A tap
 * on a row reports its position, and the presenter opens the value picker for it.
 */
public class HotSellFiltrateAdt extends RecyclerView.Adapter<HotSellFiltrateAdt.ViewHolder> {

    /**
     * A value counts as selected only when its selected field equals this string; null or any
     * other string counts as not selected.
     */
    private static final String SELECTED = "1";

    private List<FilterAttrListBean.ListBean> filterAttrs;
    private OnFiltrateItemListener listener;

    public HotSellFiltrateAdt() {
    }

    /**
     * Keeps the caller's list reference; the selected flags are read again on every bind.
     */
    public void setFilterAttr(List<FilterAttrListBean.ListBean> filterAttrs) {
        this.filterAttrs = filterAttrs;
        // Redraws every row, since the new list may differ from the old one in both length and
        // content.
        notifyDataSetChanged();
    }

    /**
     * The identifiers of every selected value over all attributes, in list order.
     */
    public List<String> getSelectFilterAttr() {
        List<String> selected = new ArrayList<>();
        // Example: attribute A with values x ("1") and y ("0"), and attribute B with z ("1"),
        // gives [identify of x, identify of z]. An attribute with no selected value adds nothing.
        for (int i = 0; i < ListUtils.getSize(filterAttrs); i++) {
            for (FilterAttrListBean.ListBean.AttrValuesBean value : selectedValues(filterAttrs.get(i))) {
                selected.add(value.getAttr_value_identify());
            }
        }
        return selected;
    }

    /**
     * Binding and getSelectFilterAttr both use this, so the shown text and the returned
     * identifiers follow one selection rule. Values keep their list order.
     */
    private static List<FilterAttrListBean.ListBean.AttrValuesBean> selectedValues(FilterAttrListBean.ListBean filterAttr) {
        List<FilterAttrListBean.ListBean.AttrValuesBean> selected = new ArrayList<>();
        List<FilterAttrListBean.ListBean.AttrValuesBean> values = filterAttr.getAttr_values();
        for (int i = 0; i < ListUtils.getSize(values); i++) {
            if (SELECTED.equals(values.get(i).getSelected())) selected.add(values.get(i));
        }
        return selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_hot_sell_filtrate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FilterAttrListBean.ListBean filterAttr = filterAttrs.get(position);
        // The click listener is installed once per holder, so this tag tells it which row the
        // holder shows now; each rebind overwrites it.
        holder.itemView.setTag(R.id.tag_item_id, position);
        holder.filtrateTvName.setText(filterAttr.getAttr_name());
        // The chosen values, joined with "、"; empty when nothing is chosen.
        List<String> names = new ArrayList<>();
        for (FilterAttrListBean.ListBean.AttrValuesBean value : selectedValues(filterAttr)) {
            names.add(value.getAttr_value());
        }
        // Example: values "Red" and "Blue" selected, in that order, give "Red、Blue".
        holder.filtrateTvValue.setText(TextUtils.join("、", names));
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(filterAttrs);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView filtrateTvName;
        TextView filtrateTvValue;

        ViewHolder(View itemView) {
            super(itemView);
            filtrateTvName = itemView.findViewById(R.id.filtrate_tv_name);
            filtrateTvValue = itemView.findViewById(R.id.filtrate_tv_value);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the tag that onBindViewHolder stored, so a row can only report a
                    // position after it has been bound.
                    if (listener != null) listener.onFiltrateItem(v, (Integer) v.getTag(R.id.tag_item_id));
                }
            });
        }
    }

    public void setOnFiltrateItemListener(OnFiltrateItemListener listener) {
        // Replaces any earlier listener. With null, taps are ignored.
        this.listener = listener;
    }

    public interface OnFiltrateItemListener {
        void onFiltrateItem(View view, int position);
    }
}
