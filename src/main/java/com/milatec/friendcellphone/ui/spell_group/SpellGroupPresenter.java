/*
 * Abstract presenter for the group-buy screen. It lists the operations the activity calls: initial
 * load, refresh, load more, and advert and goods clicks.
 */
package com.milatec.friendcellphone.ui.spell_group;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class SpellGroupPresenter<T> extends BasePresenter<T> {

    abstract void initData();

    abstract void refreshGoods();

    abstract void loadGoods();

    abstract void clickAdvert(int position);

    /**
     * goodsPosition and subPosition arrive unchanged from SpellGroupContentAdt's item callback.
     */
    abstract void clickGoods(View view, int goodsPosition, int subPosition);
}
