package com.talbetix.calculator.tracker.healthyweight.bodymassindex.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language. The pickers pass their codes as written: pt1 and pt2 are Portuguese of
 * Brazil and of Portugal, zh1 and zh2 Simplified and Traditional Chinese.
 */
public class SystemUtil {
    private static final String PREFS = "data";
    private static final String KEY_LANGUAGE = "language_code";

    /** Applies the stored language to this context's resources; before any is stored, none. */
    public static void setLocale(Context context) {
        String code = getPreLanguage(context);
        if (!code.isEmpty()) {
            changeLang(code, context);
        }
    }

    public static void saveLocale(Context context, String code) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, code).apply();
        changeLang(code, context);
    }

    /** Applies the language at once, so the next getString of that context is in it. */
    public static void changeLang(String code, Context context) {
        Locale locale = toLocale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The stored code, or "" before the first choice. */
    public static String getPreLanguage(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "");
    }

    private static Locale toLocale(String code) {
        switch (code) {
            case "pt1":
                return new Locale("pt", "BR");
            case "pt2":
                return new Locale("pt", "PT");
            case "zh1":
                return Locale.SIMPLIFIED_CHINESE;
            case "zh2":
                return Locale.TRADITIONAL_CHINESE;
            default:
                return new Locale(code);
        }
    }
}
