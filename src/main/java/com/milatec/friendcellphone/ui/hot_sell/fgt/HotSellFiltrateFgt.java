/*
 * Shows a price range and a list of filter attributes for hot-sell goods, and passes every user
 * action to the presenter. onCreateFragment wires the adapter into the recycler view. The
 * presenter then fills the list through showFilter or hides its header through noFilter. On
 * confirm, the presenter reads the typed prices and the selected attribute values back through the
 * getters. The presenter is built from this fragment's context and casts it to HotSellAty, so the
 * fragment can only be hosted by that activity.
 */
package com.milatec.friendcellphone.ui.hot_sell.fgt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.FilterAttrListBean;
import com.milatec.friendcellphone.ui.hot_sell.fgt.adt.HotSellFiltrateAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HotSellFiltrateFgt extends BaseFragment<HotSellFiltrateView, HotSellFiltratePresenterImpl>
    implements HotSellFiltrateView, HotSellFiltrateAdt.OnFiltrateItemListener {

    /**
     * Used by the interactor as the HTTP parameter names for the category id and the optional
     * attribute filter.
     */
    public static final String PARAM_GOODS_CATE_ID = "goods_cate_id";
    public static final String PARAM_FILTER_ATTR   = "filter_attr";

    @BindView(R.id.sell_filtrate_edt_min_price)
    EditText         sellFiltrateEdtMinPrice;
    @BindView(R.id.sell_filtrate_edt_max_price)
    EditText         sellFiltrateEdtMaxPrice;
    @BindView(R.id.sell_filtrate_tv_filter)
    TextView         sellFiltrateTvFilter;
    @BindView(R.id.sell_filtrate_mrview_filter)
    MeasureRecyclerView sellFiltrateMrviewFilter;

    Unbinder unbinder;

    private HotSellFiltrateAdt hotSellFiltrateAdt;


    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {

        // Kept in a field so that showFilter and getFilterAttr work on the same adapter;
        // registering this fragment as listener routes row clicks to onFiltrateItem.
        hotSellFiltrateAdt = new HotSellFiltrateAdt();
        hotSellFiltrateAdt.setOnFiltrateItemListener(this);
        // RecyclerView
        sellFiltrateMrviewFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        DpVerticalDecoration decoration = new DpVerticalDecoration(getContext(), 1, 1);
        decoration.setBottomLine(true);
        sellFiltrateMrviewFilter.addItemDecoration(decoration);
        sellFiltrateMrviewFilter.setAdapter(hotSellFiltrateAdt);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected HotSellFiltratePresenterImpl getPresenter() {
        return new HotSellFiltratePresenterImpl(getContext());
    }

    @Override
    public void requestData() {
        // 筛选未显示时, 加载筛选
        if(sellFiltrateTvFilter.getVisibility() != View.VISIBLE){
            presenter.loadFilter();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_hot_sell_filtrate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view created by super, since it looks fields up by id in it; after
        // unbind in onDestroyView those fields are null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // region 回调事件
    @OnClick({R.id.sell_filtrate_fbtn_confirm, R.id.sell_filtrate_fbtn_clear})
    public void onViewClicked(View view){
        // Both buttons share this handler, and the presenter tells them apart by view id.
        presenter.click(view);
    }

    /**
     * 设置 筛选
     * @param filterAttrs
     */
    @Override
    public void showFilter(List<FilterAttrListBean.ListBean> filterAttrs) {
        // 筛选是GONE时
        if (View.GONE == sellFiltrateTvFilter.getVisibility()) {
            sellFiltrateTvFilter.setVisibility(View.VISIBLE);
        }
        // The list is handed to the adapter on every call, not only the first, so the same method
        // also redraws after a selection change or a reset.
        hotSellFiltrateAdt.setFilterAttr(filterAttrs);
    }

    /**
     * 没筛选
     */
    @Override
    public void noFilter() {
        sellFiltrateTvFilter.setVisibility(View.GONE);
    }

    @Override
    public void clearPrice() {
        // After this, a confirm sends two empty price strings.
        sellFiltrateEdtMinPrice.setText("");
        sellFiltrateEdtMaxPrice.setText("");
    }

    /**
     * 获取 最低价
     * @return
     */
    @Override
    public String getMinPrice() {
        return Commonly.getViewText(sellFiltrateEdtMinPrice);
    }

    /**
     * 获取 最高价
     * @return
     */
    @Override
    public String getMaxPrice() {
        return Commonly.getViewText(sellFiltrateEdtMaxPrice);
    }

    /**
     * 获取 筛选属性的选中值
     * @return
     */
    @Override
    public List<String> getFilterAttr() {
        // Before onCreateFragment has built the adapter this returns an empty list, so confirm
        // then joins no attribute values.
        return hotSellFiltrateAdt != null ? hotSellFiltrateAdt.getSelectFilterAttr() : new ArrayList<String>();
    }

    @Override
    public void onFiltrateItem(View view, int position) {
        // The position indexes the presenter's filterAttrs, the same list last passed to
        // showFilter.
        presenter.clickFilter(view, position);
    }


    /**
     * 更改 筛选属性选中值
     * @param filter
     */
    public void changeFilterAttr(FilterAttrListBean.ListBean filter){
        // Receives the attribute edited on the style screen; the presenter copies its selections
        // onto the attribute chosen in clickFilter.
        presenter.changeFilterAttr(filter);
    }
    // endregion
}
