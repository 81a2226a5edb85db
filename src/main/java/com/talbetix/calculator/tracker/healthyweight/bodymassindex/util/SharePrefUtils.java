package com.talbetix.calculator.tracker.healthyweight.bodymassindex.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. MyApplication calls init first, so the methods without a Context can
 * reach the same file as those with one.
 */
public class SharePrefUtils {
    private static final String PREFS = "data";
    /** Where the feedback mail of the rating dialog goes, and the app it names. */
    public static String email = "feedback@example.com";
    public static String subject = "BMI Calculator";
    private static SharedPreferences mSharePref;

    public static void init(Context context) {
        mSharePref = prefs(context);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** 0 before the first open; the splash raises it, so the first open reads 1. */
    public static int getCountOpenApp(Context context) {
        return prefs(context).getInt("counts", 0);
    }

    public static void increaseCountOpenApp(Context context) {
        prefs(context).edit().putInt("counts", getCountOpenApp(context) + 1).apply();
    }

    public static void increaseCountFirstHelp(Context context) {
        SharedPreferences pref = prefs(context);
        pref.edit().putInt("first_help", pref.getInt("first_help", 0) + 1).apply();
    }

    public static boolean isRated(Context context) {
        return prefs(context).getBoolean("rated", false);
    }

    public static void forceRated(Context context) {
        prefs(context).edit().putBoolean("rated", true).apply();
    }

    public static void putBoolean(String key, boolean value) {
        mSharePref.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return mSharePref.getBoolean(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        mSharePref.edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return mSharePref.getInt(key, defaultValue);
    }

    public static void putString(String key, String value) {
        mSharePref.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return mSharePref.getString(key, defaultValue);
    }
}
