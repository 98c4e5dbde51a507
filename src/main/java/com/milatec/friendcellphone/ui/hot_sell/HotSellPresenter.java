/*
 * Abstract contract the screen calls for loading, paging, sorting, item clicks and filter edits.
 * The filter setters, changeFilterParam and clearFilterParam record filter state, and
 * isChangeFilterParam lets the screen decide, when the drawer closes, whether to reload.
 */
package com.milatec.friendcellphone.ui.hot_sell;

import android.content.Intent;
import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * Description：热卖商品 Presenter
 */
public abstract class HotSellPresenter<T> extends BasePresenter<T> {
    abstract void initData();

    abstract void changeSynthesizeSort(String sortStyle);

    abstract void clickSort(View view, int classify);

    abstract void refreshData();

    abstract void loadData();

    abstract void clickCommodity(int position, int type);

    abstract String getGoodsCateId();

    abstract void setPriceMin(String priceMin);

    abstract void setPriceMax(String priceMax);

    abstract void setFilterAttr(String filterAttr);

    abstract void changeFilterParam(int requestCode, int resultCode, Intent data);

    /**
     * HotSellAty checks this when the drawer closes and calls refreshData only when it returns
     * true.
     */
    abstract boolean isChangeFilterParam();

    abstract void clearFilterParam();

    abstract void changeFilter(String priceMin, String priceMax, String filterAttr);
}
