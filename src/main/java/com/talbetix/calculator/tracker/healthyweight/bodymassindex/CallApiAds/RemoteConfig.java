/*
 * Holds ad and screen switches as public static fields with built-in defaults, and wraps Firebase
 * Remote Config for fetching and reading values. initRemoteConfig clears the stored config, waits,
 * applies fetch settings and XML defaults, then starts fetchAndActivate and reports completion to
 * the caller's listener. The get methods read the currently active value for a key. The static
 * fields change only when other code assigns them.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds;

import android.os.Handler;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Arrays;

public class RemoteConfig {
    public static boolean remote_inter_splash = true;
    public static boolean remote_open_splash = true;
    public static boolean remote_native_language = true;
    public static boolean remote_native_intro= true;
    public static boolean remote_native_permission= true;
    public static boolean remote_native_history= true;
    public static boolean remote_inter_bmi = true;
    public static boolean remote_inter_history = true;
    public static boolean remote_native_all_home = true;
    public static boolean remote_show_intro = true;
    public static boolean remote_show_inter_all = true;
    public static boolean remote_show_inter_permission = true;
    public static boolean remote_show_inter_intro = false;
    public static boolean remote_resume = true;
    public static boolean remote_banner = true;
    public static ArrayList<String> remote_show_language = new ArrayList<>(Arrays.asList("1"));
    public static ArrayList<String> remote_show_permission = new ArrayList<>(Arrays.asList("1"));
    public static ArrayList<String> remote_aoa_openSplash = new ArrayList<>(Arrays.asList("30", "70"));

    public static boolean banner_splash = true;
    public static boolean native_intro_full = true;
    public static boolean native_infor = true;
    public static boolean banner_collap_home = false;
    public static boolean banner_collap_result = true;
    public static boolean inter_back = true;
    public static boolean reward_watch_video = true;
    public static ArrayList<String> show_infor = new ArrayList<>(Arrays.asList("1"));
    public static ArrayList<String> text_video_button = new ArrayList<>(Arrays.asList("Guide"));
    public static ArrayList<String> show_url = new ArrayList<>(Arrays.asList("https://www.youtube.com/shorts/qVEba7fr4Bc"));
    public static boolean show_button_watch_video = true;
    public static long interval_time_watch_video  = 10;

    /**
     * The listener fires only after the 2000 ms delay and after fetch-and-activate finishes, on
     * success or failure alike, so fetched values are reliable only inside it.
     */
    public static void initRemoteConfig(OnCompleteListener onCompleteListener) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.reset();
        // A fetch requested within 3600 seconds of the previous one is served from the cache
        // instead of the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build();
        // new Handler() binds to the calling thread's Looper, so this method must be called from a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(() -> {
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(onCompleteListener);
        }, 2000);

    }

    /**
     * Returns false for a key that has neither a fetched value nor a default value.
     */
    public static boolean getRemoteConfigBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    /**
     * Returns 0 for a key that has neither a fetched value nor a default value.
     */
    public static long getRemoteConfigLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    public static ArrayList<String> getRemoteConfigString(String key) {
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        // Splits on commas without trimming, so "a, b" gives "a" and " b". An empty value gives a
        // one-element list that holds an empty string.
        String[] idArray = value.split(",");
        return new ArrayList<>(Arrays.asList(idArray));
    }

    public static ArrayList<String> getRemoteConfigOpenSplash(String key) {
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        // Splits on underscores, so "30_70" gives ["30", "70"], the same shape as the
        // remote_aoa_openSplash default.
        String[] idArray = value.split("_");
        return new ArrayList<>(Arrays.asList(idArray));
    }
}
