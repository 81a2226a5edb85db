/*
 * Shows the app version and a privacy policy link, logging an analytics event before opening
 * WebViewActivity for the policy. Both the back icon and onBack finish the screen with RESULT_OK,
 * so the caller always sees a successful result.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.BuildConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivityAboutBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    public ActivityAboutBinding getBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(view -> onBack());
        // Builds the label from the version string resource, a space and BuildConfig.VERSION_NAME.
        binding.tvVersion.setText(getResources().getString(R.string.version) + " " + BuildConfig.VERSION_NAME);
        binding.tvPolicy.setOnClickListener(view -> {
            // The event is logged before the web page is started, so it is recorded even if the
            // page fails to load.
            FirebaseHelper.logEvent(AboutActivity.this,"setting_pricacy_policy_click");
            startNextActivity(WebViewActivity.class, null);
        });
    }

    @Override
    public void onBack() {
        // The result is set before finishing, so it reaches the activity that started this one.
        setResult(RESULT_OK);
        finishThisActivity();
    }
}
