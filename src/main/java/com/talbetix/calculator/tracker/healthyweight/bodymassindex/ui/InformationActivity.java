/*
 * Runs a three-page onboarding form that collects gender, age and body measurements, then saves
 * them to shared preferences and opens MainActivity. countPage picks the visible page, and
 * countSave picks the visible child of the shared button flipper. The button's click handler, the
 * gender cards, the age picker and the text watchers all rewrite countSave, so every page follows
 * a cycle of select, confirm, then advance. nextStep moves forward, and checkSaveIn403 holds the
 * third page until weight and height are filled for the chosen unit. A native ad is requested
 * alongside this when the view is built.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivityInformationBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Objects;

/**
 * Gender, age and unit choices live in fields rather than being read back from the views, so the
 * confirm step can compare the current choice against the last confirmed one.
 */
@SuppressLint("CustomSplashScreen")
public class InformationActivity extends BaseActivity<ActivityInformationBinding>{
    /**
     * Current page, from 1 to 3. On completion nextStep briefly raises it to 4, and checkSaveIn403
     * pins it back to 3 whenever the form is incomplete.
     */
    private int countPage = 1;
    /**
     * Child index of viewFlipperButton, mirrored by every setDisplayedChild call. The click
     * handler ignores 0. At 1 a click records the current choice as confirmed, and at 2 a click
     * advances.
     */
    private int countSave = 0;
    /**
     * 0 is female and 1 is male, as set by setBackground. The starting 1 is never used alone,
     * because countSave starts at 0 and page 1 cannot be left until a card is tapped and
     * confirmed.
     */
    private int mGender = 1;

    /**
     * keyWeight holds KG or IBS and also decides the height unit: KG pairs with CM, and IBS pairs
     * with feet plus inches.
     */
    private final String KG = "KG";
    private final String IBS = "IBS";

    private final String CM = "CM";
    private final String FT = "FT";

    private final String FEMALE = "FEMALE";
    private final String MALE = "MALE";

    private final String WEIGHT = "WEIGHT";
    private final String HEIGHT = "HEIGHT";

    /**
     * Length limits for the text watchers, each tied to where the dot sits. For weight this leaves
     * one digit after the dot: with the dot at index 2, maxLengthDouble of 4 admits "72.5" but
     * rejects "72.55".
     */
    private final int maxLengthFT = 2;
    private final int maxLengthOther = 2;
    private final int maxLength = 3;
    private final int maxLengthDouble = 4;
    private final int maxLengthDouble1= 5;

    /**
     * Text captured in beforeTextChanged and put back when an edit breaks the limits. The three
     * fields below do the same for their inputs.
     */
    private String previousWeight = "";

    private String previousHeight = "";

    private String previousHeightFt = "";

    private String previousHeightInch = "";

    /**
     * Follows the weight unit only. It is set in setBackgroundWeightHeight and saved with the
     * form.
     */
    private boolean isMetric = true;
    private String keyWeight = KG;

    /**
     * Last confirmed gender. It starts at -1, so the first card tap never counts as already
     * confirmed.
     */
    private int oldGender = -1;

    /**
     * Age recorded by the last confirming click on page 2. Both picker listeners compare against
     * it.
     */
    private int oldAge = 0;

    @Override
    public ActivityInformationBinding getBinding() {
        return ActivityInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        loadAds();
        binding.in402.numberAge.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
        binding.in402.numberAge.setSelectedTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._18sdp));
        binding.in402.numberAge.setTypeface(Typeface.create("roboto_500", Typeface.NORMAL));
        binding.in402.numberAge.setSelectedTypeface(Typeface.create("roboto_700", Typeface.BOLD));
        // countPage is still 1 here, so page 1 is shown.
        setPage();
    }

    /**
     * Advances one page. Leaving page 3 first runs checkSaveIn403, and an empty field resets
     * countPage to 3. The finish branch is then skipped and the page is redrawn with countSave 0.
     * Example: in KG with weight "70" and height empty, countPage goes to 4, back to 3, and
     * nothing is saved. With both fields filled, countPage stays at 4 and the data is stored.
     */
    private void nextStep() {
        countPage++;
        // This also runs on arrival at page 3, but there the else branch below overwrites
        // countSave with 0.
        if(countPage >= 3) checkSaveIn403();
        if (countPage >= 4) {
            // Child 2 stays on screen while MainActivity starts.
            binding.viewFlipperButton.setDisplayedChild(2);
            SharePrefUtils.putBoolean("from_in4", true);
            SharePrefUtils.putInt("mGender", mGender);
            SharePrefUtils.putInt("age", binding.in402.numberAge.getValue());
            SharePrefUtils.putString("weight_key", keyWeight);
            // All three height fields are saved whatever the unit. isMetric, stored below, records
            // which set was active.
            SharePrefUtils.putString("weight_value", binding.in403.etWeight.getText().toString().trim());
            SharePrefUtils.putString("height_value", binding.in403.etHeight.getText().toString().trim());
            SharePrefUtils.putString("height_value_ft", binding.in403.etHeightFt.getText().toString().trim());
            SharePrefUtils.putString("height_value_inch", binding.in403.etHeightInch.getText().toString().trim());
            SharePrefUtils.putBoolean("isMetric", isMetric);
            startNextActivity(MainActivity.class, null);
        } else {
            // Page 2 opens at 1 because the picker always holds a value. Page 3 opens at 0 until
            // its fields are filled.
            countSave = countPage == 3 ? 0 : 1;
            binding.viewFlipperButton.setDisplayedChild(countSave);
            setPage();
        }

    }

    @Override
    public void bindView() {

        // Two-click cycle: from 1 a click confirms and moves to 2, and from 2 the next click
        // advances.
        binding.viewFlipperButton.setOnClickListener(view -> {
            if (countSave == 1) {
                if (countPage == 1) {
                    // Confirming copies the choice into oldGender and fills the chosen card with
                    // the highlight colour.
                    oldGender = mGender;
                    if(mGender == 0) {
                        binding.in401.mcvFemale.setCardBackgroundColor(Color.parseColor("#E5F1FF"));
                        binding.in401.mcvMale.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                    }else {
                        binding.in401.mcvMale.setCardBackgroundColor(Color.parseColor("#E5F1FF"));
                        binding.in401.mcvFemale.setCardBackgroundColor(Color.parseColor("#FFFFFF"));

                    }
                    countSave = 2;
                } else if (countPage == 2) {
                    oldAge = binding.in402.numberAge.getValue();
                    countSave = 2;
                } else {
                    // Same completeness test as checkSaveIn403, except that here an incomplete
                    // form keeps countSave at 1 instead of dropping it to 0.
                    if (!binding.in403.etWeight.getText().toString().trim().equals("")
                            && ((!binding.in403.etHeight.getText().toString().trim().equals("") && Objects.equals(keyWeight, KG))
                            || (!binding.in403.etHeightFt.getText().toString().trim().equals("") && !binding.in403.etHeightInch.getText().toString().trim().equals("") && Objects.equals(keyWeight, IBS)))) {
                        countSave = 2;
                    } else {
                        countSave = 1;
                    }
                }

                binding.viewFlipperButton.setDisplayedChild(countSave);
            } else if (countSave == 2) {
                if(countPage == 1){
                    // If the gender differs from the confirmed one, both highlights are cleared
                    // and the button returns to the confirm step instead of advancing.
                    if(mGender == oldGender) nextStep();
                    else {
                        binding.in401.mcvFemale.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        binding.in401.mcvMale.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        countSave = 1;
                        binding.viewFlipperButton.setDisplayedChild(countSave);
                    }
                }else {
                    nextStep();
                }

            }
        });

        // Scrolling and value changes both compare against oldAge. Returning the picker to the
        // confirmed age restores state 2 without another confirming click, while any other age
        // requires one.
        binding.in402.numberAge.setOnScrollListener((picker, scrollState) -> {
            Log.e("check_scroll", "scrollState: " + picker.getValue());
            countSave = oldAge == picker.getValue() ? 2 : 1;
            binding.viewFlipperButton.setDisplayedChild(countSave);
        });

        binding.in402.numberAge.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                countSave = oldAge == newVal ? 2 : 1;
                binding.viewFlipperButton.setDisplayedChild(countSave);
            }
        });

        binding.in401.mcvFemale.setOnClickListener(view -> setBackground(FEMALE));

        binding.in401.mcvMale.setOnClickListener(view -> setBackground(MALE));

        // The weight and height toggles are linked. Choosing kg or cm selects both metric units,
        // and choosing IBS or ft selects both imperial ones. keyWeight is set before the restyle,
        // so the completeness check inside uses the new unit.
        binding.in403.tvKg.setOnClickListener(view -> {
            keyWeight = KG;
            setBackgroundWeightHeight(KG, WEIGHT);
            setBackgroundWeightHeight(CM, HEIGHT);
        });

        binding.in403.tvIbs.setOnClickListener(view -> {
            keyWeight = IBS;
            setBackgroundWeightHeight(IBS, WEIGHT);
            setBackgroundWeightHeight(FT, HEIGHT);
        });

        binding.in403.tvCm.setOnClickListener(view -> {
            keyWeight = KG;
            setBackgroundWeightHeight(KG, WEIGHT);
            setBackgroundWeightHeight(CM, HEIGHT);
        });

        binding.in403.tvFt.setOnClickListener(view -> {
            keyWeight = IBS;
            setBackgroundWeightHeight(IBS, WEIGHT);
            setBackgroundWeightHeight(FT, HEIGHT);
        });

        // If the result is too long for the position of its dot, the watcher rejects the edit by
        // restoring the text captured just before it.
        binding.in403.etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousWeight = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Without a dot the limit is 3 characters. With one, the allowed length is 2, 3, 4
                // or 5 for dot indexes 0 to 3, so "123.4" passes and "123.45" is rolled back.
                if (str.contains(".")) {
                    if (str.indexOf(".") == 0) {
                        if (str.length() > maxLengthOther) {
                            try {
                                // setText re-enters this watcher, and beforeTextChanged then
                                // captures the rejected text. As long as the restored text is
                                // within the limits, the nested call changes nothing and the
                                // nesting stops after one level.
                                binding.in403.etWeight.setText(previousWeight);
                                // This fixed cursor position can exceed the restored text's
                                // length, for example after a rejected paste into an empty field.
                                // setSelection then throws IndexOutOfBoundsException, which the
                                // catch absorbs.
                                binding.in403.etWeight.setSelection(maxLengthOther);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    else if(str.indexOf(".") == 1){
                        if(str.length() > maxLength) {
                            try {
                                binding.in403.etWeight.setText(previousWeight);
                                binding.in403.etWeight.setSelection(maxLength);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    else if(str.indexOf(".") == 2){
                        if(str.length() > maxLengthDouble) {
                            try {
                                binding.in403.etWeight.setText(previousWeight);
                                binding.in403.etWeight.setSelection(maxLengthDouble);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    else if(str.indexOf(".") == 3){
                        if(str.length() > maxLengthDouble1) {
                            try {
                                binding.in403.etWeight.setText(previousWeight);
                                binding.in403.etWeight.setSelection(maxLengthDouble1);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    else{
                        try {
                            binding.in403.etWeight.setText(previousWeight);
                            binding.in403.etWeight.setSelection(maxLengthDouble1);
                        }catch (Exception e){
                            e.printStackTrace();
                        }                    }
                }else{
                    if(str.length() > 3) {
                        try {
                            binding.in403.etWeight.setText(previousWeight);
                            binding.in403.etWeight.setSelection(maxLength);
                        }catch (Exception e){
                            e.printStackTrace();
                        }                    }
                }
                // Runs after every edit, so changing a value on page 3 sets a confirmed button
                // back to 1, or to 0 if a field is now empty.
                checkSaveIn403();
            }
        });

        // Same scheme as the weight field, but a leading dot allows up to 3 characters, as in
        // ".55". Each cursor position is clamped with Math.min to the restored length, so no try
        // block is needed.
        binding.in403.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousHeight = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (str.contains(".")) {
                    if (str.indexOf(".") == 1) {
                        if (str.length() > maxLength) {
                            binding.in403.etHeight.setText(previousHeight);
                            binding.in403.etHeight.setSelection(Math.min(maxLength, binding.in403.etHeight.length()));
                        }
                    }
                    else if(str.indexOf(".") == 2){
                        if(str.length() > maxLengthDouble) {
                            binding.in403.etHeight.setText(previousHeight);
                            binding.in403.etHeight.setSelection(Math.min(maxLengthDouble, binding.in403.etHeight.length()));
                        }
                    }
                    else if(str.indexOf(".") == 3){
                        if(str.length() > maxLengthDouble1) {
                            binding.in403.etHeight.setText(previousHeight);
                            binding.in403.etHeight.setSelection(Math.min(maxLengthDouble1, binding.in403.etHeight.length()));
                        }
                    }else if(str.indexOf(".") == 0){
                        if (str.length() > maxLength) {
                            binding.in403.etHeight.setText(previousHeight);
                            binding.in403.etHeight.setSelection(Math.min(maxLength, binding.in403.etHeight.length()));
                        }
                    }
                }else{
                    if(str.length() > 3) {
                        binding.in403.etHeight.setText(previousHeight);
                        binding.in403.etHeight.setSelection(Math.min(maxLength, binding.in403.etHeight.length()));
                    }
                }
                checkSaveIn403();
            }
        });

        // Feet allow 2 digits without a dot. With a dot, the limits for indexes 0 to 2 match the
        // height field.
        binding.in403.etHeightFt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousHeightFt = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (str.contains(".")) {
                    if (str.indexOf(".") == 1) {
                        if (str.length() > maxLength) {
                            binding.in403.etHeightFt.setText(previousHeightFt);
                            binding.in403.etHeightFt.setSelection(Math.min(maxLength, binding.in403.etHeightFt.length()));
                        }
                    }
                    else if(str.indexOf(".") == 2){
                        if(str.length() > maxLengthDouble) {
                            binding.in403.etHeightFt.setText(previousHeightFt);
                            binding.in403.etHeightFt.setSelection(Math.min(maxLengthDouble, binding.in403.etHeightFt.length()));
                        }
                    }else if(str.indexOf(".") == 0){
                        if (str.length() > maxLength) {
                            binding.in403.etHeightFt.setText(previousHeightFt);
                            binding.in403.etHeightFt.setSelection(Math.min(maxLength, binding.in403.etHeightFt.length()));
                        }
                    }
                }else{
                    if(str.length() > 2) {
                        binding.in403.etHeightFt.setText(previousHeightFt);
                        binding.in403.etHeightFt.setSelection(Math.min(maxLengthFT, binding.in403.etHeightFt.length()));
                    }
                }
                checkSaveIn403();
            }
        });

        // Inches use the same limits as feet. The cursor clamp uses maxLengthOther, which also
        // equals 2.
        binding.in403.etHeightInch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousHeightInch = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (str.contains(".")) {
                    if (str.indexOf(".") == 1) {
                        if (str.length() > maxLength) {
                            binding.in403.etHeightInch.setText(previousHeightInch);
                            binding.in403.etHeightInch.setSelection(Math.min(maxLength, binding.in403.etHeightInch.length()));
                        }
                    }
                    else if(str.indexOf(".") == 2){
                        if(str.length() > maxLengthDouble) {
                            binding.in403.etHeightInch.setText(previousHeightInch);
                            binding.in403.etHeightInch.setSelection(Math.min(maxLengthDouble, binding.in403.etHeightInch.length()));
                        }
                    } else if(str.indexOf(".") == 0){
                        if (str.length() > maxLength) {
                            binding.in403.etHeightInch.setText(previousHeightInch);
                            binding.in403.etHeightInch.setSelection(Math.min(maxLength, binding.in403.etHeightInch.length()));
                        }
                    }
                }else{
                    if(str.length() > 2) {
                        binding.in403.etHeightInch.setText(previousHeightInch);
                        binding.in403.etHeightInch.setSelection(Math.min(maxLengthOther, binding.in403.etHeightInch.length()));
                    }
                }
                checkSaveIn403();
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    private void setPage() {
        // The title puts the page number into a format string, for example "2" on page 2. The
        // flipper's children are zero-based, hence countPage - 1.
        binding.tvTitle.setText(String.format(getString(R.string.information_1_s_3), countPage + ""));
        binding.viewFlipperIn4.setDisplayedChild(countPage - 1);
        // Only the dot for the page just reached is tinted, and no tint is ever removed here.
        if (countPage == 2)
            binding.dot02.setColorFilter(ContextCompat.getColor(this, R.color._2173df), PorterDuff.Mode.SRC_IN);
        else if (countPage == 3)
            binding.dot03.setColorFilter(ContextCompat.getColor(this, R.color._2173df), PorterDuff.Mode.SRC_IN);
    }

    @SuppressLint("ResourceAsColor")
    private void setBackground(String gender) {

        binding.in401.mcvFemale.setStrokeWidth(0);
        binding.in401.mcvMale.setStrokeWidth(0);

        if (gender.equals(FEMALE)) {
            mGender = 0;
            binding.in401.mcvFemale.setStrokeWidth(2);

        } else {
            mGender = 1;
            binding.in401.mcvMale.setStrokeWidth(2);
        }
        // Moves the button out of its inactive state. On page 1 the block below sets the button
        // state again in any case.
        if (countSave == 0) {
            countSave = 1;
            binding.viewFlipperButton.setDisplayedChild(countSave);
        }
        if(countPage == 1){
            binding.in401.mcvFemale.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.in401.mcvMale.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            if(mGender == oldGender) {
                if(mGender == 0) {
                    binding.in401.mcvFemale.setCardBackgroundColor(Color.parseColor("#E5F1FF"));
                }else {
                    binding.in401.mcvMale.setCardBackgroundColor(Color.parseColor("#E5F1FF"));
                }
                countSave = 2;
            }else {
                countSave = 1;
            }
            binding.viewFlipperButton.setDisplayedChild(countSave);
        }
    }

    @SuppressLint("ResourceAsColor")
    private void setBackgroundWeightHeight(String key, String type) {
        checkSaveIn403();

        if (type.equals(WEIGHT)) {
            binding.in403.tvKg.setBackground(null);
            binding.in403.tvIbs.setBackground(null);
            binding.in403.tvKg.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.in403.tvIbs.setTextColor(ContextCompat.getColor(this, R.color.black));

            if (key.equals(KG)) {
                isMetric = true;
                binding.in403.etHeight.setVisibility(View.VISIBLE);
                binding.in403.llFt.setVisibility(View.GONE);
                binding.in403.tvKg.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.in403.tvKg.setBackground(ContextCompat.getDrawable(this, R.drawable.ripple_button_weight_height_sl_home));

            } else {
                isMetric = false;
                binding.in403.etHeight.setVisibility(View.GONE);
                binding.in403.llFt.setVisibility(View.VISIBLE);
                binding.in403.tvIbs.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.in403.tvIbs.setBackground(ContextCompat.getDrawable(this, R.drawable.ripple_button_weight_height_sl_home));
            }
        } else {
            binding.in403.tvCm.setBackground(null);
            binding.in403.tvFt.setBackground(null);
            binding.in403.tvCm.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.in403.tvFt.setTextColor(ContextCompat.getColor(this, R.color.black));

            if (key.equals(CM)) {
                binding.in403.tvCm.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.in403.tvCm.setBackground(ContextCompat.getDrawable(this, R.drawable.ripple_button_weight_height_sl_home));
            } else {
                binding.in403.tvFt.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.in403.tvFt.setBackground(ContextCompat.getDrawable(this, R.drawable.ripple_button_weight_height_sl_home));
            }
        }

    }

    /**
     * Completeness test for page 3: a weight plus a cm height under KG, or a weight plus both feet
     * and inches under IBS. Example: under IBS, weight "150", feet "5" and empty inches fail and
     * give countSave 0. Passing sets 1, never 2, so after any edit a fresh confirming click is
     * needed.
     */
    private void checkSaveIn403() {
        if (!binding.in403.etWeight.getText().toString().trim().equals("")
                && ((!binding.in403.etHeight.getText().toString().trim().equals("") && Objects.equals(keyWeight, KG))
                || (!binding.in403.etHeightFt.getText().toString().trim().equals("") && !binding.in403.etHeightInch.getText().toString().trim().equals("") && Objects.equals(keyWeight, IBS)))) {
            countSave = 1;
        } else {
            countSave = 0;
            // Pinning the page to 3 is what stops nextStep from finishing with missing data.
            countPage = 3;
        }
        binding.viewFlipperButton.setDisplayedChild(countSave);
    }

    public void loadAds() {
        // The network check, the ad request and every view change run on the UI thread, which alone
        // may touch the views. Every path that shows no ad hides the container.
        new Thread(() -> runOnUiThread(() -> {
            try {
                if (IsNetWork.haveNetworkConnection(InformationActivity.this)) {
                    // An empty ad unit id, or the remote flag turned off, skips the request.
                    if (!CommonAdsApi.native_infor.isEmpty() && RemoteConfig.native_infor) {
                        if (CheckAds.getInstance().isShowAds(InformationActivity.this)) {
                            Admob.getInstance().loadNativeAd(InformationActivity.this, CommonAdsApi.native_infor, new AdCallback() {
                                @Override
                                public void onUnifiedNativeAdLoaded(NativeAd nativeAd) {
                                    // The inflated ad layout replaces whatever the container held,
                                    // so the container shows a single ad.
                                    NativeAdView adView = (NativeAdView) LayoutInflater.from(InformationActivity.this).inflate(R.layout.layout_native_show_large_below_24, null);
                                    binding.nativeInformation.removeAllViews();
                                    binding.nativeInformation.addView(adView);
                                    Admob.getInstance().populateUnifiedNativeAdView(nativeAd, adView);
                                    CheckAds.checkAds(adView, "OT");
                                }

                                @Override
                                public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                                    // INVISIBLE, unlike GONE, keeps the container's space in the
                                    // layout, so the form does not shift when no ad appears.
                                    binding.nativeInformation.setVisibility(View.INVISIBLE);
                                }
                            });
                        } else {
                            binding.nativeInformation.setVisibility(View.INVISIBLE);
                        }
                    }else {
                        binding.nativeInformation.setVisibility(View.INVISIBLE);
                    }
                }else {
                    binding.nativeInformation.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.nativeInformation.setVisibility(View.INVISIBLE);
            }

        })).start();
    }


    @Override
    public void onBack() {
        // Back on this screen closes this activity and every activity below it in the same task,
        // rather than returning to the previous screen.
        finishAffinity();

    }
}
