/*
 * Binds the item_information_02 layout: a ConstraintLayout root holding a NumberPicker, a TextView
 * and a RelativeLayout, all required. inflate creates the view tree and hands it to bind, which
 * looks up the three children by id in order and builds the instance through the private
 * constructor.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class ItemInformation02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberAge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout view;

  private ItemInformation02Binding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker numberAge, @NonNull TextView tvTitle, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.numberAge = numberAge;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformation02Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformation02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked for, happens once below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_information_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformation02Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // numberAge is checked first, so if it and the RelativeLayout are both absent the message
      // names numberAge.
      id = R.id.numberAge;
      NumberPicker numberAge = ViewBindings.findChildViewById(rootView, id);
      if (numberAge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id named view must resolve to a RelativeLayout, since a different type fails the
      // assignment with ClassCastException.
      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemInformation02Binding((ConstraintLayout) rootView, numberAge, tvTitle, view);
    }
    // Reached only through a break, with id set to the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
