/*
 * Shows an about-us page. requestData displays a progress indicator and posts the field flag=about
 * to Article/articleDetail. In onComplete, the reply's content is rendered as HTML in the WebView.
 * That WebView field is filled by ButterKnife.bind in onCreate, before the response callback
 * writes into it.
 */
package com.milatec.friendcellphone.ui.mine.setting.about;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.article.ArticleDetailBean;

import okhttp3.Call;
import okhttp3.Response;

public class AboutAty extends BaseAty {
    @BindView(R.id.about_mwview_content)
    WebView aboutMwviewContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_about;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.about_us);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    /**
     * This runs the request that fills the page, with the progress indicator shown first.
     */
    @Override
    protected void requestData() {
        showProgress();
        articleDetail();
    }

    private void articleDetail() {
        HttpParams params = new HttpParams();
        params.put("flag", "about");
        // Typing ApiTool with the MilaTecResponse wrapper lets onComplete reach the parsed
        // ArticleDetailBean through getData.
        new ApiTool<MilaTecResponse<ArticleDetailBean>>().postApi("Article/articleDetail", params, new ApiListener<MilaTecResponse<ArticleDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<ArticleDetailBean> serializeResponse, Call call, Response response) {
                // Renders the article content as text/html decoded as UTF-8, and the final null
                // leaves no history URL.
                aboutMwviewContent.loadDataWithBaseURL("", serializeResponse.getData().getContent(), "text/html", "UTF-8", null);
            }
        });
    }
}
