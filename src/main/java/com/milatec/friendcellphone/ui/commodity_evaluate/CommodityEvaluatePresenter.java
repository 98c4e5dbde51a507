/*
 * Abstract presenter for the review screen: first load, refresh, next-page load and the header
 * filter tap, each filled in by the subclass.
 */
package com.milatec.friendcellphone.ui.commodity_evaluate;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class CommodityEvaluatePresenter<T> extends BasePresenter<T> {

    /**
     * 初始化数据
     */
    abstract void initData();
    /**
     * 刷新数据
     */
    abstract void refreshData();
    /**
     * 加载更多数据
     */
    abstract void loadData();

    /**
     * 顶部点击
     */
    abstract void click(View v);

}
