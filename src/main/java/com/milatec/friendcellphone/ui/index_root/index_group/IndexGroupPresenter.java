package com.milatec.friendcellphone.ui.index_root.index_group;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * Calls IndexGroupFgt makes on its presenter. They are package-private, so only this package can
 * call them.
 */
public abstract class IndexGroupPresenter<T> extends BasePresenter<T> {

    /**
     * 点击广告
     *
     * @param position
     */
    abstract void clickAdvert(int position);

    /**
     * 初始数据
     */
    abstract void initData();

    /**
     * 点击商品
     *
     * @param position
     * @param type     点击类型
     */
    abstract void clickGoods(View view, int position, int type);


    /**
     * 刷新商品
     */
    abstract void refreshGoods();

    /**
     * 加载商品
     */
    abstract void loadGoods();

}
