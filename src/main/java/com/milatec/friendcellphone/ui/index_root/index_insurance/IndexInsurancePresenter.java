/*
 * Declares what the insurance home fragment can ask of its presenter: the first load, a refresh,
 * the next page, and taps on a product or an advert.
 */
package com.milatec.friendcellphone.ui.index_root.index_insurance;

import com.milatec.frame.ui.BasePresenter;

abstract public class IndexInsurancePresenter<T> extends BasePresenter<T> {
    abstract void initData();

    /**
     * 刷新请求数据
     */
    abstract void refreshData();

    /**
     * 加载更多数据
     */
    abstract void loadData();

    /**
     * 点击item跳转
     * @param position
     */
    abstract void clickItem (int position);

    abstract void clickAdvert(int position);
}
