/*
 * View contract for the screen, adding nothing to BaseView.
 */
package com.milatec.friendcellphone.ui.login.forget_pwd;

import com.milatec.frame.ui.BaseView;

public interface ForgetPwdView extends BaseView {

}
