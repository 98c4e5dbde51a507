/*
 * Loads the attribute list through the interactor and keeps it as shared state for redraws. It
 * opens the style screen for one chosen attribute and later copies the edited selections back onto
 * it. On confirm it builds the price and attribute filter for the host activity. On clear it
 * resets both the stored values and the selections.
 */
package com.milatec.friendcellphone.ui.hot_sell.fgt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.FilterAttrListBean;
import com.milatec.friendcellphone.ui.hot_sell.HotSellAty;
import com.milatec.friendcellphone.ui.hot_sell.fgt.style.StyleAty;

import java.util.List;

public class HotSellFiltratePresenterImpl extends HotSellFiltratePresenter<HotSellFiltrateView> implements HotSellFiltrateInteractor.OnRequestFinishedListener{

    private Context                 context;
    private HotSellFiltrateInteractor interactor;
    private HotSellAty hotSellAty;
    /**
     * The attribute last opened by clickFilter; changeFilterAttr writes into it, so a row must
     * have been clicked first.
     */
    private FilterAttrListBean.ListBean filter;
    /**
     * Set only by a non-empty load; clickFilter and changeFilterAttr both index into it.
     */
    private List<FilterAttrListBean.ListBean> filterAttrs;

    private String priceMin;
    private String priceMax;
    private String filterAttr;


    public HotSellFiltratePresenterImpl(Context context) {
        this.context = context;
        // The cast throws a ClassCastException if the context is not a HotSellAty.
        hotSellAty = (HotSellAty) context;
        interactor = new HotSellFiltrateInteractorImpl();
    }

    /**
     * 加载 筛选
     */
    @Override
    void loadFilter() {
        String goodsCateId = ((HotSellAty) context).getGoodsCateId();
        // A null attribute filter requests the full attribute set for the category.
        interactor.loadFilter(goodsCateId, null, this);
    }

    /**
     * 点击 事件
     * @param view
     */
    @Override
    void click(View view) {
        switch (view.getId()) {
            case R.id.sell_filtrate_fbtn_confirm:
                // 确定
                confirmFilter();
                break;
            case R.id.sell_filtrate_fbtn_clear:
                // 重置
                clearFilter();
                break;
        }
    }

    /**
     * 确定
     */
    private void confirmFilter() {
        priceMin = view.getMinPrice();
        priceMax = view.getMaxPrice();
        // 筛选选中的属性
        StringBuilder sb = new StringBuilder();
        List<String> selectFilterAttr = view.getFilterAttr();
        int size = ListUtils.getSize(selectFilterAttr);
        // Selected values are joined with "|": for ["a","b","c"] the loop gives "a|b|c", and for
        // an empty list it gives "".
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                sb.append("|");
            }
            sb.append(selectFilterAttr.get(i));
        }
        filterAttr = sb.toString();
        hotSellAty.changeFilter(priceMin, priceMax, filterAttr);
        // The filter is applied before the panel closes; clear applies an empty filter but leaves
        // the panel open.
        hotSellAty.closeFilter();
    }

    /**
     * 重置
     */
    private void clearFilter() {
        priceMin = "";
        priceMax = "";
        filterAttr = "";
        // 清除 选中
        if (!ListUtils.isEmpty(filterAttrs)) {
            for (FilterAttrListBean.ListBean filterAttr : filterAttrs) {
                List<FilterAttrListBean.ListBean.AttrValuesBean> attrValues = filterAttr.getAttr_values();
                for (FilterAttrListBean.ListBean.AttrValuesBean attrValue : attrValues) {
                    // "0" marks a value as unselected.
                    attrValue.setSelected("0");
                }
            }
        }
        view.clearPrice();
        // Resending the list makes the adapter redraw every value as unselected.
        view.showFilter(filterAttrs);
        hotSellAty.changeFilter(priceMin, priceMax, filterAttr);
    }

    /**
     * 筛选选项
     * @param view
     * @param position
     */
    @Override
    void clickFilter(View view, int position) {
        Bundle bundle = new Bundle();
        filter = filterAttrs.get(position);
        // 在次筛选跳转
        bundle.putParcelable("param", filter);
        // Request code 1; the edited attribute comes back through changeFilterAttr.
        hotSellAty.startActivityForResult(StyleAty.class, bundle, 1);
    }

    /**
     * 筛选选项的返回
     * @param filter
     */
    @Override
    void changeFilterAttr(FilterAttrListBean.ListBean filter) {
        // 把更改的筛选选项更新
        List<FilterAttrListBean.ListBean.AttrValuesBean> filterAttrValue = filter.getAttr_values();
        // Copies selections by index over the returned list's length, so both lists must hold the
        // same values in the same order.
        int size = ListUtils.getSize(filterAttrValue);
        List<FilterAttrListBean.ListBean.AttrValuesBean> attrValues = this.filter.getAttr_values();
        for (int i = 0; i < size; i++) {
            FilterAttrListBean.ListBean.AttrValuesBean filterAttrValueBean = attrValues.get(i);
            filterAttrValueBean.setSelected(filterAttrValue.get(i).getSelected());
        }
        view.showFilter(filterAttrs);
    }

    // region 回调

    /**
     * 加载成功
     * @param data
     */
    @Override
    public void onLoadSucceed(List<FilterAttrListBean.ListBean> data) {
        // 为空/null -> 不可见
        if (ListUtils.isEmpty(data)) {
            // An empty or null result only hides the header; filterAttrs keeps its earlier value.
            view.noFilter();
        } else {
            // 筛选数据填充
            this.filterAttrs = data;
            view.showFilter(filterAttrs);
        }
    }

    @Override
    public void onError(String msg) {

    }
    //endregion
}
