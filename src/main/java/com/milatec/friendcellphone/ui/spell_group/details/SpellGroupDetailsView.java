/*
 * Lists what the details presenter needs from its screen beyond BaseView: show a loaded detail,
 * share content, open another activity with extras, and close itself.
 */
package com.milatec.friendcellphone.ui.spell_group.details;

import android.app.Activity;
import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.activity_group.GroupDetailBean;
import com.milatec.friendcellphone.bean.activity_group.GroupShareBean;

public interface SpellGroupDetailsView extends BaseView {
    void showDetails(GroupDetailBean detailBean);

    void share(GroupShareBean shareBean);

    void startAty(Class<? extends Activity> cls, Bundle bundle);

    void finishAty();
}
