/*
 * Operations the presenter calls on the fragment: showing or hiding the attribute list, clearing
 * the prices, and reading the entered prices and selected attribute values.
 */
package com.milatec.friendcellphone.ui.hot_sell.fgt;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.goods.FilterAttrListBean;

import java.util.List;

public interface HotSellFiltrateView extends BaseView{
    void clearPrice();

    void showFilter(List<FilterAttrListBean.ListBean> filterAttrs);

    void noFilter();

    String getMinPrice();

    String getMaxPrice();

    List<String> getFilterAttr();
}
