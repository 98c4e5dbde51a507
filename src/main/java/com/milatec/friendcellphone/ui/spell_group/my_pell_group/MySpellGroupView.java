/*
 * Contract the my-group-buy screen implements so its logic can push group lists, empty and
 * refresh-finished states, navigation requests and share data back to the UI.
 */
package com.milatec.friendcellphone.ui.spell_group.my_pell_group;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.activity_group.GroupShareBean;
import com.milatec.friendcellphone.bean.activity_group.MyGroupBean;

import java.util.List;

public interface MySpellGroupView extends BaseView {

    void changeGroup(List<MyGroupBean.ListBean> group);

    void nullView();

    void refreshOrLoadFinish();

    void startAty(Class atyCls, Bundle bundle);

    void share(GroupShareBean groupShareBean);
}
