/*
 * Gives typed access to the views of layout activity_information, including three included layouts
 * that get their own bindings. bind resolves each required child in a fixed order; for each
 * included view it builds that layout's binding at once from the view found. If any lookup fails,
 * bind throws NullPointerException naming the resource id that failed. The root is cast to
 * ConstraintLayout.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;

/**
 * Binds layout activity_information: the three included form pages in viewFlipperIn4, and viewFlipperButton, whose three children are the disabled, confirm and next states.
 */
public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Step dots; the screen changes their look as the form pages advance.
   */
  @NonNull
  public final ImageView dot02;

  @NonNull
  public final ImageView dot03;

  /**
   * Bindings of the included form pages, each built from the view that the include carries under
   * its own id.
   */
  @NonNull
  public final ItemInformation01Binding in401;

  @NonNull
  public final ItemInformation02Binding in402;

  @NonNull
  public final ItemInformation03Binding in403;

  /**
   * Container for an ad view, filled by the screen that owns this binding.
   */
  @NonNull
  public final RelativeLayout nativeInformation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewFlipper viewFlipperButton;

  /**
   * Flipper holding the included pages; the screen moves between them by changing its displayed
   * child.
   */
  @NonNull
  public final ViewFlipper viewFlipperIn4;

  private ActivityInformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dot02, @NonNull ImageView dot03, @NonNull ItemInformation01Binding in401, @NonNull ItemInformation02Binding in402, @NonNull ItemInformation03Binding in403, @NonNull RelativeLayout nativeInformation, @NonNull TextView tvTitle, @NonNull ViewFlipper viewFlipperButton, @NonNull ViewFlipper viewFlipperIn4) {
    this.rootView = rootView;
    this.dot02 = dot02;
    this.dot03 = dot03;
    this.in401 = in401;
    this.in402 = in402;
    this.in403 = in403;
    this.nativeInformation = nativeInformation;
    this.tvTitle = tvTitle;
    this.viewFlipperButton = viewFlipperButton;
    this.viewFlipperIn4 = viewFlipperIn4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after any break it names the required view that failed.
    missingId: {
      id = R.id.dot02;
      ImageView dot02 = ViewBindings.findChildViewById(rootView, id);
      if (dot02 == null) {
        break missingId;
      }

      id = R.id.dot03;
      ImageView dot03 = ViewBindings.findChildViewById(rootView, id);
      if (dot03 == null) {
        break missingId;
      }

      id = R.id.in401;
      // The include's view is found under the include's id and read as a plain View, since its
      // type comes from the included layout.
      View in401 = ViewBindings.findChildViewById(rootView, id);
      if (in401 == null) {
        break missingId;
      }
      // Built before the later lookups run; if a later one fails, this binding is dropped along
      // with the rest.
      ItemInformation01Binding binding_in401 = ItemInformation01Binding.bind(in401);

      id = R.id.in402;
      View in402 = ViewBindings.findChildViewById(rootView, id);
      if (in402 == null) {
        break missingId;
      }
      // Same pattern as in401: find the included view, then bind it with its own binding class.
      ItemInformation02Binding binding_in402 = ItemInformation02Binding.bind(in402);

      id = R.id.in403;
      View in403 = ViewBindings.findChildViewById(rootView, id);
      if (in403 == null) {
        break missingId;
      }
      // Last of the three included pages to be bound.
      ItemInformation03Binding binding_in403 = ItemInformation03Binding.bind(in403);

      id = R.id.nativeInformation;
      RelativeLayout nativeInformation = ViewBindings.findChildViewById(rootView, id);
      if (nativeInformation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFlipperButton;
      // Flipper for the bottom button states; the active child is set by the screen.
      ViewFlipper viewFlipperButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperButton == null) {
        break missingId;
      }

      id = R.id.viewFlipperIn4;
      ViewFlipper viewFlipperIn4 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperIn4 == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException in this cast.
      return new ActivityInformationBinding((ConstraintLayout) rootView, dot02, dot03, binding_in401, binding_in402, binding_in403, nativeInformation, tvTitle, viewFlipperButton, viewFlipperIn4);
    }
    // getResourceName gives the readable name of the id left in id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
