/*
 * Runs the app's launch screen: it counts app opens, settles ad consent, loads ad unit IDs from a
 * server and flags from remote config, shows an optional splash banner and then either an app-open
 * or an interstitial ad, and finally routes to the first real screen. Control passes initView →
 * callConsent or callApi → loadBannerSplash → showAppOpenSplash or showAppInterSplash → startAct.
 * Offline, empty or failed server paths skip the ads and call startAct after a 2-second delay. Ad
 * IDs are kept in static lists on CommonAdsApi and flags in static fields on RemoteConfig, so
 * other screens read what this class fills in. startAct ends the splash by launching the next
 * screen and calling finishAffinity.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.ads.sapp.R;
import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApAdError;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.BannerCallback;
import com.ads.sapp.util.CheckAds;
import com.ads.sapp.util.GoogleMobileAdsConsentManager;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.BuildConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.AdsModel;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.ApiService;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.MyApplication;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivitySplashBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SPUtils;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Set only by showAppOpenSplash; onResume treats a non-null value as a sign that the app-open
     * ad path has started and hands this same callback back to AppOpenManager.
     */
    AdCallback adCallback;
    GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Counted down once, on the UI thread, after a successful remote-config fetch has been copied
     * into RemoteConfig; a failed fetch leaves it at 1.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Timer thread started in initView that sleeps 10 seconds and then raises cancelCallApi.
     */
    private Thread threadCallApi;
    /**
     * Once true, the loop over the server response in callApi stops adding IDs; nothing in this
     * class sets it back to false.
     */
    private boolean cancelCallApi = false;
    @Override
    public ActivitySplashBinding getBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    /**
     * Picks the next screen from the open count, remote flags and notification permission, then
     * closes the splash. The RemoteConfig fields are read at call time, so values that arrive from
     * remote config after this runs do not change the route.
     */
    public void startAct() {

        // initView turned resume ads off for the whole splash, and this is the only place in the
        // class that can turn them back on.
        if (RemoteConfig.remote_resume) {
            AppOpenManager.getInstance().enableAppResume();
        } else {
            AppOpenManager.getInstance().disableAppResume();
        }
        // initView increments the count before anything else, so a count of 1 here means the first
        // launch; it always goes to LanguageStartActivity whatever the remote config says.
        if (SharePrefUtils.getCountOpenApp(this) == 1) {
            startNextActivity(LanguageStartActivity.class, null);
        } else {

            // The test is a lookup of the whole count in the comma-split list, not a substring
            // match: with "3,12", open counts 3 and 12 match, and 1 and 2 do not.
            if (RemoteConfig.remote_show_language.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
                startNextActivity(LanguageStartActivity.class, null);
            } else {
                // Order of precedence is language, intro, permission, information, main. Example:
                // on launch 2 with no language match, intro off, notification permission granted,
                // no permission match and a show_infor match, the user lands on
                // InformationActivity.
                if (RemoteConfig.remote_show_intro) {
                    startNextActivity(IntroActivity.class, null);

                } else {

                    // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU),
                    // so only there does a missing grant force the permission screen regardless of
                    // remote_show_permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!checkNotificationPermission()) {
                            startNextActivity(PermissionActivity.class, null);
                        } else {
                            if (RemoteConfig.remote_show_permission.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
                                startNextActivity(PermissionActivity.class, null);
                            } else {
                                if (RemoteConfig.show_infor.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
                                    startNextActivity(InformationActivity.class, null);
                                } else {
                                    startNextActivity(MainActivity.class, null);
                                }
                            }
                        }
                    } else {
                        // Below Android 13 notification permission is not checked, and only the
                        // remote lists decide between permission, information and main.
                        if (RemoteConfig.remote_show_permission.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
                            startNextActivity(PermissionActivity.class, null);
                        } else {
                            if (RemoteConfig.show_infor.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
                                startNextActivity(InformationActivity.class, null);
                            } else {
                                startNextActivity(MainActivity.class, null);
                            }
                        }
                    }

                }
            }


        }

        // Closes this activity and the ones below it in the task, so Back from the next screen
        // does not return to the splash.
        finishAffinity();
    }

    // Chooses the app-open ad over the interstitial with the remotely configured percentage.
    private boolean isShowAppOpenOrInter() {
        // Reads the first entry of the remote list as an integer; a non-numeric entry makes
        // parseInt throw NumberFormatException, which this method does not catch.
        int ads = Integer.parseInt(RemoteConfig.remote_aoa_openSplash.get(0));
        // nextInt(99) gives 0–98, so percent lies in 1–99. Example: with ads = 30, values 1–30
        // pick the app-open ad, so about 30 in 99 launches; ads of 99 or more always picks it and
        // 0 never does.
        int percent = new Random().nextInt(99) + 1;
        Log.e("Splash ads", String.valueOf(percent));
        return percent <= ads;
    }

    @Override
    public void initView() {
        FirebaseHelper.logEvent(this, "splash_open");

        // The count is raised before the task-root check, so even a launch that finishes at once
        // is counted.
        SharePrefUtils.increaseCountOpenApp(this);
        // When the launcher starts this activity on top of a task that already exists, it finishes
        // straight away and the existing task stays on screen, so no second splash flow runs.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        // After 10 seconds cancelCallApi becomes true; a server response that arrives later keeps
        // only the IDs it added before the flag was seen.
        threadCallApi = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Wait for 10 seconds
                    Thread.sleep(10000);
                    // 10 seconds later, cancel the API call
                    cancelCallApi = true;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        threadCallApi.start();
        if (IsNetWork.haveNetworkConnection(this)){
            // CONSENT_CHECK is written by callConsent: 0 means no stored result, 1 means consent
            // was given and 2 means it was not. Any other stored value matches no case, and this
            // method then starts neither ad loading nor routing.
            int check=SPUtils.getInt(this,"CONSENT_CHECK",0);
            switch (check){
                case 0:
                    // No stored result yet, so the consent form flow decides between loading ads
                    // and routing without ads.
                    callConsent();
                    Log.e("abcd", "initView: "+0  );
                    break;
                case 1:
                    ((MyApplication) getApplication()).initAds();
                    // Consent was stored earlier, so the SDK is set up and ad IDs are fetched
                    // without showing the form again.
                    callApi();
                    Log.e("abcd", "initView: "+1  );
                    break;
                case 2:
                    // Consent was refused earlier, so no ad IDs are fetched and routing starts
                    // after 2 seconds.
                    new Handler().postDelayed(this::startAct, 2000);
                    Log.e("abcd", "initView: "+2  );
                    break;
            }

        }else {
            // Without a network connection, consent and ad loading are skipped and the app routes
            // after 2 seconds.
            new Handler().postDelayed(this::startAct, 2000);
            Log.e("abcd", "initView: "+3  );

        }

        // Resume ads stay off for SplashActivity and globally while the splash runs; startAct
        // turns them back on only when remote_resume is true.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        AppOpenManager.getInstance().disableAppResume();
        // Runs alongside the consent and ad path. Only a successful fetch updates the RemoteConfig
        // fields; on failure they keep the values they had before.
        RemoteConfig.initRemoteConfig(task -> {
            if (task.isSuccessful()) {
                // The values are copied on the UI thread, the same thread on which startAct reads
                // them.
                runOnUiThread(() -> {
                    
                    RemoteConfig.remote_open_splash = RemoteConfig.getRemoteConfigBoolean("open_splash");
                    RemoteConfig.remote_inter_splash = RemoteConfig.getRemoteConfigBoolean("inter_splash");
                    RemoteConfig.remote_show_inter_intro = RemoteConfig.getRemoteConfigBoolean("inter_intro");
                    RemoteConfig.remote_show_intro = RemoteConfig.getRemoteConfigBoolean("show_intro");
                    RemoteConfig.remote_show_inter_all = RemoteConfig.getRemoteConfigBoolean("show_inter_all");
                    RemoteConfig.remote_native_language = RemoteConfig.getRemoteConfigBoolean("native_language");
                    RemoteConfig.remote_native_intro = RemoteConfig.getRemoteConfigBoolean("native_intro");
                    RemoteConfig.remote_native_permission = RemoteConfig.getRemoteConfigBoolean("native_permission");
                    RemoteConfig.remote_show_inter_permission = RemoteConfig.getRemoteConfigBoolean("inter_permission");
                    RemoteConfig.remote_native_all_home = RemoteConfig.getRemoteConfigBoolean("native_all_home");
                    RemoteConfig.remote_native_history = RemoteConfig.getRemoteConfigBoolean("native_history");
                    RemoteConfig.remote_inter_bmi = RemoteConfig.getRemoteConfigBoolean("inter_bmi");
                    RemoteConfig.remote_inter_history = RemoteConfig.getRemoteConfigBoolean("inter_history");
                    RemoteConfig.remote_banner = RemoteConfig.getRemoteConfigBoolean("banner");
                    RemoteConfig.remote_resume = RemoteConfig.getRemoteConfigBoolean("resume");
                    RemoteConfig.remote_show_language = RemoteConfig.getRemoteConfigString("show_language");
                    RemoteConfig.remote_show_permission = RemoteConfig.getRemoteConfigString("show_permission");
                    // Kept as a list; isShowAppOpenOrInter parses its first entry as the app-open
                    // percentage.
                    RemoteConfig.remote_aoa_openSplash = RemoteConfig.getRemoteConfigOpenSplash("rate_aoa_inter_splash");
                    RemoteConfig.banner_splash = RemoteConfig.getRemoteConfigBoolean("banner_splash");
                    RemoteConfig.native_intro_full = RemoteConfig.getRemoteConfigBoolean("native_intro_full");
                    RemoteConfig.native_infor = RemoteConfig.getRemoteConfigBoolean("native_infor");
                    RemoteConfig.banner_collap_home = RemoteConfig.getRemoteConfigBoolean("banner_collap_home");
                    RemoteConfig.banner_collap_result = RemoteConfig.getRemoteConfigBoolean("banner_collap_result");
                    RemoteConfig.reward_watch_video = RemoteConfig.getRemoteConfigBoolean("reward_watch_video");
                    RemoteConfig.inter_back = RemoteConfig.getRemoteConfigBoolean("inter_back");
                    RemoteConfig.show_infor = RemoteConfig.getRemoteConfigString("show_infor");
                    RemoteConfig.text_video_button = RemoteConfig.getRemoteConfigString("text_video_button");
                    RemoteConfig.show_url = RemoteConfig.getRemoteConfigString("show_url");
                    RemoteConfig.show_button_watch_video = RemoteConfig.getRemoteConfigBoolean("show_button_watch_video");
                    RemoteConfig.interval_time_watch_video = RemoteConfig.getRemoteConfigLong("interval_time_watch_video");

                    Log.e("call_api","open_splash: "+ RemoteConfig.remote_open_splash);
                    Log.e("call_api","inter_splash: "+ RemoteConfig.remote_inter_splash);
                    Log.e("call_api","inter_intro: "+ RemoteConfig.remote_show_inter_intro);
                    Log.e("call_api","show_intro: "+ RemoteConfig.remote_show_intro);
                    Log.e("call_api","show_inter_all: "+ RemoteConfig.remote_show_inter_all);
                    Log.e("call_api","native_language: "+ RemoteConfig.remote_native_language);
                    Log.e("call_api","native_intro: "+ RemoteConfig.remote_native_intro);
                    Log.e("call_api","native_permission: "+ RemoteConfig.remote_native_permission);
                    Log.e("call_api","inter_permission: "+ RemoteConfig.remote_show_inter_permission);
                    Log.e("call_api","native_all_home: "+ RemoteConfig.remote_native_all_home);
                    Log.e("call_api","native_history: "+ RemoteConfig.remote_native_history);
                    Log.e("call_api","inter_bmi: "+ RemoteConfig.remote_inter_bmi);
                    Log.e("call_api","inter_history: "+ RemoteConfig.remote_inter_history);
                    Log.e("call_api","banner: "+ RemoteConfig.remote_banner);
                    Log.e("call_api","resume: "+ RemoteConfig.remote_resume);
                    Log.e("call_api","show_language: "+ RemoteConfig.remote_show_language);
                    Log.e("call_api","show_permission: "+ RemoteConfig.remote_show_permission);
                    Log.e("call_api","rate_aoa_inter_splash: "+ RemoteConfig.remote_aoa_openSplash);
                    Log.e("call_api","show_infor: "+ RemoteConfig.show_infor);

                    // Signals that the remote values are in place; the latch counts down only on
                    // this success path.
                    latch.countDown();
                });


            }
        });

    }

    /**
     * Shows the consent flow, records its result under CONSENT_CHECK for later launches, and then
     * either loads ad IDs or routes straight to startAct.
     */
    private void callConsent() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this.getApplicationContext());
        googleMobileAdsConsentManager.setSetTagForUnderAge(false);
        // The SDK is started here only when the callback flag is true and canRequestAds allows it;
        // the path with a false flag starts no SDK in this method.
        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
            if (consentError) {
                if (googleMobileAdsConsentManager.canRequestAds()) {
                    ((MyApplication) getApplication()).initAds();
                }
            }
            // Remember the consent result for later launches.
            if (GoogleMobileAdsConsentManager.getConsentResult(this)){
                // With 1 stored, later launches go straight to initAds and callApi in initView
                // without the form.
                SPUtils.setInt(this,"CONSENT_CHECK",1);
            }else {
                // With 2 stored, later launches skip ad loading and route after 2 seconds.
                SPUtils.setInt(this,"CONSENT_CHECK",2);

            }
            // Ad IDs are fetched only when both the stored consent result and canRequestAds agree;
            // otherwise routing starts after 2 seconds with no ads.
            if (GoogleMobileAdsConsentManager.getConsentResult(this) && googleMobileAdsConsentManager.canRequestAds()) {
                callApi();
            } else {
                new Handler().postDelayed(this::startAct, 2000);
            }
        });

    }

    /**
     * Appends one build-time ID to each list after any server IDs, so every list ends with that
     * entry and holds only it when the server sent nothing. The lists must already exist, which
     * callApi ensures by creating them first; listDriveID gets no build-time entry.
     */
    private void addAdsInGradle() {
        CommonAdsApi.listIDAdsOpenSplash.add(BuildConfig.open_splash);
        CommonAdsApi.listIDAdsInterSplash.add(BuildConfig.inter_splash);
        CommonAdsApi.listIDAdsNativeLanguage.add(BuildConfig.native_language);
        CommonAdsApi.listIDAdsInterIntro.add(BuildConfig.inter_intro);
        CommonAdsApi.listIDAdsNativeIntro.add(BuildConfig.native_intro);
        CommonAdsApi.listIDAdsInterPermission.add(BuildConfig.inter_permission);
        CommonAdsApi.listIDAdsNativePermission.add(BuildConfig.native_permission);
        CommonAdsApi.listIDAdsNativeAll.add(BuildConfig.native_all);
        CommonAdsApi.listIDAdsNativeHistory.add(BuildConfig.native_history);
        CommonAdsApi.listIDAdsInterAll.add(BuildConfig.inter_all);
        CommonAdsApi.listIDAdsBanner.add(BuildConfig.banner);
        CommonAdsApi.banner_splash.add(BuildConfig.banner_splash);
        CommonAdsApi.native_intro_full.add(BuildConfig.native_intro_full);
        CommonAdsApi.native_infor.add(BuildConfig.native_infor);
        CommonAdsApi.banner_collap_home.add(BuildConfig.banner_collap_home);
        CommonAdsApi.banner_collap_result.add(BuildConfig.banner_collap_result);
        CommonAdsApi.inter_back.add(BuildConfig.inter_back);
        CommonAdsApi.reward_watch_video.add(BuildConfig.reward_watch_video);
    }

    /**
     * Fetches ad unit IDs from the server into the static CommonAdsApi lists, sorted by each
     * entry's name. A non-empty response leads on to the splash banner and ads, and every other
     * outcome appends the build-time IDs and routes after 2 seconds.
     */
    private void callApi() {
        // Every list is replaced with a fresh one, so a repeated call does not keep IDs from an
        // earlier run.
        CommonAdsApi.listIDAdsOpenSplash = new ArrayList<>();
        CommonAdsApi.listIDAdsInterSplash = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeLanguage = new ArrayList<>();
        CommonAdsApi.listIDAdsInterIntro = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeIntro = new ArrayList<>();
        CommonAdsApi.listIDAdsInterPermission = new ArrayList<>();
        CommonAdsApi.listIDAdsNativePermission = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeAll = new ArrayList<>();
        CommonAdsApi.listIDAdsNativeHistory = new ArrayList<>();
        CommonAdsApi.listIDAdsInterAll = new ArrayList<>();
        CommonAdsApi.listIDAdsBanner = new ArrayList<>();
        CommonAdsApi.banner_splash = new ArrayList<>();
        CommonAdsApi.native_intro_full = new ArrayList<>();
        CommonAdsApi.native_infor = new ArrayList<>();
        CommonAdsApi.banner_collap_home = new ArrayList<>();
        CommonAdsApi.banner_collap_result = new ArrayList<>();
        CommonAdsApi.inter_back = new ArrayList<>();
        CommonAdsApi.reward_watch_video = new ArrayList<>();
        CommonAdsApi.listDriveID = new ArrayList<>();
        // The new thread only posts this block to the UI thread, so the network check and enqueue
        // run on the main thread; enqueue itself is asynchronous.
        new Thread(() -> runOnUiThread(() -> {
            if (IsNetWork.haveNetworkConnection(this)) {
                try {
                    // Retrofit on Android delivers the onResponse and onFailure callbacks on the
                    // main thread, which lets them post Handlers and touch views.
                    Call<List<AdsModel>> callAds = ApiService.apiService.callAdsSplash();
                    callAds.enqueue(new Callback<List<AdsModel>>() {
                        @Override
                        public void onResponse(Call<List<AdsModel>> call, Response<List<AdsModel>> response) {
                            try {
                                // A null body, for example from an error status, takes the
                                // fallback path of build-time IDs and routing after 2 seconds.
                                if (response.body() != null) {
                                    // An empty list also takes the fallback path, and the splash
                                    // banner and ads are skipped.
                                    if (response.body().size() != 0) {
                                        for (AdsModel ads : response.body()) {
                                            // Once the 10-second timer has fired, the remaining
                                            // entries are dropped, but the IDs already collected
                                            // are still logged and still followed by the
                                            // build-time IDs.
                                            if (cancelCallApi) {
                                                break;
                                            }
                                            // Names not listed here are ignored; the same name
                                            // repeated adds several IDs in response order. A null
                                            // name makes the string switch throw
                                            // NullPointerException, which the catch below turns
                                            // into the fallback path.
                                            switch (ads.getName()) {
                                                case "open_splash":
                                                    CommonAdsApi.listIDAdsOpenSplash.add(ads.getAds_id());
                                                    break;
                                                case "inter_splash":
                                                    CommonAdsApi.listIDAdsInterSplash.add(ads.getAds_id());
                                                    break;
                                                case "native_language":
                                                    CommonAdsApi.listIDAdsNativeLanguage.add(ads.getAds_id());
                                                    break;
                                                case "inter_intro":
                                                    CommonAdsApi.listIDAdsInterIntro.add(ads.getAds_id());
                                                    break;
                                                case "native_intro":
                                                    CommonAdsApi.listIDAdsNativeIntro.add(ads.getAds_id());
                                                    break;
                                                case "inter_permission":
                                                    CommonAdsApi.listIDAdsInterPermission.add(ads.getAds_id());
                                                    break;
                                                case "native_permission":
                                                    CommonAdsApi.listIDAdsNativePermission.add(ads.getAds_id());
                                                    break;
                                                case "native_all":
                                                    CommonAdsApi.listIDAdsNativeAll.add(ads.getAds_id());
                                                    break;
                                                case "native_history":
                                                    CommonAdsApi.listIDAdsNativeHistory.add(ads.getAds_id());
                                                    break;
                                                case "inter_all":
                                                    CommonAdsApi.listIDAdsInterAll.add(ads.getAds_id());
                                                    break;
                                                case "banner":
                                                    CommonAdsApi.listIDAdsBanner.add(ads.getAds_id());
                                                    break;
                                                case "banner_splash":
                                                    CommonAdsApi.banner_splash.add(ads.getAds_id());
                                                    break;
                                                case "native_intro_full":
                                                    CommonAdsApi.native_intro_full.add(ads.getAds_id());
                                                    break;
                                                case "native_infor":
                                                    CommonAdsApi.native_infor.add(ads.getAds_id());
                                                    break;
                                                case "banner_collap_home":
                                                    CommonAdsApi.banner_collap_home.add(ads.getAds_id());
                                                    break;
                                                case "banner_collap_result":
                                                    CommonAdsApi.banner_collap_result.add(ads.getAds_id());
                                                    break;
                                                case "inter_back":
                                                    CommonAdsApi.inter_back.add(ads.getAds_id());
                                                    break;
                                                case "reward_watch_video":
                                                    CommonAdsApi.reward_watch_video.add(ads.getAds_id());
                                                    break;
                                                case "drive_id_test":
                                                    CommonAdsApi.listDriveID.add(ads.getAds_id());
                                                    break;
                                            }
                                        }

                                        Log.e("call_api","open_splash: "+ CommonAdsApi.listIDAdsOpenSplash.toString());
                                        Log.e("call_api","inter_splash: "+ CommonAdsApi.listIDAdsInterSplash.toString());
                                        Log.e("call_api","native_language: "+ CommonAdsApi.listIDAdsNativeLanguage.toString());
                                        Log.e("call_api","inter_intro: "+ CommonAdsApi.listIDAdsInterIntro.toString());
                                        Log.e("call_api","native_intro: "+ CommonAdsApi.listIDAdsNativeIntro.toString());
                                        Log.e("call_api","inter_permission: "+ CommonAdsApi.listIDAdsInterPermission.toString());
                                        Log.e("call_api","native_permission: "+ CommonAdsApi.listIDAdsNativePermission.toString());
                                        Log.e("call_api","native_all: "+ CommonAdsApi.listIDAdsNativeAll.toString());
                                        Log.e("call_api","native_history: "+ CommonAdsApi.listIDAdsNativeHistory.toString());
                                        Log.e("call_api","inter_all: "+ CommonAdsApi.listIDAdsInterAll.toString());
                                        Log.e("call_api","banner: "+ CommonAdsApi.listIDAdsBanner.toString());
                                        Log.e("call_api","banner_splash: "+ CommonAdsApi.banner_splash.toString());
                                        Log.e("call_api","native_intro_full: "+ CommonAdsApi.native_intro_full.toString());
                                        Log.e("call_api","native_infor: "+ CommonAdsApi.native_infor.toString());
                                        Log.e("call_api","banner_collap_home: "+ CommonAdsApi.banner_collap_home.toString());
                                        Log.e("call_api","banner_collap_result: "+ CommonAdsApi.banner_collap_result.toString());
                                        Log.e("call_api","inter_back: "+ CommonAdsApi.inter_back.toString());
                                        Log.e("call_api","reward_watch_video: "+ CommonAdsApi.reward_watch_video.toString());

                                        // Build-time IDs are appended before the banner step, so
                                        // each list has at least one entry once ads are chosen.
                                        addAdsInGradle();
                                        loadBannerSplash();
                                    } else {
                                        addAdsInGradle();

                                        new Handler().postDelayed(SplashActivity.this::startAct, 2000);
                                    }
                                } else {
                                    addAdsInGradle();

                                    new Handler().postDelayed(SplashActivity.this::startAct, 2000);
                                }

                            } catch (Exception exception) {
                                addAdsInGradle();

                                new Handler().postDelayed(SplashActivity.this::startAct, 2000);
                            }


                        }

                        @Override
                        public void onFailure(Call<List<AdsModel>> call, Throwable t) {
                            // Network or parsing failure: only the build-time IDs are used, and
                            // routing starts after 2 seconds.
                            addAdsInGradle();

                            new Handler().postDelayed(SplashActivity.this::startAct, 2000);
                        }
                    });
                } catch (Exception e) {
                    // Covers exceptions thrown while building or enqueueing the call itself.
                    addAdsInGradle();

                    new Handler().postDelayed(SplashActivity.this::startAct, 2000);
                }
            } else {
                addAdsInGradle();

                new Handler().postDelayed(SplashActivity.this::startAct, 2000);
            }


        })).start();
    }

    /**
     * Shows the splash banner when the remote flag allows it and then chooses between the app-open
     * and interstitial ad. It is only called after addAdsInGradle, so banner_splash holds at least
     * one entry when it runs.
     */
    private void loadBannerSplash() {
        new Thread(() -> runOnUiThread(() -> {
            // With the banner turned off, CheckAds gets the drive IDs here and the ad choice
            // happens at once.
            if (!RemoteConfig.banner_splash) {
                binding.rlBanner.setVisibility(View.GONE);
                CheckAds.getInstance().init(this,CommonAdsApi.listDriveID,true);
                if (isShowAppOpenOrInter()) {

                    showAppOpenSplash();
                } else {

                    showAppInterSplash();
                }
                return ;
            }else {
                // The banner container layout is added to rlBanner before the banner ad is
                // requested.
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_banner_control, null, false);
                binding.rlBanner.addView(layout);
                // The ad choice waits for the banner's onCheckComplete rather than happening at
                // once. The else branch hides the banner and starts neither an ad nor startAct.
                if (!CommonAdsApi.banner_splash.isEmpty()) {
                    BannerCallback bannerCallback = new BannerCallback() {
                        @Override
                        public void onCheckComplete() {
                            super.onCheckComplete();
                            if (isShowAppOpenOrInter()) {

                                showAppOpenSplash();
                            } else {

                                showAppInterSplash();
                            }
                        }


                    };
                    // The drive ID list is passed straight to the banner load here instead of
                    // going through CheckAds.init.
                    Admob.getInstance().loadBannerSplash(this, CommonAdsApi.banner_splash, CommonAdsApi.listDriveID, bannerCallback, 1000);
                    binding.rlBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.rlBanner.setVisibility(View.GONE);
                }
            }


        })).start();
    }

    /**
     * Shows the splash interstitial when IDs exist and remote_inter_splash is on; every outcome
     * handled below, and the skip case, ends in startAct.
     */
    private void showAppInterSplash() {
        if (CommonAdsApi.listIDAdsInterSplash.size() != 0 && RemoteConfig.remote_inter_splash) {
            // Closing the ad and failing to load or show it all continue to startAct, so the user
            // is never left on the splash by these three outcomes.
            CommonAd.getInstance().loadSplashInterstitialAdsCheck(this, CommonAdsApi.listIDAdsInterSplash,15000,3500, new CommonAdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    startAct();
                }

                @Override
                public void onAdFailedToLoad(ApAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.e("Splash ads", "inter failed");
                    startAct();
                }

                @Override
                public void onAdFailedToShow(ApAdError adError) {
                    super.onAdFailedToShow(adError);
                    Log.e("Splash ads", "inter failed");
                    startAct();
                }
            });
        } else {
            startAct();
        }
    }

    /**
     * Shows the app-open splash ad when IDs exist and remote_open_splash is on, and otherwise
     * routes at once.
     */
    private void showAppOpenSplash() {
        if (CommonAdsApi.listIDAdsOpenSplash.size() != 0 && RemoteConfig.remote_open_splash) {
            // Kept in the field so that onResume can hand the same callback back to
            // AppOpenManager; its onNextAction is the point where the flow continues to startAct.
            adCallback = new AdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();

                    Log.e("Splash ads", "open success");
                    startAct();
                }

            };
            AppOpenManager.getInstance().loadOpenAppAdSplashFloorCheck(this, CommonAdsApi.listIDAdsOpenSplash,true, adCallback);
        } else {
            Log.e("Splash ads", "open failed");
            startAct();
        }
    }

    /**
     * Returns true below Android 13, where no runtime grant is needed; from 13 on it reports
     * whether POST_NOTIFICATIONS has been granted.
     */
    private boolean checkNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            return true;
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void onBack() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adCallback != null) {
            AppOpenManager.getInstance().onCheckShowSplashWhenFail(this,
                    adCallback, 1000);
        }

    }

    @Override
    protected void onDestroy() {
        // The callback is cleared from the shared AppOpenManager before the activity is torn down,
        // so the singleton does not keep a callback that belongs to this activity.
        AppOpenManager.getInstance().removeFullScreenContentCallback();
        super.onDestroy();
    }
}
