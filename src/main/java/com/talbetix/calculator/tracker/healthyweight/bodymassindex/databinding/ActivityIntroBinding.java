/*
 * Gives typed access to the views of layout activity_intro. inflate inflates the layout without
 * attaching and passes the root to bind, which resolves nine required children in order. The first
 * child not found stops the lookups and makes bind throw NullPointerException with that id's
 * resource name. The root is cast to ConstraintLayout.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;

/**
 * Binds layout activity_intro: the slide pager, its texts, the fourth dot and the bottom bar.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Next and Start are separate text views; which one is visible is decided by the screen.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnStart;

  /**
   * Looked up by R.id.cricle_4; the field keeps the id's spelling without the underscore.
   */
  @NonNull
  public final ImageView cricle4;

  @NonNull
  public final LinearLayout llText;

  /**
   * Container for an ad view, filled by the screen.
   */
  @NonNull
  public final RelativeLayout nativeIntro;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Title and content texts changed by the screen per slide.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Pager of the intro slides; its adapter is set by the screen.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext, @NonNull TextView btnStart, @NonNull ImageView cricle4, @NonNull LinearLayout llText, @NonNull RelativeLayout nativeIntro, @NonNull RelativeLayout rlBottom, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.cricle4 = cricle4;
    this.llText = llText;
    this.nativeIntro = nativeIntro;
    this.rlBottom = rlBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached for use as a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the layout's own root view.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out with id still on the view that failed.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById looks through the root's descendants, not the root itself.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The only id here whose resource name differs from its field name.
      id = R.id.cricle_4;
      ImageView cricle4 = ViewBindings.findChildViewById(rootView, id);
      if (cricle4 == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.nativeIntro;
      RelativeLayout nativeIntro = ViewBindings.findChildViewById(rootView, id);
      if (nativeIntro == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // ViewPager2 is looked up like any other view; its type only has to match at assignment.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All nine lookups succeeded; this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, btnStart, cricle4, llText, nativeIntro, rlBottom, tvContent, tvTitle, viewPager2);
    }
    // The exception message carries the resource name of the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
