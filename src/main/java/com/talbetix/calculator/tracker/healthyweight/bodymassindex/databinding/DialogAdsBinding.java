/*
 * Gives typed access to the views of layout dialog_ads, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate inflates it unattached and passes the root to bind. bind finds the
 * Cancel and Watch texts and throws NullPointerException naming whichever is missing first.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;

/**
 * Binds layout dialog_ads: Cancel and Watch of the reward prompt.
 */
public final class DialogAdsBinding implements ViewBinding {
  /**
   * Root of the dialog layout, returned by getRoot for use as the dialog's content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Texts whose click actions are set by the code that shows the dialog.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWatch;

  private DialogAdsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.dialog_ads, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup the block is left with id set to the view that was missing.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogAdsBinding((LinearLayout) rootView, tvCancel, tvWatch);
    }
    // The message names the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
