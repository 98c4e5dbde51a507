/*
 * View contract adding one callback that receives the loaded member info for display.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_invite_code;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.GetInfoBean;

public interface MyInviteCodeView extends BaseView {

    void showMemberSn(GetInfoBean getInfoBean);
}
