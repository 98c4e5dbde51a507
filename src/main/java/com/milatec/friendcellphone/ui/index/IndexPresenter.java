package com.milatec.friendcellphone.ui.index;

import com.milatec.frame.ui.BasePresenter;

/**
 * Abstract methods are package-private, so only classes in this package can call or implement
 * them.
 */
public abstract class IndexPresenter<T> extends BasePresenter<T> {

    abstract void loadData();

    abstract void refreshData();

    /**
     * 刷新秒杀列表
     */
    abstract void refreshSeckill();

    /**
     * 列表Item点击
     *
     * @param position
     * @param itemType
     */
    abstract void itemClick(int position, int itemType);

    /**
     * 板块Item点击
     *
     * @param position
     * @param sectionsType
     */
    abstract void sectionsClick(int position, int sectionsType);

    /**
     * Opens the target of a section's "more" entry, using the section's own rule and parameter.
     */
    abstract void sectionsMoreClick(int position);

    /**
     * 点击
     *
     * @param type
     */
    abstract void Click(int type);

}
