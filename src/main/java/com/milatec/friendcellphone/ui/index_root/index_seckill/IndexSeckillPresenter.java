/*
 * Declares the seckill screen actions a concrete presenter must implement: first load, session
 * refresh, paging, and clicks on sessions, goods and adverts.
 */
package com.milatec.friendcellphone.ui.index_root.index_seckill;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * 秒杀逻辑层
 */
public abstract class IndexSeckillPresenter<T> extends BasePresenter<T> {

    abstract void initData();

    abstract void refreshSession();

    abstract void loadData();

    abstract void refreshData();

    abstract void clickSession(View v, int position);

    abstract void clickCommodity(View v, int position, int code);

    abstract void clickAdvert(int position);
}
