/*
 * Runs the onboarding slider. initView chooses three or four pages depending on whether the
 * full-screen native ad is enabled, and builds the pager, dot indicators and title arrays to
 * match. It also starts two background loads: an interstitial kept in mInterIntro and a small
 * native ad placed in nativeIntro. As pages change, the page callbacks and changeContentInit
 * switch the text block, bottom bar, native slot and the Next and Start buttons. The native load
 * result sets isFirst, and until then page selections do not update the content. Start shows the
 * interstitial if one is loaded, then goToHome picks the next screen from the app-open count,
 * notification permission and remote config, and clears the task behind it.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApAdError;
import com.ads.sapp.ads.wrapper.ApInterstitialAd;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.adapter.SlideAdapter;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivityIntroBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends BaseActivity<ActivityIntroBinding> {

    /**
     * Drawable ids, one per page, so its size is the page count the adapter shows. It drops from
     * four to three when index 3 is removed after the connection is lost.
     */
    List<Integer> listImage;
    SlideAdapter adapter;
    /**
     * title and content are built with the same length as listImage and dots. changeContentInit
     * loops over title.length to index dots, so these arrays must stay the same size.
     */
    String[] title;
    String[] content;

    int positionPage = 0;
    /**
     * Stays false until the native load in loadAds finishes, fails, is skipped or throws. Until
     * then onPageSelected leaves title, dots and buttons alone, and only onStart sets them.
     */
    private boolean isFirst = false;

    @Override
    public ActivityIntroBinding getBinding() {
        return ActivityIntroBinding.inflate(getLayoutInflater());
    }
    /**
     * Indicator views in page order; initView gives it three or four entries to match the page
     * count.
     */
    ImageView[] dots = null;
    /**
     * Interstitial shown by the Start button. loadInterIntro fills it at most once, and while it
     * is null Start goes straight to goToHome.
     */
    ApInterstitialAd mInterIntro;

    @Override
    public void bindView() {

    }

    @Override
    public void initView() {
        // Both loads post their results through runOnUiThread from worker threads. Those results
        // reach binding and listImage only on the UI thread, after initView has returned.
        loadInterIntro();
        loadAds();

        FirebaseHelper.logEvent(IntroActivity.this,"Intro1_view");
        listImage = new ArrayList<>();
        // With the full-screen native ad enabled, a fourth page is added for it
        if (IsNetWork.haveNetworkConnection(IntroActivity.this) && !CommonAdsApi.native_intro_full.isEmpty() && RemoteConfig.native_intro_full  && CheckAds.getInstance().isShowAds(this)){
            binding.cricle4.setVisibility(View.VISIBLE);
            listImage.add(R.drawable.intro_1);
            listImage.add(R.drawable.intro_2);
            listImage.add(R.drawable.intro_3);
            // Four pages need four entries: index 3 reuses the last slide image after the
            // full-screen native page at index 2.
            listImage.add(R.drawable.intro_3);
            dots = new ImageView[]{
                    findViewById(R.id.cricle_1),
                    findViewById(R.id.cricle_2),
                    findViewById(R.id.cricle_3),
                    findViewById(R.id.cricle_4),
            };
            title = new String[]{
                    getResources().getString(R.string.titleIntro1),
                    getResources().getString(R.string.titleIntro2),
                    getResources().getString(R.string.titleIntro3),
                    getResources().getString(R.string.titleIntro3)
            };
            content = new String[]{
                    getResources().getString(R.string.titleIntro1),
                    getResources().getString(R.string.titleIntro1),
                    getResources().getString(R.string.titleIntro1),
                    getResources().getString(R.string.titleIntro1)
            };
        }else {
            binding.cricle4.setVisibility(View.GONE);
            listImage.add(R.drawable.intro_1);
            listImage.add(R.drawable.intro_2);
            listImage.add(R.drawable.intro_3);
            dots = new ImageView[]{
                    findViewById(R.id.cricle_1),
                    findViewById(R.id.cricle_2),
                    findViewById(R.id.cricle_3),
            };
            title = new String[]{
                    getResources().getString(R.string.titleIntro1),
                    getResources().getString(R.string.titleIntro2),
                    getResources().getString(R.string.titleIntro3)
            };

            content = new String[]{
                    getResources().getString(R.string.titleIntro1),
                    getResources().getString(R.string.titleIntro1),
                    getResources().getString(R.string.titleIntro1)
            };
        }
        // The adapter gets the same four-page test so its layout matches the page count. The
        // callback it receives moves the pager to index 3, the page after the native page.
        adapter = new SlideAdapter(this,this, listImage, IsNetWork.haveNetworkConnection(IntroActivity.this) && !CommonAdsApi.native_intro_full.isEmpty() && RemoteConfig.native_intro_full  && CheckAds.getInstance().isShowAds(this), () -> {
            binding.viewPager2.setCurrentItem(3);
        });
        binding.viewPager2.setAdapter(adapter);
        // Keeps one page on each side of the current one built.
        binding.viewPager2.setOffscreenPageLimit(1);

        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                positionPage = position;
                // A lost connection removes the fourth page during scrolling. remove(3) takes the
                // int overload, so it removes by index rather than searching for the value 3.
                if (!IsNetWork.haveNetworkConnection(IntroActivity.this)){
                    if (listImage.size()>3){
                        listImage.remove(3);
                        adapter.setList(listImage);
                    }
                }
                if (IsNetWork.haveNetworkConnection(IntroActivity.this) && !CommonAdsApi.native_intro_full.isEmpty() && RemoteConfig.native_intro_full  && CheckAds.getInstance().isShowAds(IntroActivity.this)){
                    // Hide the text and bottom bar while the full-screen native page is shown
                    if (position != 2 && (position!=1 || positionOffset <=0)){
                        // Off the native page, the small native slot shows only when its own ids,
                        // remote flag, connection and ads checks all pass. Otherwise INVISIBLE
                        // keeps its space in the layout.
                        if (IsNetWork.haveNetworkConnection(IntroActivity.this) && !CommonAdsApi.listIDAdsNativeIntro.isEmpty() && RemoteConfig.remote_native_intro &&  CheckAds.getInstance().isShowAds(IntroActivity.this)){
                            binding.nativeIntro.setVisibility(View.VISIBLE);
                        }else {
                            binding.nativeIntro.setVisibility(View.INVISIBLE);
                        }
                        binding.llText.setVisibility(View.VISIBLE);
                        binding.rlBottom.setVisibility(View.VISIBLE);
                    }else {
                        binding.llText.setVisibility(View.GONE);
                        binding.nativeIntro.setVisibility(View.INVISIBLE);
                        binding.rlBottom.setVisibility(View.GONE);

                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Before the first native load result, selections change nothing here; onStart has
                // already set the content for the current item.
                if (isFirst){
                    changeContentInit(position);
                }

                // In four-page mode page 2, the native page, logs no view event and Intro3_view is
                // logged for page 3. In three-page mode every page from 2 on logs Intro3_view.
                if (IsNetWork.haveNetworkConnection(IntroActivity.this) && !CommonAdsApi.native_intro_full.isEmpty() && RemoteConfig.native_intro_full  && CheckAds.getInstance().isShowAds(IntroActivity.this)){
                    if (position == 0) {
                        FirebaseHelper.logEvent(IntroActivity.this,"Intro1_view");
                    } else if (position == 1) {
                        FirebaseHelper.logEvent(IntroActivity.this,"Intro2_view");
                    } else if (position == 3) {
                        FirebaseHelper.logEvent(IntroActivity.this,"Intro3_view");
                    }
                }else {
                    if (position == 0) {
                        FirebaseHelper.logEvent(IntroActivity.this,"Intro1_view");
                    } else if (position == 1) {
                        FirebaseHelper.logEvent(IntroActivity.this,"Intro2_view");
                    }else{
                        FirebaseHelper.logEvent(IntroActivity.this,"Intro3_view");
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });


        // Logs only for pages 0 and 1, then moves one page forward. In four-page mode this takes
        // page 1 to the native page 2.
        binding.btnNext.setOnClickListener(view -> {
           if (binding.viewPager2.getCurrentItem() == 0){
               FirebaseHelper.logEvent(IntroActivity.this,"Intro1_next_click");
           }else if (binding.viewPager2.getCurrentItem() == 1){
               FirebaseHelper.logEvent(IntroActivity.this,"Intro2_next_click");
           }
            binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem()+1);
        });

        binding.btnStart.setOnClickListener(view -> {
            FirebaseHelper.logEvent(IntroActivity.this,"Intro3_next_click");
            // Click listeners run on the UI thread, so runOnUiThread runs this block at once.
            runOnUiThread(() -> {
                if (IsNetWork.haveNetworkConnection(IntroActivity.this) && CommonAdsApi.listIDAdsInterIntro.size() != 0 && RemoteConfig.remote_show_inter_intro){
                    try {
                        if (mInterIntro != null) {
                            // The interstitial flow continues through onNextAction, so goToHome
                            // runs after the ad. Any exception thrown while starting the show also
                            // falls back to goToHome.
                            CommonAd.getInstance().forceShowInterstitial(IntroActivity.this, mInterIntro, new CommonAdCallback() {
                                @Override
                                public void onNextAction() {
                                    goToHome();
                                }
                                @Override
                                public void onAdFailedToShow(ApAdError adError) {
                                    super.onAdFailedToShow(adError);
                                }
                            },true);
                        }else {
                            goToHome();
                        }
                    }catch (Exception e){
                        goToHome();
                    }
                }else {
                    goToHome();
                }
            });

        });
    }

    @Override
    public void onBack() {
        finishAffinity();
    }

    /**
     * Sets text, dots, native slot and buttons for one page index. It is called from onStart with
     * the current item and from onPageSelected once isFirst is set. The index must be below
     * title.length or the array reads throw.
     */
    private void changeContentInit(int index) {
        binding.tvTitle.setText(title[index]);
        binding.tvContent.setText(content[index]);
        if (IsNetWork.haveNetworkConnection(IntroActivity.this) &&  !CommonAdsApi.native_intro_full.isEmpty() && RemoteConfig.native_intro_full  && CheckAds.getInstance().isShowAds(this)){
            for (int i = 0; i < title.length; i++) {
                if (i == index) {
                    dots[i].setImageResource(R.drawable.ic_intro_s);
                } else {
                    dots[i].setImageResource(R.drawable.ic_intro_sn);
                }
            }
        }else {
            // When the four-page test now fails, for example after the connection drops, the
            // fourth dot is hidden; the loop below still updates every entry in dots.
            if (binding.cricle4.getVisibility() == View.VISIBLE){
                binding.cricle4.setVisibility(View.GONE);
            }
            for (int i = 0; i < title.length; i++) {
                if (i == index) {
                    dots[i].setImageResource(R.drawable.ic_intro_s);
                } else {
                    dots[i].setImageResource(R.drawable.ic_intro_sn);
                }
            }
        }


        // Pages 0 and 1 show Next. The last page swaps Next for Start: that is page 2 with three
        // pages and page 3 with four.
        switch (index) {
            case 0:
            case 1:
                if (IsNetWork.haveNetworkConnection(IntroActivity.this) && !CommonAdsApi.listIDAdsNativeIntro.isEmpty() && RemoteConfig.remote_native_intro &&  CheckAds.getInstance().isShowAds(this)){
                    binding.nativeIntro.setVisibility(View.VISIBLE);
                }else {
                    binding.nativeIntro.setVisibility(View.INVISIBLE);
                }
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnStart.setVisibility(View.GONE);
                break;
            case 2:
                // Page 2 is the full-screen native ad when enabled; otherwise it is the last page
                if (IsNetWork.haveNetworkConnection(IntroActivity.this) && !CommonAdsApi.native_intro_full.isEmpty() && RemoteConfig.native_intro_full  && CheckAds.getInstance().isShowAds(this)){
                }else {
                    if (IsNetWork.haveNetworkConnection(IntroActivity.this) && !CommonAdsApi.listIDAdsNativeIntro.isEmpty() && RemoteConfig.remote_native_intro &&  CheckAds.getInstance().isShowAds(this)){
                        binding.nativeIntro.setVisibility(View.VISIBLE);
                    }else {
                        binding.nativeIntro.setVisibility(View.INVISIBLE);
                    }
                    // INVISIBLE rather than GONE, so Next still takes its space in the layout.
                    binding.btnNext.setVisibility(View.INVISIBLE);
                    binding.rlBottom.setVisibility(View.VISIBLE);
                    binding.btnStart.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (IsNetWork.haveNetworkConnection(IntroActivity.this) && !CommonAdsApi.listIDAdsNativeIntro.isEmpty() && RemoteConfig.remote_native_intro &&  CheckAds.getInstance().isShowAds(this)){
                    binding.nativeIntro.setVisibility(View.VISIBLE);
                }else {
                    binding.nativeIntro.setVisibility(View.INVISIBLE);
                }
                binding.btnNext.setVisibility(View.INVISIBLE);
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.btnStart.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Picks the next screen from the app-open count and remote config, then finishAffinity closes
     * this and the activities below it in the task so back cannot return here. Example: count 1
     * always opens PermissionActivity. With count 3 on Android 13+ and notifications granted, it
     * opens PermissionActivity if remote_show_permission contains "3". Otherwise it opens
     * InformationActivity if show_infor contains "3", and MainActivity if neither does.
     */
    public void goToHome() {
        if (SharePrefUtils.getCountOpenApp(this) == 1){
            startNextActivity(PermissionActivity.class, null);
        }else {
            // Android 13 and later need a runtime notification grant, so a missing grant sends the
            // user to PermissionActivity before the remote-config checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!checkNotificationPermission()) {
                    startNextActivity(PermissionActivity.class, null);
                } else {
                    if (RemoteConfig.remote_show_permission.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))){
                        startNextActivity(PermissionActivity.class, null);
                    }else {
                        if (RemoteConfig.show_infor.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))){
                            startNextActivity(InformationActivity.class, null);
                        }else {
                            startNextActivity(MainActivity.class, null);
                        }

                    }
                }
            }else {
                if (RemoteConfig.remote_show_permission.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))){
                    startNextActivity(PermissionActivity.class, null);
                }else {
                    if (RemoteConfig.show_infor.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))){
                        startNextActivity(InformationActivity.class, null);
                    }else {
                        startNextActivity(MainActivity.class, null);
                    }
                }
            }
        }
        finishAffinity();
    }

    /**
     * Below Android 13 notifications need no runtime grant, so this reports true; goToHome only
     * calls it on 13 and later.
     */
    private boolean checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * Runs each time the activity becomes visible, so the current page gets its content even
     * before isFirst lets onPageSelected do it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        changeContentInit(binding.viewPager2.getCurrentItem());
    }

    /**
     * The checks run on a worker thread but the load call is posted to the UI thread. The null
     * check skips a second load when an ad is already held.
     */
    private void loadInterIntro() {
        new Thread(() -> {
            if (IsNetWork.haveNetworkConnection(IntroActivity.this) && mInterIntro == null && CommonAdsApi.listIDAdsInterIntro.size() != 0 && RemoteConfig.remote_show_inter_intro){
                runOnUiThread(() -> mInterIntro = CommonAd.getInstance().getInterstitialAds(IntroActivity.this, CommonAdsApi.listIDAdsInterIntro));
            }
        }).start();
    }

    /**
     * Loads the small native ad for nativeIntro on a worker thread. Every outcome (loaded, failed,
     * not allowed, offline or exception) ends on the UI thread by setting isFirst, which from then
     * on lets page selections update the content.
     */
    public void loadAds() {
        new Thread(() -> {
            try {
                if (IsNetWork.haveNetworkConnection(IntroActivity.this)) {
                    if (!CommonAdsApi.listIDAdsNativeIntro.isEmpty() && RemoteConfig.remote_native_intro &&  CheckAds.getInstance().isShowAds(this)) {

                        Admob.getInstance().loadNativeAd(IntroActivity.this, CommonAdsApi.listIDAdsNativeIntro, new AdCallback() {
                            @Override
                            public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                                runOnUiThread(() -> {
                                    binding.nativeIntro.setVisibility(View.VISIBLE);
                                    // Inflated with no parent, then added to the emptied
                                    // container, so only one ad view sits inside it.
                                    NativeAdView adView = (NativeAdView) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_native_show_small_below, null);
                                    binding.nativeIntro.removeAllViews();
                                    binding.nativeIntro.addView(adView);
                                    Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                                    CheckAds.checkAds(adView,"IN");
                                    // If the connection dropped during the load, the fourth page
                                    // and its dot are removed and the pager falls back to three
                                    // pages.
                                    if (!IsNetWork.haveNetworkConnection(IntroActivity.this)) {
                                        if (listImage.size() > 3) {
                                            listImage.remove(3);
                                            adapter.setList(listImage);
                                            binding.cricle4.setVisibility(View.GONE);
                                        }
                                    }
                                    // With four pages and the native page on screen, the small
                                    // slot stays hidden on the full-screen native page.
                                    if (listImage.size() > 3 && binding.viewPager2.getCurrentItem() == 2) {
                                        binding.nativeIntro.setVisibility(View.GONE);
                                    }
                                    isFirst =true;
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                runOnUiThread(() -> {
                                    binding.nativeIntro.setVisibility(View.INVISIBLE);
                                    if (!IsNetWork.haveNetworkConnection(IntroActivity.this)) {
                                        if (listImage.size() > 3) {
                                            listImage.remove(3);
                                            adapter.setList(listImage);
                                            binding.cricle4.setVisibility(View.GONE);
                                        }
                                    }
                                    isFirst =true;
                                });
                            }
                        });

                    } else {
                        runOnUiThread(() -> {
                            binding.nativeIntro.setVisibility(View.INVISIBLE);
                            if (!IsNetWork.haveNetworkConnection(IntroActivity.this)) {
                                if (listImage.size() > 3) {
                                    listImage.remove(3);
                                    adapter.setList(listImage);
                                    binding.cricle4.setVisibility(View.GONE);
                                }
                            }
                            isFirst =true;
                        });
                    }
                } else {
                    // Offline from the start: the slot is hidden and any fourth page is dropped
                    // without rechecking the connection.
                    runOnUiThread(() -> {
                        binding.nativeIntro.setVisibility(View.INVISIBLE);
                        if (listImage.size() > 3) {
                            listImage.remove(3);
                            adapter.setList(listImage);
                            binding.cricle4.setVisibility(View.GONE);
                        }
                        isFirst =true;
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On an exception only the slot is hidden and isFirst set; the page list stays as
                // it was.
                runOnUiThread(() -> {
                    binding.nativeIntro.setVisibility(View.INVISIBLE);
                    isFirst =true;
                });
            }
        }).start();
    }
}
