/*
 * Binds the item_information_01 layout, exposing its ConstraintLayout root and six required
 * children: three LinearLayouts, two MaterialCardViews and a TextView. Inflation goes through
 * inflate, which can attach the root to a parent, then bind, which resolves the children by id in
 * declaration order and passes them to the private constructor; a missing child aborts with a
 * NullPointerException naming it.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemInformation01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final MaterialCardView mcvFemale;

  @NonNull
  public final MaterialCardView mcvMale;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both MaterialCardView parameters and all three LinearLayout parameters share types, so
   * argument order alone ties each view to its field.
   */
  private ItemInformation01Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llGender, @NonNull LinearLayout llMale,
      @NonNull MaterialCardView mcvFemale, @NonNull MaterialCardView mcvMale,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFemale = llFemale;
    this.llGender = llGender;
    this.llMale = llMale;
    this.mcvFemale = mcvFemale;
    this.mcvMale = mcvMale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformation01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformation01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here; when attachToParent is true the root is added once below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_information_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformation01Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run llFemale, llGender, llMale, mcvFemale, mcvMale, tv_title; with llMale and
      // mcvMale both absent, llMale is the one reported.
      id = R.id.llFemale;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llMale;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.mcvFemale;
      MaterialCardView mcvFemale = ViewBindings.findChildViewById(rootView, id);
      if (mcvFemale == null) {
        break missingId;
      }

      id = R.id.mcvMale;
      MaterialCardView mcvMale = ViewBindings.findChildViewById(rootView, id);
      if (mcvMale == null) {
        break missingId;
      }

      // The resource id is tv_title while the field is tvTitle, so a failure here names tv_title,
      // not the field.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemInformation01Binding((ConstraintLayout) rootView, llFemale, llGender, llMale,
          mcvFemale, mcvMale, tvTitle);
    }
    // id holds the last id tried, the absent one; getResourceName expands it to the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
