// Stand-in for the Mobile Ads SDK's reward item (com.google.android.gms.ads), not served here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
