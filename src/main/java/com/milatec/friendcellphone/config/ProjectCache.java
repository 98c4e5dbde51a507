/*
 * Keeps two app settings in one private SharedPreferences file: the agreement consent flag and a
 * city/district pair. Each accessor fetches the preferences through x.app() at every call, so
 * nothing is cached in this class. apply() updates the in-memory preferences at once, so later
 * reads in the same process see the new values.
 */
package com.milatec.friendcellphone.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.xutils.x;

/**
 * Small app settings kept in SharedPreferences: the agreement consent and the located city.
 */
public class ProjectCache {

    private static final String PREFS = "project_cache";
    private static final String KEY_CONSENT = "consent_agreement";
    private static final String KEY_CITY = "city";
    private static final String KEY_DISTRICT = "district";

    public static boolean isConsentAgreement() {
        // Defaults to false, so a fresh install reads as not consented until
        // setConsentAgreement(true) is called.
        return prefs().getBoolean(KEY_CONSENT, false);
    }

    public static void setConsentAgreement(boolean consent) {
        prefs().edit().putBoolean(KEY_CONSENT, consent).apply();
    }

    public static void saveCityAndDistrict(String city, String district) {
        // Both values go into one edit, so they are stored together; apply() writes to disk in the
        // background.
        prefs().edit().putString(KEY_CITY, city).putString(KEY_DISTRICT, district).apply();
    }

    /**
     * City and district as shown, e.g. "深圳市 南山区"; "" when no location is stored.
     */
    public static String getCityAndDistrict() {
        String city = prefs().getString(KEY_CITY, "");
        String district = prefs().getString(KEY_DISTRICT, "");
        // If one part is empty, the other is returned alone. For example, city "深圳市" with no
        // district gives "深圳市", and if both are empty the result is "".
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            return TextUtils.isEmpty(city) ? district : city;
        }
        // Both parts present: they are joined with a single space.
        return city + " " + district;
    }

    /**
     * Relies on x.app() returning the application context at call time.
     */
    private static SharedPreferences prefs() {
        return x.app().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
