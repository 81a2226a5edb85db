/*
 * Base for fragments built on a ViewBinding. onCreateView asks the subclass for the binding,
 * stores it, and returns its root as the fragment's view. onViewCreated then runs initView and
 * bindView, so both see a non-null binding.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A tab's fragment: its view is the binding's root, and initView then bindView run once that view
 * exists.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;

    /**
     * The returned root becomes the fragment's view, so it should be inflated with attachToParent
     * false; the fragment manager attaches it.
     */
    public abstract VB setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView();

    public abstract void bindView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept in the field before returning, so the setup calls in onViewCreated can reach the
        // views.
        binding = setBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindView();
    }
}
