/*
 * Fetches one page of messages and reports back a first-page result, a later-page result or an
 * error message.
 */
package com.milatec.friendcellphone.ui.mine.message;

import com.milatec.friendcellphone.bean.home_message.MsgListBean;

import java.util.List;

public interface MessageInteractor {

    /**
     * In the implementation, data is sent as the member id and page as the page number in decimal
     * text.
     */
    void requestMessage(String data, String page, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {

        void onRefreshSucceed(List<MsgListBean.ListBean> msg);

        void onLoadSucceed(List<MsgListBean.ListBean> msg);

        void onError(String message);
    }
}
