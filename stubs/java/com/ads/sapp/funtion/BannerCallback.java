// Stand-in for the ads library's banner callback (com.ads.sapp).
package com.ads.sapp.funtion;

public class BannerCallback {
    public void onCheckComplete() {
    }
}
