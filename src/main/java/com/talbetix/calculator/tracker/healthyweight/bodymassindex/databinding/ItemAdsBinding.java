/*
 * Gives typed, final references to the two child views of the item_ads layout plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add the root to the parent, and pass it to bind, which looks up each child by id and
 * hands them to the private constructor.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;

public final class ItemAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsIntro;

  @NonNull
  public final RelativeLayout nativeHistory;

  private ItemAdsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAdsIntro,
      @NonNull RelativeLayout nativeHistory) {
    this.rootView = rootView;
    this.frAdsIntro = frAdsIntro;
    this.nativeHistory = nativeHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params, and the view is added at most
    // once, by the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.fr_ads_intro;
      FrameLayout frAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (frAdsIntro == null) {
        break missingId;
      }

      id = R.id.nativeHistory;
      RelativeLayout nativeHistory = ViewBindings.findChildViewById(rootView, id);
      if (nativeHistory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAdsBinding((ConstraintLayout) rootView, frAdsIntro, nativeHistory);
    }
    // Lookups run in order, so if both children are absent the message names fr_ads_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
