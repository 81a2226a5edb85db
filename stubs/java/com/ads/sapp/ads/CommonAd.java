// Stand-in for the ads library's interstitial loader (com.ads.sapp). Ads are an outside service
// that is not rebuilt: no interstitial ever loads or shows, and each call answers on the main
// thread through the callback that lets the screen go on.
package com.ads.sapp.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.sapp.ads.wrapper.ApAdError;
import com.ads.sapp.ads.wrapper.ApInterstitialAd;

import java.util.ArrayList;

public class CommonAd {
    private static final CommonAd INSTANCE = new CommonAd();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static CommonAd getInstance() {
        return INSTANCE;
    }

    public ApInterstitialAd getInterstitialAds(Context context, ArrayList<String> ids) {
        return new ApInterstitialAd();
    }

    public void loadSplashInterstitialAdsCheck(Context context, ArrayList<String> ids, long timeOut,
                                               long timeDelay, CommonAdCallback callback) {
        main.post(() -> callback.onAdFailedToLoad(new ApAdError("no interstitial here")));
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd ad, CommonAdCallback callback,
                                      boolean reload) {
        main.post(() -> {
            callback.onAdFailedToShow(new ApAdError("interstitial not ready"));
            callback.onNextAction();
        });
    }
}
