/*
 * Presenter for the search screen. initData loads hot keywords, refreshHistory loads stored
 * history, and search records a keyword and opens the hot-sell result screen with it. history is
 * the list last delivered to onGetHistorySucceed, whether from a load or a clear. search appends
 * to it and saves the whole list as JSON.
 */
package com.milatec.friendcellphone.ui.search;

import android.os.Bundle;

import cn.zero.android.common.util.GSONUtils;
import cn.zero.android.common.util.StringUtils;

import com.google.gson.reflect.TypeToken;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.GetKeywordsBean;
import com.milatec.friendcellphone.ui.hot_sell.HotSellAty;

import java.util.List;

import org.xutils.x;

public class SearchPresenterImpl extends SearchPresenter<SearchView> implements SearchInteractor.OnRequestFinishedListener {

    private SearchInteractor interactor;
    private List<String> history;

    public SearchPresenterImpl() {
        interactor = new SearchInteractorImpl();
    }

    @Override
    void initData() {
        view.showProgress();
        interactor.getKeywords(this);
    }

    @Override
    void search(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            view.showToast(x.app().getString(R.string.input_keyword));
            return;
        }
        // A keyword already present is not added again, but the whole list is still saved.
        // Example: history ["a"] stays ["a"] after searching "a" and becomes ["a","b"] after
        // searching "b".
        if (-1 == history.indexOf(keyword)) {
            history.add(keyword);
        }
        String historyJson = GSONUtils.toJson(history, new TypeToken<List<String>>() {
        }.getType());
        interactor.saveHistory(historyJson, this);

        Bundle bundle = new Bundle();
        // The keyword is passed as both the title and the keywords extra of the result screen.
        bundle.putString("title", keyword);
        bundle.putString("keywords", keyword);
        view.startAty(HotSellAty.class, bundle);

    }

    @Override
    void clearHistory() {
        interactor.clearHistory(this);
    }

    @Override
    void refreshHistory() {
        interactor.getHistory(this);
    }

    @Override
    public void onGetKeywordsSucceed(List<GetKeywordsBean.ListBean> list) {
        view.showHot(list);
    }

    @Override
    public void onGetHistorySucceed(List<String> list) {
        history = list;
        view.showHistory(list);
    }

    @Override
    public void onSaveSucceed(String msg) {

    }

    @Override
    public void onError(String msg) {
        view.showToast(msg);
    }
}
