/*
 * Collects typed references to the thirteen required child views of the activity_main layout plus
 * its ConstraintLayout root. Instances come only from bind, which inflate calls after building the
 * layout. bind resolves the views one by one in declaration order and stops at the first ID it
 * cannot find, so a caller either gets every field set or an exception naming that ID. The fields
 * are final and public, set once in the constructor and read directly by callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class under this ID without a cast
   * failing.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final ImageView ivBmi;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llBmi;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final MaterialCardView mcvBottom;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Private so that objects are built only by bind after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull ImageView ivBmi, @NonNull ImageView ivHistory, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llBmi, @NonNull LinearLayout llHistory, @NonNull LinearLayout llSetting,
      @NonNull MaterialCardView mcvBottom, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvBmi, @NonNull TextView tvHistory, @NonNull TextView tvSetting,
      @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBmi = ivBmi;
    this.ivHistory = ivHistory;
    this.ivSetting = ivSetting;
    this.llBmi = llBmi;
    this.llHistory = llHistory;
    this.llSetting = llSetting;
    this.mcvBottom = mcvBottom;
    this.rlBanner = rlBanner;
    this.tvBmi = tvBmi;
    this.tvHistory = tvHistory;
    this.tvSetting = tvSetting;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added manually, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on a miss, so the code after the labeled block can
    // report which view was missing.
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBmi;
      ImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llBmi;
      LinearLayout llBmi = ViewBindings.findChildViewById(rootView, id);
      if (llBmi == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.mcvBottom;
      MaterialCardView mcvBottom = ViewBindings.findChildViewById(rootView, id);
      if (mcvBottom == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under vpHome that is not a ViewPager fails with
      // ClassCastException at this assignment rather than yielding null.
      id = R.id.vpHome;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ActivityMainBinding((ConstraintLayout) rootView, banner, ivBmi, ivHistory,
          ivSetting, llBmi, llHistory, llSetting, mcvBottom, rlBanner, tvBmi, tvHistory, tvSetting,
          vpHome);
    }
    // Example: with llHistory absent, the break leaves id at R.id.llHistory, getResourceName turns
    // it into a name ending in id/llHistory, and the exception message carries that name;
    // llSetting onward are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
