/*
 * Shows the allotment rules page. Creation sets the title and the back arrow. requestData posts
 * the current user's id with a fixed flag to the article-detail endpoint and loads the returned
 * HTML into a WebView. The WebView field is bound in onCreate after the superclass call, and the
 * success callback writes into it, so the binding must exist before any response arrives. Request
 * errors appear as a toast carrying the server's message.
 */
package com.milatec.friendcellphone.ui.allot.allot_rule;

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
import com.milatec.friendcellphone.config.DataSet;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 分配规则
 */
public class AllotRuleAty extends BaseAty {

    @BindView(R.id.allot_rule_wview_content)
    WebView allotRuleWviewContent;

    /** 分配规则 */
    private final String flag = "rule_1";

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.invite_allot_regulation);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null when the theme supplies no action bar, so the up
        // arrow is only set up when one exists.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; the page calls ApiTool directly in articleDetail.
        return null;
    }

    @Override
    protected void requestData() {
        showProgress();
        articleDetail();
    }

    /** 文章详情 */
    private void articleDetail() {
        HttpParams params = new HttpParams();
        // The user id is read from the DataSet singleton when the request is built, so a user must
        // be stored there before this page requests data.
        params.put("m_id", DataSet.getInstance().getUser().getM_id());
        params.put("flag", flag);
        new ApiTool<ArticleDetailBean>().postApi(
                "Article/articleDetail",
                params,
                new ApiListener<MilaTecResponse<ArticleDetailBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<ArticleDetailBean> response, Call call, Response response2) {
                        ArticleDetailBean articleDetailBean = response.getData();
                        // The content string is rendered as inline HTML decoded as UTF-8 rather
                        // than fetched from a URL.
                        allotRuleWviewContent.loadDataWithBaseURL(
                                "",
                                articleDetailBean.getContent(),
                                "text/html",
                                "UTF-8",
                                null);
                    }

                    @Override
                    public void onError(String e, Call call, Response response) {
                        showToast(e);
                    }
                });
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_allot_rule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated WebView field from this activity's layout; without this call
        // allotRuleWviewContent stays null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }
}
