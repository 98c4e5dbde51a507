/*
 * Operations the search screen asks of its presenter: load data, search a keyword, and clear or
 * reload history.
 */
package com.milatec.friendcellphone.ui.search;

import com.milatec.frame.ui.BasePresenter;

public abstract class SearchPresenter<T> extends BasePresenter<T> {
    abstract void initData();

    abstract void search(String keyword);

    abstract void clearHistory();

    abstract void refreshHistory();
}
