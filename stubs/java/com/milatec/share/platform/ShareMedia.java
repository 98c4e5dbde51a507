// Stand-in for the maker's share module's ShareMedia: the platforms to share to or sign in with.
package com.milatec.share.platform;

/**
 * Share and sign-in platforms.
 */
public enum ShareMedia {
    Wechat, WechatMoments
}
