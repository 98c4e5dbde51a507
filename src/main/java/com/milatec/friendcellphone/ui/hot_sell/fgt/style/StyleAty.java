/*
 * Shows the values of one filter attribute handed over by the caller and lets the user toggle each
 * value's selected flag between "1" and "0". initialized reads the attribute and finds the list.
 * onCreateActivity then uses both, so it depends on initialized having run first. ValueAdt changes
 * the selected field of the value beans in place, and confirm puts filterAttr into the result.
 * Leaving without confirm sets no result, so the caller receives RESULT_CANCELED.
 */
package com.milatec.friendcellphone.ui.hot_sell.fgt.style;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.FilterAttrListBean;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

/**
 * Value picker of one filter attribute. Each tap toggles a value; confirm returns the attribute
 * with the same values in the same order under KEY_FILTER_ATTR with RESULT_OK.
 */
public class StyleAty extends BaseAty {

    /**
     * In: the FilterAttrListBean.ListBean to pick values of. Out: the same attribute with the
     * selected flags changed.
     */
    public static final String KEY_PARAM = "param";
    /**
     * Result extra key. Its value is the Parcelable filterAttr carrying the toggled flags.
     */
    public static final String KEY_FILTER_ATTR = "filter_attr";

    /**
     * Read from the KEY_PARAM extra. It supplies the title and the value list, and confirm sends
     * it back.
     */
    private FilterAttrListBean.ListBean filterAttr;
    private RecyclerView styleRvContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_style;
    }

    @Override
    protected void initialized() {
        filterAttr = getIntent().getParcelableExtra(KEY_PARAM);
        styleRvContent = findViewById(R.id.style_rv_content);
        findViewById(R.id.style_tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before finish so that it is delivered to the caller's
                // onActivityResult.
                setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_FILTER_ATTR, filterAttr));
                finish();
            }
        });
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(filterAttr.getAttr_name());
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        styleRvContent.setLayoutManager(new LinearLayoutManager(this));
        styleRvContent.addItemDecoration(new DpVerticalDecoration(this, 1, 0));
        // The adapter receives the attribute's value list, so taps toggle the flags of those value
        // beans.
        styleRvContent.setAdapter(new ValueAdt(filterAttr.getAttr_values()));
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter, because this screen makes no request; requestData is empty for the same
        // reason.
        return null;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    /**
     * One row per value with a check mark when selected ("1"); a tap toggles "1" and "0".
     */
    private static class ValueAdt extends RecyclerView.Adapter<ValueAdt.ViewHolder> {
        /**
         * Rows and toggles both index into this list, the one given at construction.
         */
        private final List<FilterAttrListBean.ListBean.AttrValuesBean> values;

        ValueAdt(List<FilterAttrListBean.ListBean.AttrValuesBean> values) {
            this.values = values;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_sort_synthesize, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FilterAttrListBean.ListBean.AttrValuesBean value = values.get(position);
            holder.itemView.setTag(R.id.tag_item_id, position);
            holder.tvWay.setText(value.getAttr_value());
            // Uses the same "1" rule as the filter list. Any other value, null included, hides the
            // check mark.
            holder.ivChecked.setVisibility("1".equals(value.getSelected()) ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return ListUtils.getSize(values);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvWay;
            ImageView ivChecked;

            ViewHolder(View itemView) {
                super(itemView);
                tvWay = itemView.findViewById(R.id.synthesize_tv_way);
                ivChecked = itemView.findViewById(R.id.synthesize_iv_checked);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position stored by the last bind, because this listener is set
                        // only once per holder.
                        int position = (Integer) v.getTag(R.id.tag_item_id);
                        FilterAttrListBean.ListBean.AttrValuesBean value = values.get(position);
                        // Example: "1" becomes "0"; "0", null or any other string becomes "1".
                        value.setSelected("1".equals(value.getSelected()) ? "0" : "1");
                        // Redraws only the tapped row so its check mark follows the new flag.
                        notifyItemChanged(position);
                    }
                });
            }
        }
    }
}
