/*
 * Shows one help article. The article id arrives as an Intent string extra under KEY_ART_ID, and
 * requestData posts it to the Article/articleDetail endpoint. The returned HTML content is then
 * rendered in the bound WebView. ButterKnife fills the WebView field in onCreate after
 * super.onCreate, and the network callback writes to that field, so the binding must exist before
 * a reply arrives.
 */
package com.milatec.friendcellphone.ui.mine.setting.document.details;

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

public class DocumentDetailsAty extends BaseAty {

    /**
     * Extra key that callers put the article id under. requestData reads it back with
     * getStringExtra, which yields null when the extra is absent.
     */
    public final static String KEY_ART_ID = "art_id";

    @BindView(R.id.document_details_wview_content)
    WebView documentDetailsWviewContent;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.help_document);

        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void requestData() {
        showProgress();
        String artId = getIntent().getStringExtra(KEY_ART_ID);
        articleDetail(artId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_document_details;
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
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }

    private void articleDetail(String artId) {
        HttpParams params = new HttpParams();
        params.put("art_id", artId);

        // Only onComplete is overridden here. The article's content string is loaded into the
        // WebView as HTML text with UTF-8 encoding, rather than being fetched from a URL.
        new ApiTool().postApi("Article/articleDetail", params, new ApiListener<MilaTecResponse<ArticleDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<ArticleDetailBean> articleDetailBeanMilaTecResponse, Call call, Response response) {
                documentDetailsWviewContent.loadDataWithBaseURL("", articleDetailBeanMilaTecResponse.getData().getContent(), "text/html", "UTF-8", null);
            }
        });
    }
}
