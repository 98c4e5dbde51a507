// Stand-in for the maker's share module's PlatformUser: a signed-in third-party account.
package com.milatec.share.login;

/**
 * The account a sign-in returns. No one signs in with this stand-in, so none is ever made.
 */
public class PlatformUser {
    private String openId;

    public String getOpenId() {
        return openId;
    }
}
