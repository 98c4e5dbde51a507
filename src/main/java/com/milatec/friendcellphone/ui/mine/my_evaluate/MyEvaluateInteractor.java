/*
 * Contract for the comment network calls, a page fetch and a delete. Both report through one
 * listener that keeps page-1 results apart from later pages, and delete outcomes apart from fetch
 * errors.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate;

import com.milatec.friendcellphone.bean.center.MyCommentsBean;

import java.util.List;

public interface MyEvaluateInteractor {

    /**
     * p is the page number as a decimal string, starting at "1".
     */
    void requestEvaluate(String m_id, String p, OnRequestFinishedListener listener);

    void deleteEvaluate(String m_id, String goods_comm_id, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        
        void onRefreshSucceed(List<MyCommentsBean.ListBean> comments);
        
        void onLoadSucceed(List<MyCommentsBean.ListBean> comments);

        void onDeleteSucceed(String message);

        void onDeleteError(String message);

        void onError(String message);

    }

}
