// Stand-in for the Mobile Ads SDK's rewarded interstitial (com.google.android.gms.ads), not served
// here: none is ever made.
package com.google.android.gms.ads.rewardedinterstitial;

public abstract class RewardedInterstitialAd {
}
