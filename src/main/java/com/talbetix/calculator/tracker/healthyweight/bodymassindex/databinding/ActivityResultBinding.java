/*
 * Provides the view references for the activity_result layout: a ConstraintLayout root and
 * twenty-one required descendants, among them the project's Speedometer view, a RecyclerView and a
 * MaterialCardView. inflate builds the layout and routes its root into bind. bind looks up each ID
 * in the order the fields are declared and either passes all the found views to the private
 * constructor or throws once one is missing. After that, callers reach the views only through the
 * public final fields, which are never reassigned.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.Speedometer;
import com.google.android.material.card.MaterialCardView;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class may sit under the banner ID.
   */
  @NonNull
  public final View banner;

  /**
   * Speedometer is a project class; the view under R.id.bmi must be that class or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final Speedometer bmi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final MaterialCardView mcvDetail;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Only the reference is stored; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBMI;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGone;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNameActivity;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeHeight;

  @NonNull
  public final TextView tvTypeWeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private: bind is the only caller and supplies all twenty-one child views plus the root, in the
   * same order as the fields.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull Speedometer bmi, @NonNull ImageView ivBack, @NonNull ImageView ivGender,
      @NonNull ImageView ivNormal, @NonNull LinearLayout llNormal,
      @NonNull MaterialCardView mcvDetail, @NonNull RelativeLayout rlBanner,
      @NonNull RecyclerView rvBMI, @NonNull TextView tvAge, @NonNull TextView tvBmi,
      @NonNull TextView tvContent, @NonNull TextView tvGender, @NonNull TextView tvGone,
      @NonNull TextView tvHeight, @NonNull TextView tvNameActivity, @NonNull TextView tvSave,
      @NonNull TextView tvType, @NonNull TextView tvTypeHeight, @NonNull TextView tvTypeWeight,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.banner = banner;
    this.bmi = bmi;
    this.ivBack = ivBack;
    this.ivGender = ivGender;
    this.ivNormal = ivNormal;
    this.llNormal = llNormal;
    this.mcvDetail = mcvDetail;
    this.rlBanner = rlBanner;
    this.rvBMI = rvBMI;
    this.tvAge = tvAge;
    this.tvBmi = tvBmi;
    this.tvContent = tvContent;
    this.tvGender = tvGender;
    this.tvGone = tvGone;
    this.tvHeight = tvHeight;
    this.tvNameActivity = tvNameActivity;
    this.tvSave = tvSave;
    this.tvType = tvType;
    this.tvTypeHeight = tvTypeHeight;
    this.tvTypeWeight = tvTypeWeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; when attachToParent is true, addView below does it,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break out of the labeled block, it still holds
    // the ID that came back null.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bmi;
      // findChildViewById returns its result cast to the assigned type, so a view of another class
      // under this ID throws ClassCastException here rather than breaking out.
      Speedometer bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivNormal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.llNormal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.mcvDetail;
      MaterialCardView mcvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mcvDetail == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rvBMI;
      RecyclerView rvBMI = ViewBindings.findChildViewById(rootView, id);
      if (rvBMI == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // Like every lookup, a null here skips all remaining lookups, tvHeight through tvWeight.
      id = R.id.tvGone;
      TextView tvGone = ViewBindings.findChildViewById(rootView, id);
      if (tvGone == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvNameActivity;
      TextView tvNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvNameActivity == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeHeight;
      TextView tvTypeHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHeight == null) {
        break missingId;
      }

      id = R.id.tvTypeWeight;
      TextView tvTypeWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeWeight == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityResultBinding((ConstraintLayout) rootView, banner, bmi, ivBack, ivGender,
          ivNormal, llNormal, mcvDetail, rlBanner, rvBMI, tvAge, tvBmi, tvContent, tvGender, tvGone,
          tvHeight, tvNameActivity, tvSave, tvType, tvTypeHeight, tvTypeWeight, tvWeight);
    }
    // Example: if tvSave is missing but the sixteen views before it were found, id equals
    // R.id.tvSave here and the NullPointerException message ends with that ID's resource name;
    // tvType, tvTypeHeight, tvTypeWeight and tvWeight are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
