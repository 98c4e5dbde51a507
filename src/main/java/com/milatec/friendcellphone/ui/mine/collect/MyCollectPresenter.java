/*
 * Abstract presenter naming the four actions the collection activity forwards: first load,
 * refresh, load more and item click.
 */
package com.milatec.friendcellphone.ui.mine.collect;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyCollectPresenter <T>extends BasePresenter<T> {
    abstract void initCollect();
    abstract void rereshCollect();
    abstract void loadCollect();
    abstract void clickItem(View v, int position, int clickType);
}
