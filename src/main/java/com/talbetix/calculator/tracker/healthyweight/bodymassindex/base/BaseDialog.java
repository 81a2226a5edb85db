/*
 * Base for dialogs built from a view binding: the constructor applies the locale, drops the title
 * bar, gets the binding from the subclass, sets it as content, then calls the subclass setup
 * hooks.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SystemUtil;

public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {
    public VB binding;

    public BaseDialog(@NonNull Context context, boolean cancelable) {
        super(context, R.style.BaseDialog);
        SystemUtil.setLocale(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setBinding, initView and bindView run inside the superclass constructor, so subclass
        // fields are not yet assigned when they run.
        binding = setBinding();
        setContentView( binding.getRoot());
        setCancelable(cancelable);
        initView();
        bindView();
    }

    protected abstract void initView();

    protected abstract void bindView();

    protected abstract VB setBinding();

}
