/*
 * Shows a single remote HTML page in a WebView when the network check passes, and a no-internet
 * layout otherwise. The check runs only once, when the view is set up. The back arrow and the
 * system back action both just close the screen.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import android.view.View;

import com.ads.sapp.admob.AppOpenManager;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivityWebBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;

public class WebViewActivity extends BaseActivity<ActivityWebBinding> {

    @Override
    public ActivityWebBinding getBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        if (IsNetWork.checkNetworkPolicy(this)) {
            binding.llNoInternet.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.loadUrl("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/Privacy Policy .html?alt=media&token=YOUR_STORAGE_TOKEN");
        } else {
            binding.webView.setVisibility(View.GONE);
            binding.llNoInternet.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(view -> {finishThisActivity();});
    }

    @Override
    public void onBack() {
        finishThisActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume and tells AppOpenManager to leave this activity out of its
        // app-resume handling.
        AppOpenManager.getInstance().disableAppResumeWithActivity(WebViewActivity.class);
    }
}
