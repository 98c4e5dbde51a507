/*
 * Declares the four operations the fragment forwards: loading filters, button clicks, attribute
 * row clicks and returned attribute edits. They are package-private, so only code in this package
 * can call them.
 */
package com.milatec.friendcellphone.ui.hot_sell.fgt;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.friendcellphone.bean.goods.FilterAttrListBean;

public abstract class HotSellFiltratePresenter<T> extends BasePresenter<T> {
    abstract void loadFilter();

    abstract void click(View view);

    abstract void clickFilter(View view, int position);

    abstract void changeFilterAttr(FilterAttrListBean.ListBean filter);
}
