/*
 * Base for screens that own one ViewBinding held in the public binding field. onCreate builds it
 * through getBinding, sets its root as the content view, replaces the default Back handling, then
 * calls initView and bindView in that order. startNextActivity and finishThisActivity wrap
 * starting and closing screens for subclasses.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SystemUtil;

/**
 * Every screen: the saved language is applied before the binding inflates, so its texts use it;
 * then initView and bindView run, and the system Back goes to onBack.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;

    public abstract VB getBinding();

    public abstract void initView();

    public abstract void bindView();

    public abstract void onBack();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called ahead of super.onCreate and getBinding; views inflated before this call would not
        // reflect its effect.
        SystemUtil.setLocale(this);
        super.onCreate(savedInstanceState);
        binding = getBinding();
        setContentView(binding.getRoot());
        // An enabled callback tied to this activity replaces the default finish on Back, so a
        // subclass that wants to close must finish in onBack.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });
        // binding is already set here, so initView and bindView may use its views.
        initView();
        bindView();
    }

    public void startNextActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        // With a null bundle the intent carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void finishThisActivity() {
        finish();
    }
}
