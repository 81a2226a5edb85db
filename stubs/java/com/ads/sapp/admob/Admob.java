// Stand-in for the ads library's AdMob front (com.ads.sapp). Ads are an outside service that is
// not rebuilt: no banner, native or rewarded ad ever loads here. Loads that take a callback answer
// through its failure path on the main thread, so every screen goes on without an ad.
package com.ads.sapp.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.BannerCallback;
import com.ads.sapp.funtion.RewardCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public class Admob {
    private static final Admob INSTANCE = new Admob();
    private static final String TAG = "Admob stand-in";
    private final Handler main = new Handler(Looper.getMainLooper());

    public static Admob getInstance() {
        return INSTANCE;
    }

    /** Called once consent allows ads; there is no SDK to start here. */
    public void init(Context context) {
        Log.i(TAG, "ads initialised without an SDK: no ad will load");
    }

    public void loadNativeAd(Context context, ArrayList<String> ids, AdCallback callback) {
        main.post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "no native ad here")));
    }

    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    public void loadBannerSplash(Activity activity, ArrayList<String> ids, ArrayList<String> driveIds,
                                 BannerCallback callback, int timeOut) {
        main.post(callback::onCheckComplete);
    }

    public void loadBannerFloor(Activity activity, ArrayList<String> ids) {
        Log.i(TAG, "no banner here");
    }

    public void loadCollapsibleBannerFloor(Activity activity, ArrayList<String> ids, String gravity) {
        Log.i(TAG, "no collapsible banner here");
    }

    public void getRewardInterstitial(Activity activity, String id, AdCallback callback) {
        main.post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "no rewarded ad here")));
    }

    public void showRewardInterstitial(Activity activity, RewardedInterstitialAd ad, RewardCallback callback) {
        main.post(() -> callback.onRewardedAdFailedToShow(3));
    }
}
