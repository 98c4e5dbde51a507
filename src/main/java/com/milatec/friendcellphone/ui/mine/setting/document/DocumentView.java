/*
 * Callbacks the document presenter uses to show rows or the empty placeholder, stop the refresh
 * and load-more indicators, and open another activity.
 */
package com.milatec.friendcellphone.ui.mine.setting.document;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.article.ArticleListBean;

import java.util.List;

public interface DocumentView extends BaseView{

    void changeDocument(List<ArticleListBean.ListBean> documents);

    void refreshOrLoadFinish();

    void startAty(Class<?> clz, Bundle bundle);

    void nullView();
}
