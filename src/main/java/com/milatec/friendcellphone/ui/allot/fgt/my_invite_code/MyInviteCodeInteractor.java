/*
 * Contract for loading member info by id and field selector, which reports either the bean or an
 * error message to a listener.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_invite_code;

import com.milatec.friendcellphone.bean.center.GetInfoBean;

public interface MyInviteCodeInteractor {

    void getInfo(String member_id, String fields_identify, OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {

        void onGetInfoSucceed(GetInfoBean getInfoBean);

        void onError(String error);
    }
}
