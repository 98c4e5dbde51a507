package com.milatec.friendcellphone.config;

import com.milatec.friendcellphone.R;

import org.xutils.x;

/**
 * The server's addresses. The base URL is the system property shop.base_url when set, else the
 * string resource base_url; it is read at each call.
 */
public class Urls {

    private static final Urls INSTANCE = new Urls();

    public static Urls getInstance() {
        return INSTANCE;
    }

    /**
     * The base URL, ending in "/".
     */
    public String getBaseUrl() {
        String url = System.getProperty("shop.base_url");
        if (url == null || url.isEmpty()) {
            url = x.app().getString(R.string.base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public String getUserAgreementUrl() {
        return getBaseUrl() + "Article/userAgreement";
    }

    public String getPrivacyPolicyUrl() {
        return getBaseUrl() + "Article/privacyPolicy";
    }
}
