/*
 * Callbacks through which the login presenter reports success, opens another activity with extras,
 * or starts login with fetched config.
 */
package com.milatec.friendcellphone.ui.login;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.system.GetAliConfBean;
import com.milatec.friendcellphone.config.User;

public interface LoginView extends BaseView {

    void loginSucceed(User user);

    void startAty(Class target, Bundle bundle);

    void aliLogin(GetAliConfBean getAliConfBean);
}
