/*
 * Binds the item_bmi layout: a ConstraintLayout root with four required children, one
 * ConstraintLayout, one ImageView and two TextViews, exposed as final fields. inflate turns the
 * layout into a detached view tree, optionally attaches it, and delegates to bind, which resolves
 * each child by id in field order before calling the private constructor.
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

public final class ItemBmiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clColor01;

  @NonNull
  public final ImageView ivResult1;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvResult1;

  private ItemBmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clColor01, @NonNull ImageView ivResult1,
      @NonNull TextView tvNumber1, @NonNull TextView tvResult1) {
    this.rootView = rootView;
    this.clColor01 = clColor01;
    this.ivResult1 = ivResult1;
    this.tvNumber1 = tvNumber1;
    this.tvResult1 = tvResult1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Children are checked in the order clColor01, ivResult1, tvNumber1, tvResult1; if ivResult1
      // and tvResult1 are both absent, only ivResult1 is reported.
      id = R.id.clColor01;
      ConstraintLayout clColor01 = ViewBindings.findChildViewById(rootView, id);
      if (clColor01 == null) {
        break missingId;
      }

      id = R.id.ivResult1;
      ImageView ivResult1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult1 == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvResult1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      return new ItemBmiBinding((ConstraintLayout) rootView, clColor01, ivResult1, tvNumber1,
          tvResult1);
    }
    // getResourceName yields the full package:id/entry form, for example ending in id/tvNumber1,
    // so the message points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
