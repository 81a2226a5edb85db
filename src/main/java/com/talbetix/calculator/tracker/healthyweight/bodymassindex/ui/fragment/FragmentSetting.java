/*
 * Settings screen with rows for language, rating, sharing and an about page. initView hides the
 * rate row once the user is stored as rated and shows the saved language name. bindView wires each
 * row's click to open a screen or flow, logging an event for all but About. Language and About
 * open through resultLauncher, and a RESULT_OK return reloads the MainActivity banner. The rating
 * dialog either builds a feedback email or runs the in-app review flow, and each path that
 * succeeds marks the user as rated.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ads.sapp.admob.AppOpenManager;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseFragment;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.FragmentSettingsBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.dialog.IClickDialogRate;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.dialog.RatingDialog;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.AboutActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.LanguageActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.MainActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class FragmentSetting extends BaseFragment<FragmentSettingsBinding> {
    private Context context;
    private Activity activity;
    /**
     * Both are assigned only inside the dialog's rate callback and then read from its asynchronous
     * listeners.
     */
    ReviewInfo reviewInfo;
    ReviewManager manager;

    /**
     * Registered at construction time as the Activity Result API requires; only a RESULT_OK return
     * triggers the banner reload.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    loadBanner();
                }
            });


    @Override
    public FragmentSettingsBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        if (SharePrefUtils.isRated(context)) {
            binding.clRate.setVisibility(View.GONE);
        }
        // Falls back to "English" when no language name has been stored.
        String nameLanguage = SharePrefUtils.getString("name_lang", "English");
        binding.tvNameLanguage.setText(nameLanguage);
    }

    @Override
    public void bindView() {

        binding.clLanguage.setOnClickListener(v -> {
            FirebaseHelper.logEvent( context, "setting_language_click");
            resultLauncher.launch(new Intent(context, LanguageActivity.class));
            activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
        });
        binding.clRate.setOnClickListener(v -> {

            FirebaseHelper.logEvent( context, "setting_rate_app_click");
            // App-open resume handling is switched off for MainActivity before opening the rating
            // dialog, and again before the share chooser.
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
            rateApp();

        });
        binding.clShare.setOnClickListener(v -> {

            FirebaseHelper.logEvent( context, "setting_share_app_click");
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
            shareApp();

        });
        // Unlike the other rows, this click logs no analytics event.
        binding.clAbout.setOnClickListener(v -> {
            resultLauncher.launch(new Intent(context, AboutActivity.class));
            activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
        });

    }


    private void rateApp() {
        final RatingDialog ratingDialog = new RatingDialog(context, true);
        ratingDialog.init(new IClickDialogRate() {
            @Override
            public void send() {
                // The row is hidden before the mail attempt, so it stays hidden even when no mail
                // app is found. The rated flag is stored only after the chooser has started.
                binding.clRate.setVisibility(View.GONE);
                ratingDialog.dismiss();
                // The mailto URI carries the recipient and app subject from SharePrefUtils, plus
                // the dialog's current rating in the body after "Rate : ".
                String url = "mailto:" + SharePrefUtils.email + "?subject=Review for " + SharePrefUtils.subject + "&body=" + SharePrefUtils.subject + "\nRate : " + ratingDialog.getRating() + "\nContent: ";
                Uri uri = Uri.parse(url);
                // ACTION_SENDTO with mailto data limits the targets to apps that handle email.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(uri);
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
                try {
                    // The chooser itself always starts, so a missing mail app is found from the
                    // mail intent.
                    if (intent.resolveActivity(context.getPackageManager()) == null) throw new ActivityNotFoundException();
                    startActivity(Intent.createChooser(intent, getString(R.string.Send_Email)));
                    SharePrefUtils.forceRated(context);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void rate() {
                // Requests ReviewInfo asynchronously and launches the review flow on the host
                // activity. Only a successful flow hides the row, stores the rated flag and
                // dismisses the dialog. A failed request just dismisses it, and a failed flow
                // leaves it open.
                manager = ReviewManagerFactory.create(context);

                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewInfo = task.getResult();
                        Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                        flow.addOnSuccessListener(result -> {
                            binding.clRate.setVisibility(View.GONE);
                            SharePrefUtils.forceRated(context);
                            ratingDialog.dismiss();
                        });
                    } else {
                        ratingDialog.dismiss();
                    }
                });
            }

            @Override
            public void later() {
                ratingDialog.dismiss();
            }
        });
        // show can throw BadTokenException when the host window is no longer valid; the error is
        // printed and no dialog appears.
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    private void shareApp() {
        // Shares plain text through a chooser, using the app name as the subject and a store link
        // built from the package name.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        String shareMessage = "Download application :https://play.google.com/store/apps/details?id=" + context.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(shareIntent, "Share with"));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Storing both here lets the click handlers and callbacks use them without looking them up
        // again.
        this.context = context;
        this.activity = requireActivity();
    }

    public void loadBanner(){
        // Only a MainActivity host has a banner to reload; any other host activity is ignored.
        if (requireActivity() instanceof MainActivity) {
            ((MainActivity) requireActivity()).reloadBanner();
        }
    }

}
