/*
 * Shows a web page inside the app. The page address arrives as a string extra under KEY_URL.
 * onCreateActivity adds a back arrow to the action bar, configures the bound WebView and loads the
 * address. The page's own title replaces the screen title once the page reports it. View binding
 * runs in onCreate right after the superclass call; getPresenter returns null, and initialized and
 * requestData do nothing.
 */
package com.milatec.friendcellphone.ui.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;

/**
 * 网页
 */
public class WebAty extends BaseAty {

    /**
     * Extra key for the page address; Skip passes the same literal "url".
     */
    public static final String KEY_URL = "url";

    @BindView(R.id.web_web_content)
    WebView webWebContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_web;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);

            /*
             * 富文本
             */
            webWebContent.getSettings().setJavaScriptEnabled(true);
            // SINGLE_COLUMN layout and overview mode fit page content to the WebView width, so
            // rich-text pages need no sideways scrolling.
            webWebContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webWebContent.getSettings().setLoadWithOverviewMode(true);
            // Once any WebViewClient is set, links open in this WebView instead of being handed to
            // an external browser.
            webWebContent.setWebViewClient(new WebViewClient());
            webWebContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView webView, String title) {
                    super.onReceivedTitle(webView, title);
                    // Copies the document title into the activity title each time the page reports
                    // one.
                    setTitle(title);
                }
            });
            // Reads the address that the launcher stored under KEY_URL before starting this
            // activity.
            webWebContent.loadUrl(getIntent().getStringExtra(KEY_URL));
        }
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }
}
