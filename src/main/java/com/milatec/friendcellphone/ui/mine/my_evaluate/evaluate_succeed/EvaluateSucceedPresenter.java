/*
 * Declares the three presenter operations the activity calls: load the goods, open one by position
 * for review, and replace the order goods id.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed;

import com.milatec.frame.ui.BasePresenter;

public abstract class EvaluateSucceedPresenter<T> extends BasePresenter<T> {

    abstract void acquireCanEvaluateGoods();

    abstract void clickGood(int position);

    abstract void changeOrderGoodId(String orderGoodsId);
}
