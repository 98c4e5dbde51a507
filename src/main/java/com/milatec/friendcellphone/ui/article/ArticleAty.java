package com.milatec.friendcellphone.ui.article;

import android.os.Bundle;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ui.mine.setting.document.details.DocumentDetailsAty;

/**
 * 行情文章: one article shown as HTML, as DocumentDetailsAty shows it, under its own title. Skip
 * sends the article id under KEY_ARTICLE_ID ("artId"); it is handed on under DocumentDetailsAty's key.
 */
public class ArticleAty extends DocumentDetailsAty {

    public static final String KEY_ARTICLE_ID = "artId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra(DocumentDetailsAty.KEY_ART_ID)) {
            getIntent().putExtra(DocumentDetailsAty.KEY_ART_ID, getIntent().getStringExtra(KEY_ARTICLE_ID));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setTitle(R.string.article);
    }
}
