/*
 * Keeps the page counter and the collected articles of category "2" and drives DocumentView from
 * the interactor's results. Initial load and refresh reset the page to 1, and load-more advances
 * it. The interactor's page check decides whether a reply replaces or extends the list. The same
 * list is handed to the view on every change, and clicks read article ids from it.
 */
package com.milatec.friendcellphone.ui.mine.setting.document;

import android.os.Bundle;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.article.ArticleListBean;
import com.milatec.friendcellphone.ui.mine.setting.document.details.DocumentDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class DocumentPresenterImpl extends DocumentPresenter<DocumentView> implements DocumentInteractor.OnRequestFinishedListener {

    private DocumentInteractor interactor;
    private final String artCateId = "2";
    /**
     * Page number of the last request, starting at 1 and sent as a string.
     */
    private int p = 1;

    public DocumentPresenterImpl() {
        interactor = new DocumentInteractorImpl();
    }

    private List<ArticleListBean.ListBean> articles;

    @Override
    void initDocument() {
        view.showProgress();
        p = 1;
        interactor.requestDocument(artCateId, p + "", this);
    }

    @Override
    void refreshDocument() {
        p = 1;
        interactor.requestDocument(artCateId, p + "", this);
    }

    @Override
    void loadDocument() {
        // From page 1 this becomes 2 and sends "2", which the interactor reports through
        // onLoadSucceed; onError steps it back if the request fails.
        p++;
        interactor.requestDocument(artCateId, p + "", this);
    }

    @Override
    void clickDocument(int position) {
        // position indexes this list, which is also the list the adapter shows, so the clicked row
        // and the article match.
        String article = articles.get(position).getArt_id();
        Bundle bundle = new Bundle();
        bundle.putString("art_id", article);
        view.startAty(DocumentDetailsAty.class, bundle);
    }

    @Override
    public void onRefreshSucceed(List<ArticleListBean.ListBean> articles) {
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(this.articles)) {
            this.articles = new ArrayList<>();
        }
        // Cleared before the empty check, so a refresh that returns no rows also drops the old
        // ones.
        this.articles.clear();
        if (ListUtils.isEmpty(articles)) {
            view.nullView();
            return;
        }
        this.articles.addAll(articles);
        view.changeDocument(this.articles);
    }

    @Override
    public void onLoadSucceed(List<ArticleListBean.ListBean> articles) {
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(this.articles)) {
            this.articles = new ArrayList<>();
        }
        // An empty page leaves the list and the shown rows untouched.
        if (ListUtils.isEmpty(articles)) {
            return;
        }
        this.articles.addAll(articles);
        view.changeDocument(this.articles);
    }

    @Override
    public void onError(String message) {
        // A failed load-more steps the page back and keeps the shown rows; any other failure shows
        // the placeholder. Every failure stops both indicators and shows the message.
        if (p > 1) {
            p--;
        } else {
            view.nullView();
        }
        view.refreshOrLoadFinish();
        view.showToast(message);
    }
}
