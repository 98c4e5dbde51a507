/*
 * Operations the presenter drives on the activity: render the goods still left to review, and
 * start another screen with a bundle.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.order_info.CommentedJumpBean;

import java.util.List;

public interface EvaluateSucceedView extends BaseView {
    void showGoods(List<CommentedJumpBean.ListBean> commented);

    void startAty(Class publishEvaluateAtyClass, Bundle bundle);
}
