/*
 * Screen callbacks the payment-password presenter uses after a successful change.
 */
package com.milatec.friendcellphone.ui.set_pwd;

import com.milatec.frame.ui.BaseView;

public interface SetPwdView extends BaseView {

    /**
     * 修改信息
     */
    void changeInfo();

    /**
     * 结束页面
     */
    void finishAty();
}
