// Stand-in for the ads library's rewarded-ad wrapper (com.ads.sapp): ready only once an ad was set.
package com.ads.sapp.ads.wrapper;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class ApRewardAd {
    private RewardedInterstitialAd admobReward;

    public void setAdmobReward(RewardedInterstitialAd admobReward) {
        this.admobReward = admobReward;
    }

    public RewardedInterstitialAd getAdmobRewardInter() {
        return admobReward;
    }

    public boolean isReady() {
        return admobReward != null;
    }
}
