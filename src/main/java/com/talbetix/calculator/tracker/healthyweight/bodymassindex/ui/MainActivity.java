/*
 * Home screen that pages between BMI, history and settings fragments in a ViewPager, with a
 * hand-built bottom tab row, a collapsible bottom banner and an exit flow. Tab taps and swipes
 * both go through setBackground, which moves the pager and recolors the tabs. Page changes also
 * log events and ask the BMI or history fragment to refresh its ads. Back shows either a rating
 * dialog or a quit dialog, depending on the stored rated flag and open count. Both dialogs hide
 * the BMI fragment's ads while open and bring them back when the user stays.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ads.sapp.admob.Admob;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivityMainBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.DialogQuitBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.dialog.IClickDialogRate;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.dialog.RatingDialog;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.fragment.FragmentBmi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.fragment.FragmentHistory;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.fragment.FragmentSetting;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SystemUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * The initial "NO" is overwritten in initView by the "BMI" intent extra, which can be null.
     * Only "YES" opens the history tab.
     */
    private String mBMI = "NO";
    /**
     * Open counts, as text, on which back offers the rating dialog to a user who has not rated
     * yet, e.g. the 2nd and 4th open.
     */
    ArrayList<String> exitRate = new ArrayList<>(Arrays.asList("2", "4"));
    /**
     * Kept as fields because the asynchronous review callbacks in rate() read them after the
     * method has returned.
     */
    ReviewInfo reviewInfo;
    ReviewManager manager;

    @Override
    public ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        FirebaseHelper.logEvent(this, "home_view");
        // Same load as reloadBanner. The banner shows only with a connection, a non-empty ad ID
        // and the remote flag on; otherwise its container is GONE.
        new Thread(() -> runOnUiThread(() -> {
            if (IsNetWork.haveNetworkConnection(this) && !CommonAdsApi.banner_collap_home.isEmpty()) {
                if (RemoteConfig.banner_collap_home) {
                    Admob.getInstance().loadCollapsibleBannerFloor(MainActivity.this, CommonAdsApi.banner_collap_home, "bottom");
                    binding.rlBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.rlBanner.setVisibility(View.GONE);
                }


            } else {
                binding.rlBanner.setVisibility(View.GONE);
            }
        })).start();

        // The adapter must be attached before setCurrentItem below, or there are no pages to
        // select.
        addTabs(binding.vpHome);
        mBMI = getIntent().getStringExtra("BMI");
        // The null check comes before equals because getStringExtra returns null when the extra is
        // absent. The second call jumps to page 1 without animation.
        if (mBMI != null && mBMI.equals("YES")) {
            setBackground(1);
            binding.vpHome.setCurrentItem(1, false);
        } else {
            setBackground(0);
        }

        // With three pages, a limit of 2 keeps every page alive around any selection, so later
        // instantiateItem calls find the existing fragments.
        binding.vpHome.setOffscreenPageLimit(2);
        // Registered after the first selection, so the starting page logs no event and triggers no
        // ad refresh. Tab taps also reach onPageSelected through setCurrentItem, so taps and
        // swipes log the same events.
        binding.vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("ss", "");
            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 (settings) falls to the last branch.
                if (position == 0) {
                    FirebaseHelper.logEvent(MainActivity.this, "bmi_click");

                } else if (position == 1) {
                    FirebaseHelper.logEvent(MainActivity.this, "history_view");
                    FirebaseHelper.logEvent(MainActivity.this, "history_click");

                } else {
                    FirebaseHelper.logEvent(MainActivity.this, "setting_view");
                    FirebaseHelper.logEvent(MainActivity.this, "setting_click");
                }

                // Only pages 0 and 1 refresh ads; settings has none to refresh.
                reloadAdsHome(position);
                setBackground(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("ss", "");
            }
        });

    }

    /**
     * The casts depend on the page order set in addTabs: 0 is FragmentBmi and 1 is
     * FragmentHistory. A null adapter skips the refresh.
     */
    private void reloadAdsHome(int tag) {
        ViewPagerAdapter pagerAdapter = (ViewPagerAdapter) binding.vpHome.getAdapter();
        if (pagerAdapter != null) {
            if (tag == 0) {
                FragmentBmi fragmentBmi = (FragmentBmi) pagerAdapter.instantiateItem(binding.vpHome, 0);
                fragmentBmi.refreshAds();
            } else if (tag == 1) {
                FragmentHistory fragmentHistory = (FragmentHistory) pagerAdapter.instantiateItem(binding.vpHome, 1);
                fragmentHistory.refreshAds();
            }
        }
    }

    /**
     * Called before either exit dialog opens; visiAdsHome undoes it when the user stays.
     */
    private void hideAdsHome() {
        ViewPagerAdapter pagerAdapter = (ViewPagerAdapter) binding.vpHome.getAdapter();
        if (pagerAdapter != null) {
            FragmentBmi fragmentBmi = (FragmentBmi) pagerAdapter.instantiateItem(binding.vpHome, 0);
            fragmentBmi.hideAds();
        }

    }

    private void visiAdsHome() {
        ViewPagerAdapter pagerAdapter = (ViewPagerAdapter) binding.vpHome.getAdapter();
        if (pagerAdapter != null) {
            FragmentBmi fragmentBmi = (FragmentBmi) pagerAdapter.instantiateItem(binding.vpHome, 0);
            fragmentBmi.visiAds();
        }

    }

    /**
     * The same adapter that vpHome.getAdapter() returns.
     */
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * The order of the addFrag calls fixes the page indices used everywhere else: 0 is BMI, 1 is
     * history, 2 is settings.
     */
    private void addTabs(ViewPager viewPager) {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFrag(new FragmentBmi(), "FragmentBmi");
        viewPagerAdapter.addFrag(new FragmentHistory(), "FragmentHistory");
        viewPagerAdapter.addFrag(new FragmentSetting(), "FragmentSetting");
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Two parallel lists hold the fragments and their titles at matching indices. getItem returns
     * the fragments built in addTabs and does not create new ones.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together so a fragment and its title share one index.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

    }

    /**
     * Resets all three tabs to the unselected icon and gray text, so setBackground only has to
     * highlight one.
     */
    private void setDefault() {
        binding.ivBmi.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bmi));
        binding.ivHistory.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_history));
        binding.ivSetting.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_setting));

        binding.tvBmi.setTextColor(ContextCompat.getColor(this, R.color._666666));
        binding.tvHistory.setTextColor(ContextCompat.getColor(this, R.color._666666));
        binding.tvSetting.setTextColor(ContextCompat.getColor(this, R.color._666666));
    }

    /**
     * Example: pos 1 moves the pager to history, resets every tab, then gives history the selected
     * icon and blue text. Any pos other than 0 or 1 highlights settings.
     */
    private void setBackground(int pos) {
        binding.vpHome.setCurrentItem(pos);
        setDefault();
        if (pos == 0) {
            binding.ivBmi.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bmi_sl));
            binding.tvBmi.setTextColor(ContextCompat.getColor(this, R.color._2173df));
        } else if (pos == 1) {
            binding.ivHistory.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_history_sl));
            binding.tvHistory.setTextColor(ContextCompat.getColor(this, R.color._2173df));
        } else {
            binding.ivSetting.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_setting_sl));
            binding.tvSetting.setTextColor(ContextCompat.getColor(this, R.color._2173df));
        }
    }

    @Override
    public void bindView() {
        binding.llBmi.setOnClickListener(view -> setBackground(0));
        binding.llHistory.setOnClickListener(view -> setBackground(1));
        binding.llSetting.setOnClickListener(view -> setBackground(2));
    }

    /**
     * Not cancelable, so only its two buttons close it. Cancel restores the BMI ads; quit closes
     * the whole task.
     */
    private void showQuit() {
        hideAdsHome();
        final Dialog dialog = new Dialog(this);
        // Applies the saved locale before the dialog layout is inflated, so its texts match the
        // chosen language.
        SystemUtil.setLocale(this);
        DialogQuitBinding dialogBinding = DialogQuitBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialogBinding.tvCancel.setOnClickListener(view -> {
            visiAdsHome();
            dialog.dismiss();

        });
        dialogBinding.tvQuit.setOnClickListener(view -> {
            dialog.dismiss();
            finishAffinity();
        });
        dialog.show();
    }

    @Override
    public void onBack() {
        // Example: an unrated user on open 4 gets the rating dialog, on open 3 the quit dialog. A
        // rated user always gets the quit dialog.
        if (!SharePrefUtils.isRated(this)) {
            if (exitRate.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this))))
                rateApp();
            else showQuit();
        } else showQuit();
    }

    /**
     * Three outcomes: send mails feedback and closes, rate opens the Play review flow, later
     * closes without marking rated. The dialog hides the BMI ads first.
     */
    private void rateApp() {
        hideAdsHome();
        RatingDialog ratingDialog = new RatingDialog(this, true);
        ratingDialog.init(new IClickDialogRate() {
            @Override
            public void send() {
                ratingDialog.dismiss();
                // The mailto URI carries the address, a subject built from SharePrefUtils.subject
                // and the star rating, e.g. "Rate : 3" in the body.
                Uri uri = Uri.parse("mailto:" + SharePrefUtils.email + "?subject=Review" + " for " + SharePrefUtils.subject + "&body=" + SharePrefUtils.subject + "\nRate : " + ratingDialog.getRating() + "\nContent: ");
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(uri);
                try {
                    // The chooser itself always starts, so a missing mail app is found from the
                    // mail intent.
                    if (intent.resolveActivity(getPackageManager()) == null) throw new ActivityNotFoundException();
                    startActivity(Intent.createChooser(intent, getString(R.string.Send_Email)));
                    // Marking the app rated makes later back presses skip the rating dialog and go
                    // straight to quit.
                    SharePrefUtils.forceRated(MainActivity.this);
                    finishAffinity();
                } catch (ActivityNotFoundException ex) {
                    // The dialog is already dismissed here, so only the ads need restoring.
                    visiAdsHome();
                    Toast.makeText(MainActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void rate() {
                // Review info is requested asynchronously. Only when the review flow then succeeds
                // is the app marked rated and closed.
                manager = ReviewManagerFactory.create(MainActivity.this);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                // If the review request fails the dialog just closes and the BMI ads return; the
                // app stays open and unrated.
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewInfo = task.getResult();
                        Task<Void> flow = manager.launchReviewFlow(MainActivity.this, reviewInfo);
                        flow.addOnSuccessListener(unused -> {
                            SharePrefUtils.forceRated(MainActivity.this);
                            ratingDialog.dismiss();
                            finishAffinity();
                        });
                    } else {
                        ratingDialog.dismiss();
                        visiAdsHome();
                    }
                });
            }

            @Override
            public void later() {
                ratingDialog.dismiss();
                finishAffinity();
            }
        });

        try {
            // show() can throw BadTokenException when the activity window is no longer valid; the
            // exception is caught so back does not crash.
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the banner container, inserts the library's banner placeholder layout, then reruns
     * the same load checks as initView.
     */
    public void reloadBanner() {
        binding.rlBanner.removeAllViews();
        @SuppressLint("InflateParams") RelativeLayout shimmerLayout = (RelativeLayout) LayoutInflater.from(MainActivity.this)
                .inflate(com.ads.sapp.R.layout.layout_banner_control, null, false);
        binding.rlBanner.addView(shimmerLayout);

        // With no connection, an empty ID or the remote flag off, the placeholder just added is
        // hidden with the container.
        new Thread(() -> runOnUiThread(() -> {
            if (IsNetWork.haveNetworkConnection(this) && !CommonAdsApi.banner_collap_home.isEmpty()) {
                if (RemoteConfig.banner_collap_home) {
                    Admob.getInstance().loadCollapsibleBannerFloor(MainActivity.this, CommonAdsApi.banner_collap_home, "bottom");
                    binding.rlBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.rlBanner.setVisibility(View.GONE);
                }


            } else {
                binding.rlBanner.setVisibility(View.GONE);
            }
        })).start();
    }
}
