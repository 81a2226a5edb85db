// Stand-in for the ads library's ad-display check (com.ads.sapp): no ads are shown here.
package com.ads.sapp.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class CheckAds {
    private static final CheckAds INSTANCE = new CheckAds();

    public static CheckAds getInstance() {
        return INSTANCE;
    }

    /** Marks an ad view with its placement code; nothing to mark without ads. */
    public static void checkAds(View adView, String placement) {
    }

    public void init(Activity activity, ArrayList<String> driveIds, boolean check) {
    }

    public boolean isShowAds(Context context) {
        return false;
    }
}
