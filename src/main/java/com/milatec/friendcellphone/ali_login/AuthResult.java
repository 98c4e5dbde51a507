package com.milatec.friendcellphone.ali_login;

/**
 * The result of an Alipay authorisation. The stand-in {@link AliLogin} never succeeds, so none is
 * ever made.
 */
public class AuthResult {
    private String alipayOpenId;

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
