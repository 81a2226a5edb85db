/*
 * Binds the view tree of R.layout.fragment_settings, exposing each required child as a public
 * final field typed as ConstraintLayout, ImageView, TextView or plain View. Callers create it
 * through either inflate overload, which inflates the layout and passes the result to bind, or by
 * calling bind directly on a tree they already hold. bind resolves ids in declaration order and
 * constructs the object only after every one is found, so a returned instance has no null field.
 * The first absent id ends the search with a NullPointerException naming it.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivRightAbout;

  @NonNull
  public final ImageView ivRightLanguage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNameActivity;

  @NonNull
  public final TextView tvNameLanguage;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShare;

  /**
   * vAbout, vLanguage, vRate and vShare are typed as View, so bind accepts any widget under those
   * ids, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View vAbout;

  @NonNull
  public final View vLanguage;

  @NonNull
  public final View vRate;

  @NonNull
  public final View vShare;

  /**
   * Consecutive parameters share types; for example, clAbout through clShare are all
   * ConstraintLayout and tvAbout through tvShare are all TextView. A swapped argument in bind
   * would therefore still compile, so the call there must keep this exact order.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clLanguage,
      @NonNull ConstraintLayout clRate, @NonNull ConstraintLayout clShare,
      @NonNull ImageView ivAbout, @NonNull ImageView ivLanguage, @NonNull ImageView ivRate,
      @NonNull ImageView ivRightAbout, @NonNull ImageView ivRightLanguage,
      @NonNull ImageView ivShare, @NonNull TextView tvAbout, @NonNull TextView tvLanguage,
      @NonNull TextView tvNameActivity, @NonNull TextView tvNameLanguage, @NonNull TextView tvRate,
      @NonNull TextView tvShare, @NonNull View vAbout, @NonNull View vLanguage,
      @NonNull View vRate, @NonNull View vShare) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clLanguage = clLanguage;
    this.clRate = clRate;
    this.clShare = clShare;
    this.ivAbout = ivAbout;
    this.ivLanguage = ivLanguage;
    this.ivRate = ivRate;
    this.ivRightAbout = ivRightAbout;
    this.ivRightLanguage = ivRightLanguage;
    this.ivShare = ivShare;
    this.tvAbout = tvAbout;
    this.tvLanguage = tvLanguage;
    this.tvNameActivity = tvNameActivity;
    this.tvNameLanguage = tvNameLanguage;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
    this.vAbout = vAbout;
    this.vLanguage = vLanguage;
    this.vRate = vRate;
    this.vShare = vShare;
  }

  /**
   * Returns the root field that bind received, so changes made through it affect the displayed
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The result is unattached, and its root gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as a source of LayoutParams. Attaching is left to the explicit addView
    // below, so this call always yields the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are resolved in field-declaration order, grouped by type. If clAbout and ivShare were
      // both absent, only clAbout would appear in the exception.
      id = R.id.clAbout;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.clLanguage;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivRightAbout;
      ImageView ivRightAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAbout == null) {
        break missingId;
      }

      id = R.id.ivRightLanguage;
      ImageView ivRightLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLanguage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvNameActivity;
      TextView tvNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvNameActivity == null) {
        break missingId;
      }

      id = R.id.tvNameLanguage;
      TextView tvNameLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLanguage == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // findChildViewById returns null rather than throwing when an id is absent, which is what
      // lets each check route to the shared error path.
      id = R.id.vAbout;
      View vAbout = ViewBindings.findChildViewById(rootView, id);
      if (vAbout == null) {
        break missingId;
      }

      id = R.id.vLanguage;
      View vLanguage = ViewBindings.findChildViewById(rootView, id);
      if (vLanguage == null) {
        break missingId;
      }

      id = R.id.vRate;
      View vRate = ViewBindings.findChildViewById(rootView, id);
      if (vRate == null) {
        break missingId;
      }

      id = R.id.vShare;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast only here, so a root that is
      // not a ConstraintLayout fails with a ClassCastException after all the lookups have already
      // run.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, clAbout, clLanguage, clRate,
          clShare, ivAbout, ivLanguage, ivRate, ivRightAbout, ivRightLanguage, ivShare, tvAbout,
          tvLanguage, tvNameActivity, tvNameLanguage, tvRate, tvShare, vAbout, vLanguage, vRate,
          vShare);
    }
    // The message carries the full resource name. For example, it ends in :id/clAbout when clAbout
    // was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
