/*
 * Gives typed access to the views of layout activity_web. Inflation never attaches through the
 * inflater; bind then looks up the back icon, the offline layout and the WebView and builds the
 * binding. If one is absent, bind throws NullPointerException naming it. The root is cast to
 * ConstraintLayout.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;

/**
 * Binds layout activity_web: the page, its no-internet layout and the back icon.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Offline layout; the screen chooses whether it or webView is visible.
   */
  @NonNull
  public final LinearLayout llNoInternet;

  /**
   * WebView whose settings and loaded page are set by the screen.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llNoInternet, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNoInternet = llNoInternet;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a root not yet attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the first required view not found.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches below the root, so the root itself cannot match an id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llNoInternet;
      LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException here when the root view is not a ConstraintLayout.
      return new ActivityWebBinding((ConstraintLayout) rootView, ivBack, llNoInternet, webView);
    }
    // getResourceName gives the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
