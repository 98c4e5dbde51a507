/*
 * Declares the position-based actions the fragment can ask of its presenter: loading, goods, cart,
 * advert, nav and section clicks.
 */
package com.milatec.friendcellphone.ui.index_root.index_used;

import com.milatec.frame.ui.BasePresenter;

public abstract class IndexUsedPresenter<T> extends BasePresenter<T> {
    abstract void loadData(boolean isShowProgress);

    abstract void clickGood(int position);

    /**
     * 加入购物车
     *
     * @param position
     */
    abstract void addCart(int position);

    abstract void clickAdvert(int position);

    abstract void clickNavs(int position);

    abstract void sectionsMoreClick(int section);

    abstract void sectionsClick(int section, int child);
}
