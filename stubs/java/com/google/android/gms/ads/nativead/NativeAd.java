// Stand-in for the Mobile Ads SDK's native ad (com.google.android.gms.ads), not served here: no
// native ad is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
