/*
 * Contract for fetching one page of articles of a category; results come back through the
 * listener, split by whether the page was the first.
 */
package com.milatec.friendcellphone.ui.mine.setting.document;

import com.milatec.friendcellphone.bean.article.ArticleListBean;

import java.util.List;

public interface DocumentInteractor {
    void requestDocument(String artCateId, String p, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onRefreshSucceed(List<ArticleListBean.ListBean> articles);

        void onLoadSucceed(List<ArticleListBean.ListBean> articles);

        void onError(String message);
    }

}
