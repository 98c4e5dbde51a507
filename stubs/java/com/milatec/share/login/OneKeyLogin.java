// Stand-in for the maker's share module's OneKeyLogin: third-party sign-in, where no one signs in.
package com.milatec.share.login;

import android.app.Activity;

import com.milatec.share.listener.OnAuthListener;
import com.milatec.share.platform.ShareMedia;

/**
 * Every sign-in is cancelled: the listener hears onCancel, on the caller's thread.
 */
public class OneKeyLogin {

    public OneKeyLogin(Activity activity) {
    }

    public void showUser(boolean isSSO, ShareMedia platform, OnAuthListener listener) {
        listener.onCancel(platform.name(), platform.ordinal());
    }
}
