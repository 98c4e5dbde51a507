/*
 * View contract adding one callback that hands the registered user to the screen.
 */
package com.milatec.friendcellphone.ui.login.register;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.config.User;

public interface RegisterView extends BaseView {
    void register(User user);
}
