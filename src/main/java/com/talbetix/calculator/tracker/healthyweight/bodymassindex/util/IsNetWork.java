package com.talbetix.calculator.tracker.healthyweight.bodymassindex.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether a network connection is up. Ads, the ad-id request and the web pages ask before they go
 * out.
 */
public class IsNetWork {

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Asked before a web page is loaded; the same answer as haveNetworkConnection. */
    public static boolean checkNetworkPolicy(Context context) {
        return haveNetworkConnection(context);
    }
}
