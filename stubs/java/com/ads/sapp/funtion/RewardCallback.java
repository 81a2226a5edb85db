// Stand-in for the ads library's rewarded-ad callback (com.ads.sapp).
package com.ads.sapp.funtion;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardCallback {
    void onAdClicked();

    void onRewardedAdClosed();

    void onUserEarnedReward(RewardItem rewardItem);

    void onRewardedAdFailedToShow(int code);
}
