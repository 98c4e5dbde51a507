/*
 * Static helpers that read a colour through ContextCompat and a string through the Context's
 * resources; the private constructor keeps the class from being instantiated.
 */
package com.milatec.friendcellphone.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * Reads colour and string resources through a Context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    public static String getString(Context context, @StringRes int id) {
        return context.getResources().getString(id);
    }
}
