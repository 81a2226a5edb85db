// Stand-in for the ads library's app-open ad manager (com.ads.sapp). Ads are an outside service
// that is not rebuilt: no app-open ad loads, the splash request answers onNextAction on the main
// thread, and the resume switches only record their state.
package com.ads.sapp.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ads.sapp.funtion.AdCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled = true;

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void loadOpenAppAdSplashFloorCheck(Activity activity, ArrayList<String> ids, boolean showAfterLoad,
                                              AdCallback callback) {
        main.post(callback::onNextAction);
    }

    /** Shows a splash ad that loaded while the splash was paused; none ever loads here. */
    public void onCheckShowSplashWhenFail(Activity activity, AdCallback callback, int timeDelay) {
    }

    public void removeFullScreenContentCallback() {
    }
}
