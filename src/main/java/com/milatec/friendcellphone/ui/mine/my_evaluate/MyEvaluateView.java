/*
 * Calls the presenter makes on the screen: show the delete prompt, set the list contents, show the
 * empty layout, and stop the refresh and load-more indicators.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.MyCommentsBean;

import java.util.List;

public interface MyEvaluateView extends BaseView {

    void showHint();

    void changeEvaluate(List<MyCommentsBean.ListBean> comments);

    void nullView();

    void refreshOrLoadFinish();

}
