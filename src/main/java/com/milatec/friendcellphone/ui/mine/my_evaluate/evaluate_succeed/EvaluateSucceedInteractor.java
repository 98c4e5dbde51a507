/*
 * Contract for the request that loads an order's goods still open for review; the outcome arrives
 * later through OnRequestFinishedListener, as a list on success or as a message on error.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed;

import com.milatec.friendcellphone.bean.order_info.CommentedJumpBean;

import java.util.List;

public interface EvaluateSucceedInteractor {
    void commentedJump(String mId, String orderGoodsId, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onError(String message);

        void onJumpSucceed(List<CommentedJumpBean.ListBean> commented);
    }
}
