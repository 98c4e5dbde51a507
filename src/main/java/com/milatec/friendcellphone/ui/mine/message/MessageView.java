/*
 * Lists what the message presenter may ask of its screen: show a list, show the empty state, open
 * another activity, and stop the refresh and load indicators.
 */
package com.milatec.friendcellphone.ui.mine.message;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.home_message.MsgListBean;

import java.util.List;

public interface MessageView extends BaseView {

    void changeMsg(List<MsgListBean.ListBean> msg);

    void nullView();

    void startAty(Class clazz, Bundle bundle);

    void refreshOrLoadFinish();
}
