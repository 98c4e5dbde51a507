/*
 * Abstract presenter contract the flash-sale screen calls for the initial load, session refresh,
 * paging and clicks on sessions or goods.
 */
package com.milatec.friendcellphone.ui.seckill;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class SeckillPresenter<T> extends BasePresenter<T> {

    abstract void initData();

    abstract void refreshSession();

    abstract void loadData();

    abstract void refreshData();

    abstract void clickSession(View view, int position);

    abstract void clickCommodity(View view, int position, int type);

}
