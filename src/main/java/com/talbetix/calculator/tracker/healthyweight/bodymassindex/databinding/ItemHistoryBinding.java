/*
 * Binds the item_history layout, exposing its ConstraintLayout root and fourteen required
 * children: a ConstraintLayout, three ImageViews, a MaterialCardView and nine TextViews. Control
 * flows one way: either inflate overload inflates item_history detached, attaches it only on
 * request, and calls bind; bind resolves every child by id, in the order the fields are declared,
 * and builds the instance through the private constructor. Every field is final and assigned once
 * there, so a binding always refers to a single view tree.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCal;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGender;

  /**
   * Typed as MaterialCardView, so the layout must declare that class or a subclass under this id,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView mcvDetail;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBMI;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeHeight;

  @NonNull
  public final TextView tvTypeWeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameters arrive in the same order as bind's lookups; since many share the TextView type,
   * swapping two arguments would compile yet bind the wrong views.
   */
  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ImageView ivCal, @NonNull ImageView ivDelete, @NonNull ImageView ivGender,
      @NonNull MaterialCardView mcvDetail, @NonNull TextView tvAge, @NonNull TextView tvBMI,
      @NonNull TextView tvDate, @NonNull TextView tvGender, @NonNull TextView tvHeight,
      @NonNull TextView tvType, @NonNull TextView tvTypeHeight, @NonNull TextView tvTypeWeight,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCal = ivCal;
    this.ivDelete = ivDelete;
    this.ivGender = ivGender;
    this.mcvDetail = mcvDetail;
    this.tvAge = tvAge;
    this.tvBMI = tvBMI;
    this.tvDate = tvDate;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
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
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; attachment, when requested, happens once
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Fourteen lookups follow; the first absent id stops the block, so with both tvType and
      // tvWeight absent only tvType is named in the exception.
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivCal;
      ImageView ivCal = ViewBindings.findChildViewById(rootView, id);
      if (ivCal == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.mcvDetail;
      MaterialCardView mcvDetail = ViewBindings.findChildViewById(rootView, id);
      if (mcvDetail == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // The id constant tvBMI keeps its upper-case spelling, so an absence is reported as
      // id/tvBMI.
      id = R.id.tvBMI;
      TextView tvBMI = ViewBindings.findChildViewById(rootView, id);
      if (tvBMI == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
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

      // The root must be a ConstraintLayout or the cast throws ClassCastException; all fourteen
      // children are known non-null at this point.
      return new ItemHistoryBinding((ConstraintLayout) rootView, clItem, ivCal, ivDelete, ivGender,
          mcvDetail, tvAge, tvBMI, tvDate, tvGender, tvHeight, tvType, tvTypeHeight, tvTypeWeight,
          tvWeight);
    }
    // Reached only after a break; id still holds the last id tried, which is the absent one, and
    // getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
