/*
 * Data contract for the search screen: hot keywords, and a history of searched strings passed to
 * saveHistory as one string. Every method answers through OnRequestFinishedListener instead of a
 * return value.
 */
package com.milatec.friendcellphone.ui.search;

import com.milatec.friendcellphone.bean.system.GetKeywordsBean;

import java.util.List;

public interface SearchInteractor {

    void getKeywords(OnRequestFinishedListener listener);

    void getHistory(OnRequestFinishedListener listener);

    void saveHistory(String history, OnRequestFinishedListener listener);

    void clearHistory(OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {

        void onGetKeywordsSucceed(List<GetKeywordsBean.ListBean> list);

        void onGetHistorySucceed(List<String> list);

        void onSaveSucceed(String msg);

        void onError(String msg);
    }
}
