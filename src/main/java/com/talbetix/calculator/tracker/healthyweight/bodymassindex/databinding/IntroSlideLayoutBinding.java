/*
 * Binds R.layout.intro_slide_layout to final fields for four required child views and returns the
 * inflated ConstraintLayout root through getRoot. inflate builds the tree and calls bind. bind
 * checks the ids one by one and throws a NullPointerException naming the first one that is absent.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;

public final class IntroSlideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsIntro;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view under im_LogoSlide must be
   * that class or a subclass of it. A plain ImageView there fails with a ClassCastException in
   * bind.
   */
  @NonNull
  public final AppCompatImageView imLogoSlide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout nativeTemplate;

  private IntroSlideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsIntro, @NonNull AppCompatImageView imLogoSlide,
      @NonNull ImageView ivClose, @NonNull RelativeLayout nativeTemplate) {
    this.rootView = rootView;
    this.frAdsIntro = frAdsIntro;
    this.imLogoSlide = imLogoSlide;
    this.ivClose = ivClose;
    this.nativeTemplate = nativeTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root. When the
    // flag is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.intro_slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSlideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fr_ads_intro;
      FrameLayout frAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (frAdsIntro == null) {
        break missingId;
      }

      // Checked only after fr_ads_intro was found, so a layout lacking both ids reports
      // fr_ads_intro.
      id = R.id.im_LogoSlide;
      AppCompatImageView imLogoSlide = ViewBindings.findChildViewById(rootView, id);
      if (imLogoSlide == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nativeTemplate;
      RelativeLayout nativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplate == null) {
        break missingId;
      }

      // Each argument is known to be non-null here. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new IntroSlideLayoutBinding((ConstraintLayout) rootView, frAdsIntro, imLogoSlide,
          ivClose, nativeTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
