/*
 * Callbacks the search presenter drives: show hot keywords and history, open another screen with
 * extras, and close this one.
 */
package com.milatec.friendcellphone.ui.search;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.system.GetKeywordsBean;

import java.util.List;

public interface SearchView extends BaseView {
    void showHot(List<GetKeywordsBean.ListBean> list);

    void showHistory(List<String> list);

    void startAty(Class cls, Bundle bundle);

    void finishAty();
}
