/*
 * Declares the data source for the insurance home page: loadData fetches one page for a member id
 * and reports back through OnRequestFinishedListener.
 */
package com.milatec.friendcellphone.ui.index_root.index_insurance;

import com.milatec.friendcellphone.bean.index.IndexInsuranceBean;

public interface IndexInsuranceInteracter {

    interface OnRequestFinishedListener {
        /**
         * 刷新完成
         */
        void onRefreshSucceed(IndexInsuranceBean bean);

        /**
         * 加载完成
         */
        void onLoadSucceed(IndexInsuranceBean bean);

        /**
         * 请求失败
         */
        void onError(String msg);
    }

    void loadData(String mId, String p, OnRequestFinishedListener listener);

}
