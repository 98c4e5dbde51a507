package com.milatec.friendcellphone.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.xutils.x;

/**
 * The stored user, kept as JSON in SharedPreferences so that it outlives the process.
 */
public class DataSet {

    private static final DataSet INSTANCE = new DataSet();
    private static final String PREFS = "data_set";
    private static final String KEY_USER = "user";

    private final Gson gson = new Gson();

    public static DataSet getInstance() {
        return INSTANCE;
    }

    /**
     * The stored user, read at each call; null when none is stored.
     */
    public User getUser() {
        String json = prefs().getString(KEY_USER, null);
        return json == null ? null : gson.fromJson(json, User.class);
    }

    public void setUser(User user) {
        prefs().edit().putString(KEY_USER, user == null ? null : gson.toJson(user)).apply();
    }

    private SharedPreferences prefs() {
        return x.app().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
