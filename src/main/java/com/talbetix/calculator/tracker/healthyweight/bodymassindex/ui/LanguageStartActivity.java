/*
 * Shows a fixed list of languages, switches the app language as soon as one is tapped, and on
 * confirm saves it and moves on to the next screen, with a native ad in its own container.
 * initView builds listLanguage through initData and hands it to the adapter, whose tap callback
 * updates codeLang and re-reads the title strings. The done button in bindView scans the same list
 * for an active item, saves codeLang and then routes by open count, remote flags and notification
 * permission. Every route ends with finishAffinity, and back also closes the task.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.adapter.LanguageAdapter;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivityLanguageStartBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.LanguageModel;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SystemUtil;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageStartActivity extends BaseActivity<ActivityLanguageStartBinding> {
    /**
     * Language code that the done button saves. initView sets it to the device language, so until
     * a tap it holds that code rather than one from initData's list; each tap replaces it with the
     * tapped item's code, e.g. "pt1".
     */
    String codeLang;
    /**
     * Built by initData; the done button proceeds only if some entry reports getActive() true.
     */
    List<LanguageModel> listLanguage;

    @Override
    public ActivityLanguageStartBinding getBinding() {
        return ActivityLanguageStartBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Ad loading is handed to its own thread first, which posts it to the UI thread, so the
        // list and adapter below are built before the ad request runs.
        loadAds();
        // listLanguage must exist before the adapter below is constructed, because the constructor
        // receives it.
        initData();
        FirebaseHelper.logEvent(this, "language_fo_open");
        codeLang = Locale.getDefault().getLanguage();
        // The callback applies the language at once, then re-reads both title strings so they show
        // in the new locale. The display name is stored under "name_lang".
        LanguageAdapter adapter = new LanguageAdapter(this, listLanguage, model -> {
            codeLang = model.getCode();
            SystemUtil.changeLang(codeLang, LanguageStartActivity.this);
            binding.tvLang.setText(getString(R.string.language));
            binding.tvLangSelect.setText(getString(R.string.please_select_language_to_continue));
            SharePrefUtils.putString("name_lang", model.getName());

        });
        // The language stored earlier is handed to setCheck, so a returning user sees a
        // preselection.
        adapter.setCheck(SystemUtil.getPreLanguage(getBaseContext()));
        binding.rcvLangStart.setAdapter(adapter);

    }

    @Override
    public void bindView() {
        binding.ivDone.setOnClickListener(view -> {
            // The first active entry triggers the save and the navigation. That entry's own code
            // is not read; the value saved is codeLang.
            for (LanguageModel language : listLanguage) {
                if (language.getActive()) {
                    SystemUtil.saveLocale(getBaseContext(), codeLang);
                    FirebaseHelper.logEvent(this, "language_fo_save_click");
                    // Routing: an open count of 1 always goes to the intro. Otherwise, if
                    // remote_show_intro is false, the count as text is checked against the
                    // permission list and then the info list. If remote_show_intro is true, the
                    // intro is shown. Example: count 3, intro off, Android 13 with permission
                    // granted, permission list containing "3" gives PermissionActivity.
                    if (SharePrefUtils.getCountOpenApp(LanguageStartActivity.this) == 1) {
                        startNextActivity(IntroActivity.class, null);
                    } else if (!RemoteConfig.remote_show_intro) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // On Android 13 and up, a missing POST_NOTIFICATIONS grant always
                            // leads to PermissionActivity, whatever the remote lists say.
                            if (checkNotificationPermission()) {
                                if (RemoteConfig.remote_show_permission.contains(String.valueOf(SharePrefUtils.getCountOpenApp(LanguageStartActivity.this)))) {
                                    startNextActivity(PermissionActivity.class, null);
                                } else if (RemoteConfig.show_infor.contains(String.valueOf(SharePrefUtils.getCountOpenApp(LanguageStartActivity.this)))) {
                                    startNextActivity(InformationActivity.class, null);
                                } else {
                                    startNextActivity(MainActivity.class, null);
                                }
                            } else {
                                startNextActivity(PermissionActivity.class, null);
                            }

                        } else {
                            // Below Android 13 there is no runtime notification permission, so
                            // only the remote lists decide.
                            if (RemoteConfig.remote_show_permission.contains(String.valueOf(SharePrefUtils.getCountOpenApp(LanguageStartActivity.this)))) {
                                startNextActivity(PermissionActivity.class, null);
                            } else if (RemoteConfig.show_infor.contains(String.valueOf(SharePrefUtils.getCountOpenApp(LanguageStartActivity.this)))) {
                                startNextActivity(InformationActivity.class, null);
                            } else {
                                startNextActivity(MainActivity.class, null);
                            }
                        }

                    } else {
                        startNextActivity(IntroActivity.class, null);
                    }

                    // Closes this activity and the ones below it in the task, so back cannot
                    // return to language selection. The return also skips the toast below.
                    finishAffinity();
                    return;
                }
            }
            // Reached only when no entry is active.
            Toast.makeText(LanguageStartActivity.this, getString(R.string.please_choose_your_language), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onBack() {
        // Back from this screen closes the whole task instead of returning to an earlier screen.
        finishAffinity();
    }

    /**
     * Returns true below Android 13 because POST_NOTIFICATIONS is only a runtime permission from
     * that version on. Its one caller already checks the version.
     */
    private boolean checkNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Ten entries, all inactive at first. The code strings are passed unchanged to
     * SystemUtil.changeLang and saveLocale.
     */
    private void initData() {
        listLanguage = new ArrayList<>();
        listLanguage.add(new LanguageModel("English", "en", false));
        listLanguage.add(new LanguageModel("हिन्दी", "hi", false));
        listLanguage.add(new LanguageModel("Español", "es", false));
        listLanguage.add(new LanguageModel("Français", "fr", false));
        listLanguage.add(new LanguageModel("Deutsch", "de", false));
        listLanguage.add(new LanguageModel("Bahasa Indonesia", "in", false));
        listLanguage.add(new LanguageModel("Português (Brasil)", "pt1", false));
        listLanguage.add(new LanguageModel("Português (Portugal)", "pt2", false));
        listLanguage.add(new LanguageModel("简体中文", "zh1", false));
        listLanguage.add(new LanguageModel("繁體中文", "zh2", false));
    }

    public void loadAds() {
        // Any exception in the ad path is caught and the ad container emptied, so a failed load
        // leaves no stale ad. The checks and every view change run on the UI thread, which alone
        // may touch the views.
        new Thread(() -> runOnUiThread(() -> {
            try {
                // Needs both a connection and at least one ad ID, then the remote flag. If any
                // check fails, the container is hidden with GONE instead of emptied.
                if (IsNetWork.haveNetworkConnection(LanguageStartActivity.this) && CommonAdsApi.listIDAdsNativeLanguage.size() != 0) {
                    if (RemoteConfig.remote_native_language) {
                        Admob.getInstance().loadNativeAd(this, CommonAdsApi.listIDAdsNativeLanguage, new AdCallback() {
                            @Override
                            public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                                // The inflated view replaces whatever the container held before it
                                // is filled with the loaded ad.
                                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) LayoutInflater.from(LanguageStartActivity.this).inflate(R.layout.layout_native_show_large_below_12, null);
                                binding.nativeLang.removeAllViews();
                                binding.nativeLang.addView(adView);
                                Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                            }

                            @Override
                            public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                                // A failed load leaves the container visible but empty.
                                binding.nativeLang.removeAllViews();
                            }
                        });

                    } else {
                        binding.nativeLang.setVisibility(View.GONE);
                    }
                } else {
                    binding.nativeLang.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                binding.nativeLang.removeAllViews();
            }

        })).start();
    }

}
