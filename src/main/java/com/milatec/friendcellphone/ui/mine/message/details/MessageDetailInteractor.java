/*
 * Declares the fetch of one message's details and the callbacks that report either the parsed
 * details or an error text.
 */
package com.milatec.friendcellphone.ui.mine.message.details;

import com.milatec.friendcellphone.bean.home_message.MsgDetailBean;

public interface MessageDetailInteractor {
    void loadMsg(String m_id, String home_msg_id, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onLoadSucceed(MsgDetailBean msgDetailBean);

        void onError(String msg);
    }
}
