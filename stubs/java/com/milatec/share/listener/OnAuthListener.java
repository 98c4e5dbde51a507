// Stand-in for the maker's share module's OnAuthListener: hears how a third-party sign-in went.
package com.milatec.share.listener;

import com.milatec.share.login.PlatformUser;

/**
 * Hears a sign-in's outcome; {@code platform} is the ShareMedia ordinal.
 */
public interface OnAuthListener {
    void onStart(String tag);

    void onSuccess(String tag, int platform, PlatformUser user);

    void onError(String tag, int platform, Throwable throwable);

    void onCancel(String tag, int platform);
}
