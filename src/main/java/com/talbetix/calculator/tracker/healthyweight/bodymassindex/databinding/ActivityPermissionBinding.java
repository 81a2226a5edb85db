/*
 * Binds the activity_permission layout: its ConstraintLayout root and ten required descendants are
 * found by ID and exposed as public final fields. The static inflate overloads build the layout
 * and delegate to bind. bind walks the IDs in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first ID not found.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * The root as passed to bind; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the camelCase forms of the layout IDs looked up in bind, e.g. fr_ads_main
   * becomes frAdsMain and tv_continue becomes tvContinue.
   */
  @NonNull
  public final ConstraintLayout clPer1;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivPer;

  @NonNull
  public final ImageView ivSwPer1;

  @NonNull
  public final RelativeLayout nativePer;

  @NonNull
  public final NestedScrollView nvPer;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNamActivity;

  @NonNull
  public final TextView tvPer1;

  @NonNull
  public final TextView tvTitle;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPer1, @NonNull FrameLayout frAdsMain, @NonNull ImageView ivPer,
      @NonNull ImageView ivSwPer1, @NonNull RelativeLayout nativePer,
      @NonNull NestedScrollView nvPer, @NonNull TextView tvContinue,
      @NonNull TextView tvNamActivity, @NonNull TextView tvPer1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPer1 = clPer1;
    this.frAdsMain = frAdsMain;
    this.ivPer = ivPer;
    this.ivSwPer1 = ivSwPer1;
    this.nativePer = nativePer;
    this.nvPer = nvPer;
    this.tvContinue = tvContinue;
    this.tvNamActivity = tvNamActivity;
    this.tvPer1 = tvPer1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only supplies layout
    // params. The optional attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.clPer1;
      ConstraintLayout clPer1 = ViewBindings.findChildViewById(rootView, id);
      if (clPer1 == null) {
        break missingId;
      }

      // IDs are checked in this order; reordering the blocks changes which missing view gets
      // reported when several are absent.
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.ivPer;
      ImageView ivPer = ViewBindings.findChildViewById(rootView, id);
      if (ivPer == null) {
        break missingId;
      }

      id = R.id.ivSwPer1;
      ImageView ivSwPer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwPer1 == null) {
        break missingId;
      }

      id = R.id.nativePer;
      RelativeLayout nativePer = ViewBindings.findChildViewById(rootView, id);
      if (nativePer == null) {
        break missingId;
      }

      id = R.id.nvPer;
      NestedScrollView nvPer = ViewBindings.findChildViewById(rootView, id);
      if (nvPer == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvNamActivity;
      TextView tvNamActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvNamActivity == null) {
        break missingId;
      }

      id = R.id.tvPer1;
      TextView tvPer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPer1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, clPer1, frAdsMain, ivPer,
          ivSwPer1, nativePer, nvPer, tvContinue, tvNamActivity, tvPer1, tvTitle);
    }
    // For instance, if ivSwPer1 is missing, id is R.id.ivSwPer1 here, getResourceName yields its
    // full resource name, and the message reads Missing required view with ID: followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
