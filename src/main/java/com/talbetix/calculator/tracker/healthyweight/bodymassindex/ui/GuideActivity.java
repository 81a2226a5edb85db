/*
 * Shows a web page, by default a fixed video link or a remotely configured one, inside a WebView,
 * and wraps it in an ad flow. initView starts loading a back-press interstitial and a rewarded
 * interstitial and shows or hides the banner. When the page loads and a watch interval is set, it
 * starts a countdown that ends in a dialog offering the rewarded ad. bindView wires the back icon
 * to show the interstitial, if loaded, before finishing. The timer and both ad objects are fields
 * shared by these paths.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApInterstitialAd;
import com.ads.sapp.ads.wrapper.ApRewardAd;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.RewardCallback;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivityGuideBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.DialogAdsBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SystemUtil;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    /**
     * Only created when the remote watch interval is nonzero and null otherwise, so every use
     * checks that same condition first.
     */
    private CountDownTimer countDownTimer;
    /**
     * The default page, replaced by the first remote show_url entry when that entry is not empty.
     */
    private String youtubeLink = "https://www.youtube.com/shorts/qVEba7fr4Bc";
    /**
     * Set on the UI thread by loadInterBack and left null when its conditions fail, in which case
     * the back icon finishes without an ad.
     */
    ApInterstitialAd mInterBack;
    /**
     * Created before the load starts but holds an ad only after onRewardAdLoaded fires, which is
     * why showing checks isReady as well as null.
     */
    ApRewardAd apRewardAd;

    @Override
    public ActivityGuideBinding getBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        // Reads element 0, so the remote list needs at least one entry.
        binding.textVideoButton.setText(RemoteConfig.text_video_button.get(0));

        loadInterBack();
        loadReward();

        new Thread(() -> runOnUiThread(() -> {
            // The banner is shown only when there is a connection, at least one banner id and the
            // remote flag is on; otherwise its view is set to GONE.
            if (IsNetWork.haveNetworkConnection(this) && !CommonAdsApi.listIDAdsBanner.isEmpty() && RemoteConfig.remote_banner) {
                Admob.getInstance().loadBannerFloor(this, CommonAdsApi.listIDAdsBanner);
                findViewById(R.id.banner).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.banner).setVisibility(View.GONE);
            }
        })).start();

        if (RemoteConfig.interval_time_watch_video != 0) {
            // The interval is in seconds, so 30 gives a 30000 ms timer ticking every 1000 ms;
            // onTick only logs.
            countDownTimer = new CountDownTimer(RemoteConfig.interval_time_watch_video * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("check_reward", "onTick: " + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // Fires once, at the end of the interval, to prompt for the rewarded ad.
                    showAdsReward();
                }
            };
        }

        if (!RemoteConfig.show_url.get(0).equals("")) {
            youtubeLink = RemoteConfig.show_url.get(0);
        }

        // The timer starts only here, after the page is loaded, so without a connection the reward
        // prompt never appears.
        if (IsNetWork.checkNetworkPolicy(this)) {
            binding.llNoInternet.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            binding.webView.setWebViewClient(new WebViewClient());
            binding.webView.loadUrl(youtubeLink);
            if (RemoteConfig.interval_time_watch_video != 0) {
                countDownTimer.start();
            }
        } else {
            binding.webView.setVisibility(View.GONE);
            binding.llNoInternet.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(view -> {
            runOnUiThread(() -> {
                // Uses the same conditions as loadInterBack, and every branch, including any
                // exception while showing, ends in onBack, so the icon always leaves the screen.
                if (IsNetWork.haveNetworkConnection(this) && !CommonAdsApi.inter_back.isEmpty() && RemoteConfig.inter_back) {
                    try {
                        if (mInterBack != null) {
                            CommonAd.getInstance().forceShowInterstitial(this, mInterBack, new CommonAdCallback() {
                                @Override
                                public void onNextAction() {
                                    // Called after the interstitial flow is done, so the screen
                                    // closes only once the ad is out of the way.
                                    GuideActivity.this.onBack();
                                }
                            }, true);
                        } else {
                            onBack();
                        }
                    } catch (Exception exception) {
                        onBack();
                    }
                } else {
                    onBack();
                }
            });
        });

    }

    private void loadInterBack() {
        new Thread(() -> {
            // The null check stops a second load once an ad object has been set.
            if (IsNetWork.haveNetworkConnection(this) && mInterBack == null && !CommonAdsApi.inter_back.isEmpty() && RemoteConfig.inter_back) {
                runOnUiThread(() -> {
                    mInterBack = CommonAd.getInstance().getInterstitialAds(this, CommonAdsApi.inter_back);
                });
            }
        }).start();
    }


    private void loadReward() {
        if (IsNetWork.haveNetworkConnection(this) && !CommonAdsApi.reward_watch_video.isEmpty() && RemoteConfig.reward_watch_video) {
            apRewardAd = new ApRewardAd();
            // Only the first reward id is used, even when the list holds more.
            Admob.getInstance().getRewardInterstitial(this, CommonAdsApi.reward_watch_video.get(0), new AdCallback() {
                @Override
                public void onRewardAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
                    super.onRewardAdLoaded(rewardedInterstitialAd);
                    apRewardAd.setAdmobReward(rewardedInterstitialAd);
                }
            });
        }
    }

    private void showAdsReward() {
        Dialog dialog = new Dialog(this);
        SystemUtil.setLocale(this);
        DialogAdsBinding binding = DialogAdsBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Neither back nor an outside touch closes the dialog, so the user must choose Cancel or
        // Watch.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
            // Cancel closes the whole screen, not just the dialog.
            finishThisActivity();
        });
        binding.tvWatch.setOnClickListener(view -> {
            dialog.dismiss();
            // When the ad has not loaded yet, a toast is shown and the screen stays open; the
            // callbacks below are empty, so nothing follows the ad closing.
            if (apRewardAd != null && apRewardAd.isReady()) {
                Admob.getInstance().showRewardInterstitial(this, apRewardAd.getAdmobRewardInter(), new RewardCallback() {
                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onRewardedAdClosed() {

                    }

                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {

                    }

                    @Override
                    public void onRewardedAdFailedToShow(int code) {

                    }
                });
            } else {
                Toast.makeText(this, getString(R.string.ads_loading_failed), Toast.LENGTH_SHORT).show();
            }

        });

        dialog.show();
    }

    @Override
    public void onBack() {
        // Both the back icon and the ad callback end here, closing the activity.
        finishThisActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Guarded by the same condition as creation so cancel is only called on an existing
            // timer; cancelling stops onFinish from opening the dialog after the activity is gone.
            if (RemoteConfig.interval_time_watch_video != 0) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
        }
    }
}
