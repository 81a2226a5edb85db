// Stand-in for the ads library's interstitial wrapper (com.ads.sapp): no ad loads here, so it is
// never ready.
package com.ads.sapp.ads.wrapper;

public class ApInterstitialAd {
    public boolean isReady() {
        return false;
    }
}
