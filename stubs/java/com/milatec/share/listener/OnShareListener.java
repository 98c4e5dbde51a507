// Stand-in for the maker's share module's OnShareListener: hears how a share went.
package com.milatec.share.listener;

/**
 * Hears a share's outcome for a platform name.
 */
public interface OnShareListener {
    void onStart(String platform);

    void onSuccess(String platform);

    void onError(String platform, Throwable throwable);

    void onCancel(String platform);
}
