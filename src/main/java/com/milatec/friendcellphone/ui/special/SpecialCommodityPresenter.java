/*
 * Declares the actions the special zone activity forwards: the first load, pull-to-refresh,
 * next-page load and opening the details of a tapped good.
 */
package com.milatec.friendcellphone.ui.special;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class SpecialCommodityPresenter<T> extends BasePresenter<T> {
    /**
     * 初始化专区
     */
    abstract void initSpecial();

    /**
     * 刷新专区
     */
    abstract void refreshSpecial();

    /**
     * 加载专区
     */
    abstract void loadSpecial();

    /**
     * 点击商品
     */
    abstract void clickGoods(View view, int position);
}
