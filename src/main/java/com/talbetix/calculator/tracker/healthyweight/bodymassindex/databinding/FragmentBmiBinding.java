/*
 * Wraps the view tree inflated from R.layout.fragment_bmi in an object with one public final field
 * per required child view, so callers use typed references instead of repeated id lookups. Either
 * inflate overload builds the tree and hands it to bind. bind looks up each id in a fixed order
 * and calls the private constructor only once all of them were found; otherwise it throws a
 * NullPointerException naming the first absent id. The object holds nothing but these references,
 * and all of them are final after construction.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.google.android.material.card.MaterialCardView;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentBmiBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and reached only through getRoot, which returns it
   * typed as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGuide;

  /**
   * etHeight, etHeightFt and etHeightInch are bound independently, so all three ids must be
   * present in the layout for bind to succeed, whichever of them callers use.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etHeightFt;

  @NonNull
  public final EditText etHeightInch;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final FrameLayout frAdsIntro;

  @NonNull
  public final LinearLayout llBmi;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llFt;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final MaterialCardView mcvAge;

  @NonNull
  public final MaterialCardView mcvFemale;

  @NonNull
  public final MaterialCardView mcvHeight;

  @NonNull
  public final MaterialCardView mcvMale;

  @NonNull
  public final MaterialCardView mcvWeight;

  @NonNull
  public final RelativeLayout nativeHome;

  /**
   * Typed as the com.shawnlin NumberPicker, so the view under numberAge must be that class or a
   * subclass of it. Any other widget there fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final NumberPicker numberAge;

  @NonNull
  public final TextView textVideoButton;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCm;

  @NonNull
  public final TextView tvFt;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIbs;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvMathBMI;

  @NonNull
  public final TextView tvNameActivity;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Private, so bind is the only way to build an instance, and each argument has been checked
   * non-null before it arrives here. Arguments are stored as given, without validation.
   */
  private FragmentBmiBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnGuide,
      @NonNull EditText etHeight, @NonNull EditText etHeightFt, @NonNull EditText etHeightInch,
      @NonNull EditText etWeight, @NonNull FrameLayout frAdsIntro, @NonNull LinearLayout llBmi,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llFt, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llMale, @NonNull MaterialCardView mcvAge,
      @NonNull MaterialCardView mcvFemale, @NonNull MaterialCardView mcvHeight,
      @NonNull MaterialCardView mcvMale, @NonNull MaterialCardView mcvWeight,
      @NonNull RelativeLayout nativeHome, @NonNull NumberPicker numberAge,
      @NonNull TextView textVideoButton, @NonNull TextView tvAge, @NonNull TextView tvCm,
      @NonNull TextView tvFt, @NonNull TextView tvGender, @NonNull TextView tvIbs,
      @NonNull TextView tvKg, @NonNull TextView tvMathBMI, @NonNull TextView tvNameActivity,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.btnGuide = btnGuide;
    this.etHeight = etHeight;
    this.etHeightFt = etHeightFt;
    this.etHeightInch = etHeightInch;
    this.etWeight = etWeight;
    this.frAdsIntro = frAdsIntro;
    this.llBmi = llBmi;
    this.llFemale = llFemale;
    this.llFt = llFt;
    this.llGender = llGender;
    this.llMale = llMale;
    this.mcvAge = mcvAge;
    this.mcvFemale = mcvFemale;
    this.mcvHeight = mcvHeight;
    this.mcvMale = mcvMale;
    this.mcvWeight = mcvWeight;
    this.nativeHome = nativeHome;
    this.numberAge = numberAge;
    this.textVideoButton = textVideoButton;
    this.tvAge = tvAge;
    this.tvCm = tvCm;
    this.tvFt = tvFt;
    this.tvGender = tvGender;
    this.tvIbs = tvIbs;
    this.tvKg = tvKg;
    this.tvMathBMI = tvMathBMI;
    this.tvNameActivity = tvNameActivity;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same root instance on every call. The ConstraintLayout return type is a covariant
   * narrowing of ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not turned into LayoutParams and the result is unattached.
   */
  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams match that container, but false is always given here,
    // so the inflater returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_bmi, parent, false);
    // A true flag requires a non-null parent; with null, addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that was already inflated elsewhere. The ids are searched among
   * rootView's descendants, and rootView itself must be a ConstraintLayout or the cast in the
   * return throws a ClassCastException.
   */
  @NonNull
  public static FragmentBmiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block's last statement returns, so the code after it runs only when a break leaves the
    // block.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id. For
      // example, if btn_guide and etHeight are found but etHeightFt is not, id equals
      // R.id.etHeightFt and the later lookups are skipped.
      id = R.id.btn_guide;
      LinearLayout btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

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

      id = R.id.fr_ads_intro;
      FrameLayout frAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (frAdsIntro == null) {
        break missingId;
      }

      id = R.id.llBmi;
      LinearLayout llBmi = ViewBindings.findChildViewById(rootView, id);
      if (llBmi == null) {
        break missingId;
      }

      id = R.id.llFemale;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.llFt;
      LinearLayout llFt = ViewBindings.findChildViewById(rootView, id);
      if (llFt == null) {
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

      id = R.id.mcvAge;
      MaterialCardView mcvAge = ViewBindings.findChildViewById(rootView, id);
      if (mcvAge == null) {
        break missingId;
      }

      id = R.id.mcvFemale;
      MaterialCardView mcvFemale = ViewBindings.findChildViewById(rootView, id);
      if (mcvFemale == null) {
        break missingId;
      }

      id = R.id.mcvHeight;
      MaterialCardView mcvHeight = ViewBindings.findChildViewById(rootView, id);
      if (mcvHeight == null) {
        break missingId;
      }

      id = R.id.mcvMale;
      MaterialCardView mcvMale = ViewBindings.findChildViewById(rootView, id);
      if (mcvMale == null) {
        break missingId;
      }

      id = R.id.mcvWeight;
      MaterialCardView mcvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mcvWeight == null) {
        break missingId;
      }

      id = R.id.nativeHome;
      RelativeLayout nativeHome = ViewBindings.findChildViewById(rootView, id);
      if (nativeHome == null) {
        break missingId;
      }

      id = R.id.numberAge;
      NumberPicker numberAge = ViewBindings.findChildViewById(rootView, id);
      if (numberAge == null) {
        break missingId;
      }

      id = R.id.text_video_button;
      TextView textVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (textVideoButton == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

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

      id = R.id.tvMathBMI;
      TextView tvMathBMI = ViewBindings.findChildViewById(rootView, id);
      if (tvMathBMI == null) {
        break missingId;
      }

      id = R.id.tvNameActivity;
      TextView tvNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvNameActivity == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Each argument is non-null here. Neighbouring parameters share types, so a swapped argument
      // would still compile, and this order must match the constructor's.
      return new FragmentBmiBinding((ConstraintLayout) rootView, btnGuide, etHeight, etHeightFt,
          etHeightInch, etWeight, frAdsIntro, llBmi, llFemale, llFt, llGender, llMale, mcvAge,
          mcvFemale, mcvHeight, mcvMale, mcvWeight, nativeHome, numberAge, textVideoButton, tvAge,
          tvCm, tvFt, tvGender, tvIbs, tvKg, tvMathBMI, tvNameActivity, viewTop);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. If the id
    // is unknown to rootView's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
