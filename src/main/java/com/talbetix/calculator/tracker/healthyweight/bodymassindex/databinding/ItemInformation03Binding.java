/*
 * Binds the item_information_03 layout, exposing its ConstraintLayout root and twelve required
 * children: four EditTexts, a LinearLayout, two MaterialCardViews and five TextViews. Callers use
 * inflate to create the view tree, optionally attached to a parent, or bind for an existing tree;
 * both end in bind, which resolves each child by id in field order and passes all twelve to the
 * private constructor. If any child is absent, no binding is created and a NullPointerException
 * names the first missing id.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemInformation03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etHeightFt;

  @NonNull
  public final EditText etHeightInch;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout llFt;

  @NonNull
  public final MaterialCardView mcvHeight;

  @NonNull
  public final MaterialCardView mcvWeight;

  @NonNull
  public final TextView tvCm;

  @NonNull
  public final TextView tvFt;

  @NonNull
  public final TextView tvIbs;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four EditText and five TextView parameters share types, so the argument order in bind is what
   * ties each view to its field; reordering either side without the other would mix them up
   * silently.
   */
  private ItemInformation03Binding(@NonNull ConstraintLayout rootView, @NonNull EditText etHeight,
      @NonNull EditText etHeightFt, @NonNull EditText etHeightInch, @NonNull EditText etWeight,
      @NonNull LinearLayout llFt, @NonNull MaterialCardView mcvHeight,
      @NonNull MaterialCardView mcvWeight, @NonNull TextView tvCm, @NonNull TextView tvFt,
      @NonNull TextView tvIbs, @NonNull TextView tvKg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etHeightFt = etHeightFt;
    this.etHeightInch = etHeightInch;
    this.etWeight = etWeight;
    this.llFt = llFt;
    this.mcvHeight = mcvHeight;
    this.mcvWeight = mcvWeight;
    this.tvCm = tvCm;
    this.tvFt = tvFt;
    this.tvIbs = tvIbs;
    this.tvKg = tvKg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformation03Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformation03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root once below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_information_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformation03Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups start with the four EditTexts; if etHeightFt and tvKg are both absent, the
      // exception names etHeightFt because it is reached first.
      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etHeightFt;
      EditText etHeightFt = ViewBindings.findChildViewById(rootView, id);
      if (etHeightFt == null) {
        break missingId;
      }

      id = R.id.etHeightInch;
      EditText etHeightInch = ViewBindings.findChildViewById(rootView, id);
      if (etHeightInch == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.llFt;
      LinearLayout llFt = ViewBindings.findChildViewById(rootView, id);
      if (llFt == null) {
        break missingId;
      }

      id = R.id.mcvHeight;
      MaterialCardView mcvHeight = ViewBindings.findChildViewById(rootView, id);
      if (mcvHeight == null) {
        break missingId;
      }

      id = R.id.mcvWeight;
      MaterialCardView mcvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mcvWeight == null) {
        break missingId;
      }

      id = R.id.tvCm;
      TextView tvCm = ViewBindings.findChildViewById(rootView, id);
      if (tvCm == null) {
        break missingId;
      }

      id = R.id.tvFt;
      TextView tvFt = ViewBindings.findChildViewById(rootView, id);
      if (tvFt == null) {
        break missingId;
      }

      // The id is spelled tvIbs and the field keeps that spelling; a failure here is reported as
      // id/tvIbs.
      id = R.id.tvIbs;
      TextView tvIbs = ViewBindings.findChildViewById(rootView, id);
      if (tvIbs == null) {
        break missingId;
      }

      id = R.id.tvKg;
      TextView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      // The id tv_title differs in spelling from the field tvTitle, so the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemInformation03Binding((ConstraintLayout) rootView, etHeight, etHeightFt,
          etHeightInch, etWeight, llFt, mcvHeight, mcvWeight, tvCm, tvFt, tvIbs, tvKg, tvTitle);
    }
    // id holds the id that failed; getResourceName turns it into the package:id/name form shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
