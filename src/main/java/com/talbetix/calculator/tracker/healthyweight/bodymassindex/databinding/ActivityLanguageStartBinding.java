/*
 * Gives typed, null-free access to the views of the activity_language_start layout. Either inflate
 * builds the layout and passes its root to bind, or a caller passes an already inflated view to
 * bind directly. bind then looks up all six required children by ID and either fills every public
 * field through the private constructor or throws, so no returned instance holds a missing view.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;

public final class ActivityLanguageStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAdsLang;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RelativeLayout nativeLang;

  @NonNull
  public final RecyclerView rcvLangStart;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvLangSelect;

  private ActivityLanguageStartBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frAdsLang, @NonNull ImageView ivDone,
      @NonNull RelativeLayout nativeLang, @NonNull RecyclerView rcvLangStart,
      @NonNull TextView tvLang, @NonNull TextView tvLangSelect) {
    this.rootView = rootView;
    this.frAdsLang = frAdsLang;
    this.ivDone = ivDone;
    this.nativeLang = nativeLang;
    this.rcvLangStart = rcvLangStart;
    this.tvLang = tvLang;
    this.tvLangSelect = tvLangSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller must place getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding happens on the next line instead. A parent, when
    // given, only shapes the root's layout params, and a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_language_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageStartBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so after a break it names the first missing view; for example
    // if ivDone is absent, id still equals R.id.ivDone and nativeLang and later views are never
    // searched.
    int id;
    missingId: {
      id = R.id.fr_ads_lang;
      FrameLayout frAdsLang = ViewBindings.findChildViewById(rootView, id);
      if (frAdsLang == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.nativeLang;
      RelativeLayout nativeLang = ViewBindings.findChildViewById(rootView, id);
      if (nativeLang == null) {
        break missingId;
      }

      id = R.id.rcv_lang_start;
      RecyclerView rcvLangStart = ViewBindings.findChildViewById(rootView, id);
      if (rcvLangStart == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_lang_select;
      TextView tvLangSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLangSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityLanguageStartBinding((LinearLayout) rootView, frAdsLang, ivDone,
          nativeLang, rcvLangStart, tvLang, tvLangSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
