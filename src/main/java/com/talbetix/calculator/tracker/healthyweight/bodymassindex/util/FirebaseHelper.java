package com.talbetix.calculator.tracker.healthyweight.bodymassindex.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs a named analytics event with no parameters.
 */
public class FirebaseHelper {

    public static void logEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, new Bundle());
    }
}
