/*
 * Callbacks the detail presenter uses to display a loaded message or to close the screen.
 */
package com.milatec.friendcellphone.ui.mine.message.details;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.home_message.MsgDetailBean;

public interface MessageDetailsView extends BaseView {
    void showMsg(MsgDetailBean msgDetailBean);

    void finishAty();
}
