package com.talbetix.calculator.tracker.healthyweight.bodymassindex.util;

import android.content.Context;

/**
 * Stored numbers of the splash and permission screens: the consent result and the count of
 * permanent notification denials.
 */
public class SPUtils {
    private static final String PREFS = "sp_utils";

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void setInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
