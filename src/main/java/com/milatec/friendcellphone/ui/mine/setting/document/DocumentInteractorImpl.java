/*
 * Posts one article-list request with the category id and the page number, and reports the list
 * from the response to the listener.
 */
package com.milatec.friendcellphone.ui.mine.setting.document;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.article.ArticleListBean;

import okhttp3.Call;
import okhttp3.Response;

public class DocumentInteractorImpl implements DocumentInteractor {
    @Override
    public void requestDocument(String artCateId, final String p, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("art_cate_id", artCateId);
        httpParams.put("p", p);
        new ApiTool<MilaTecResponse<ArticleListBean>>().postApi("Article/articleList", httpParams, new ApiListener<MilaTecResponse<ArticleListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<ArticleListBean> articleListBeanMilaTecResponse, Call call, Response response) {
                // Page "1" means a fresh list and goes to onRefreshSucceed; any other page, for
                // example "3", goes to onLoadSucceed and is appended by the presenter.
                if ("1".equals(p)) {
                    listener.onRefreshSucceed(articleListBeanMilaTecResponse.getData().getList());
                } else {
                    listener.onLoadSucceed(articleListBeanMilaTecResponse.getData().getList());
                }

            }

            @Override
            public void onError(String message, Call call, Response response) {
                // Only the message is passed on; the call and the response are dropped.
                listener.onError(message);
            }
        });
    }
}
