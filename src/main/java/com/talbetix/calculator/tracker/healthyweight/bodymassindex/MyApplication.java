package com.talbetix.calculator.tracker.healthyweight.bodymassindex;

import android.app.Application;

import com.ads.sapp.admob.Admob;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;

/**
 * The Application the manifest names. It readies the preferences that the helpers read without a
 * Context, and starts the ads library once the splash knows that consent allows ads.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharePrefUtils.init(this);
    }

    public void initAds() {
        Admob.getInstance().init(this);
    }
}
