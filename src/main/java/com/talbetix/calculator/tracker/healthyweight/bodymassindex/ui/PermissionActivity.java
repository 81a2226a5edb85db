/*
 * Shows a notification-permission screen with a switch image, a native ad and a continue button
 * that leads to the next screen. initView starts the native and interstitial ad loads, logs the
 * open event, syncs the switch and reads the saved count of permanent denials. bindView wires the
 * two clicks. Tapping the switch hides the native ad and asks for POST_NOTIFICATIONS, and
 * onRequestPermissionsResult refreshes the switch, saves permanent denials to SPUtils under
 * "NOTIFICATION" and restores the ad slot. Continue shows the preloaded interstitial when network,
 * ad IDs and the remote flag allow, then goNextScreen picks the next activity and clears the task.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApInterstitialAd;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivityPermissionBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SPUtils;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class PermissionActivity extends BaseActivity<ActivityPermissionBinding> {
    /**
     * Request code checked in onRequestPermissionsResult so that only this notification request
     * updates the denial count.
     */
    private final int REQUEST_CODE_NOTIFICATION_PERMISSION = 127;
    /**
     * Number of permanent denials so far, read from and written to SPUtils under "NOTIFICATION" so
     * it survives restarts; the second such denial sends the user to app settings.
     */
    private int countNotification = 0;
    /**
     * Interstitial preloaded by loadInterPermission and shown by the continue click; it stays null
     * when its load conditions fail, and continue then goes straight on.
     */
    ApInterstitialAd interPermission;

    @Override
    public ActivityPermissionBinding getBinding() {
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        loadAds();
        loadInterPermission();

        FirebaseHelper.logEvent(this, "permission_open");

        // Sets the switch image before the user sees the screen; onResume repeats this so a grant
        // made in system settings shows on return.
        checkAllPer();
        countNotification = SPUtils.getInt(this, "NOTIFICATION", 0);
    }

    @Override
    public void bindView() {
        binding.tvContinue.setOnClickListener(view -> {
            FirebaseHelper.logEvent(PermissionActivity.this, "permission_continue_view");
            SharePrefUtils.increaseCountFirstHelp(this);
            // An ad is tried only when all three checks pass; otherwise, or if showing throws,
            // goNextScreen runs directly so continue always leaves this screen.
            if (IsNetWork.haveNetworkConnection(this) && CommonAdsApi.listIDAdsInterPermission.size() != 0 && RemoteConfig.remote_show_inter_permission) {
                try {
                    if (interPermission != null) {
                        // goNextScreen is deferred to the onNextAction callback instead of
                        // following this call.
                        CommonAd.getInstance().forceShowInterstitial(this, interPermission, new CommonAdCallback() {
                            @Override
                            public void onNextAction() {
                                goNextScreen();
                            }
                        }, true);
                    } else {
                        goNextScreen();
                    }
                } catch (Exception e) {
                    goNextScreen();
                }
            } else {
                goNextScreen();
            }
        });

        binding.ivSwPer1.setOnClickListener(view -> {
            // Taps do nothing once permission is held; below Android 13
            // checkNotificationPermission is always true, so no request is ever made there.
            if (!checkNotificationPermission()) {
                FirebaseHelper.logEvent(PermissionActivity.this, "permission_allow_click");
                // Hidden while the system dialog is up; onRequestPermissionsResult shows it again
                // when ads are allowed.
                binding.nativePer.setVisibility(View.INVISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(
                            PermissionActivity.this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            REQUEST_CODE_NOTIFICATION_PERMISSION
                    );
                }
            }
        });
    }

    /**
     * On the first app open, or when RemoteConfig.show_infor contains the open count as text (a
     * count of 3 matches if it contains "3"), InformationActivity follows; otherwise MainActivity.
     * finishAffinity then closes this activity and those below it, so back does not return here.
     */
    private void goNextScreen() {
        if (SharePrefUtils.getCountOpenApp(this) == 1) {
            startNextActivity(InformationActivity.class, null);
        } else {
            if (RemoteConfig.show_infor.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
                startNextActivity(InformationActivity.class, null);
            } else {
                startNextActivity(MainActivity.class, null);
            }
        }

        finishAffinity();
    }

    @Override
    public void onBack() {
        // Back closes this activity and those below it in the task instead of returning to an
        // earlier screen.
        finishAffinity();
    }

    /**
     * Notifications need no runtime grant below API 33 (TIRAMISU), so those devices count as
     * granted.
     */
    private boolean checkNotificationPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat
                .checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_NOTIFICATION_PERMISSION) {
            // With an empty grantResults array both branches are skipped and only the ad
            // visibility below is updated.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                checkPer1();
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Permission denied
                checkPer1();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // After a denial, false means the system will no longer show the dialog, so
                    // only these permanent denials are counted.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        // Example: the first permanent denial stores 1 and nothing more happens;
                        // the next stores 2, passes the check below and opens this app's details
                        // page in system settings.
                        countNotification++;
                        SPUtils.setInt(this, "NOTIFICATION", countNotification);
                        AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
                        // After repeated permanent denials, send the user to the app's system settings
                        if (countNotification > 1) {
                            AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The "package" URI with this app's package name opens the settings
                            // page for this app rather than a general list.
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                }
            }
        }

        // Runs for every request code and result, restoring the native ad slot hidden by the
        // switch tap when network, ad IDs and the remote flag allow.
        if (IsNetWork.haveNetworkConnection(this) && CommonAdsApi.listIDAdsNativePermission.size() != 0 && RemoteConfig.remote_native_permission) {
            binding.nativePer.setVisibility(View.VISIBLE);
        } else {
            binding.nativePer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Picks the on or off drawable from the current grant state each time; the switch keeps no
     * state of its own.
     */
    private void checkPer1() {
        if (checkNotificationPermission()) {
            binding.ivSwPer1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sw_on));
        } else {
            binding.ivSwPer1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sw_off));
        }
    }

    /**
     * Only one permission is tracked, so this just delegates to checkPer1.
     */
    private void checkAllPer() {
        checkPer1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkAllPer();
    }

    public void loadAds() {
        // The native ad load is posted to the UI thread, which alone may touch the views. The
        // AdCallback then fills binding.nativePer.
        new Thread(() -> runOnUiThread(() -> {
            try {
                // Besides the checks used elsewhere, CheckAds.isShowAds must also pass; if any
                // check fails the slot is hidden rather than left empty.
                if (IsNetWork.haveNetworkConnection(this) && CommonAdsApi.listIDAdsNativePermission.size() != 0 && RemoteConfig.remote_native_permission && CheckAds.getInstance().isShowAds(this)) {
                    Admob.getInstance().loadNativeAd(PermissionActivity.this, CommonAdsApi.listIDAdsNativePermission, new AdCallback() {
                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            NativeAdView adViewPermission = (NativeAdView) LayoutInflater.from(PermissionActivity.this).inflate(R.layout.layout_native_show_large_above_24, null);
                            // Clearing the container first means a later load replaces the ad
                            // instead of stacking a second view.
                            binding.nativePer.removeAllViews();
                            binding.nativePer.addView(adViewPermission);
                            Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adViewPermission);
                            CheckAds.checkAds(adViewPermission, "PE");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            binding.nativePer.setVisibility(View.INVISIBLE);
                        }
                    });
                } else {
                    binding.nativePer.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.nativePer.setVisibility(View.INVISIBLE);
            }
        })).start();
    }

    private void loadInterPermission() {
        // The null check keeps a second call from replacing an interstitial that is already
        // loaded.
        if (IsNetWork.haveNetworkConnection(this) && interPermission == null && CommonAdsApi.listIDAdsInterPermission.size() != 0 && RemoteConfig.remote_show_inter_permission) {
            interPermission = CommonAd.getInstance().getInterstitialAds(this, CommonAdsApi.listIDAdsInterPermission);
        }
    }
}
