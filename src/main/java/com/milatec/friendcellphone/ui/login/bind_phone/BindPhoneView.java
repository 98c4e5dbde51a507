/*
 * View callback the bind-phone presenter uses to deliver the registered user.
 */
package com.milatec.friendcellphone.ui.login.bind_phone;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.config.User;

public interface BindPhoneView extends BaseView {

    void bindSucceed(User data);

}
