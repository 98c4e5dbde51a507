package com.milatec.friendcellphone.ui.mine.amend_phone;

import com.milatec.frame.ui.BaseView;

/**
 * 描述：AmendPhone View
 */
public interface AmendPhoneView extends BaseView {
    /**
     * 完成修改绑定手机号
     */
    void finishAty();
}
