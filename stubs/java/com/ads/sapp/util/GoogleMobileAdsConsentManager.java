// Stand-in for the ads library's consent manager (com.ads.sapp), an ad service that is not
// rebuilt: consent is gathered at once, and ads may be requested.
package com.ads.sapp.util;

import android.app.Activity;
import android.content.Context;

public class GoogleMobileAdsConsentManager {
    private static GoogleMobileAdsConsentManager instance;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(boolean consentGathered);
    }

    public static synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager();
        }
        return instance;
    }

    public static boolean getConsentResult(Context context) {
        return true;
    }

    public void setSetTagForUnderAge(boolean underAge) {
    }

    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        listener.consentGatheringComplete(true);
    }

    public boolean canRequestAds() {
        return true;
    }
}
