/*
 * Keeps one login flag in private SharedPreferences reached through the application AppManager
 * holds, so it works only after AppManager.init has run.
 */
package com.milatec.frame.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.milatec.frame.tool.AppManager;

/**
 * Whether a user is logged in, kept in SharedPreferences so that it outlives the process.
 */
public final class LoginStatus {

    private static final String PREFS = "frame_login_status";
    private static final String KEY_LOGIN = "is_login";

    private LoginStatus() {
    }

    public static boolean isLogin() {
        SharedPreferences prefs = prefs();
        // With no application yet, or when the flag was never written, this reports false.
        return prefs != null && prefs.getBoolean(KEY_LOGIN, false);
    }

    public static void setLogin(boolean login) {
        SharedPreferences prefs = prefs();
        // Without an application the write is dropped silently.
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_LOGIN, login).apply();
        }
    }

    private static SharedPreferences prefs() {
        Context context = AppManager.getInstance().getApplication();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
