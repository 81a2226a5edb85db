/*
 * Runs the BMI input screen: gender cards, an age picker, a kilogram/centimetre or
 * pound/feet-and-inch unit toggle, and length-limiting watchers on the weight and height fields.
 * The calculate button checks the fields, computes BMI and, if it is in range, sends the inputs to
 * ResultActivity through startArc. startArc may show an interstitial first and always launches
 * through resultLauncher. A RESULT_OK coming back resets the form and reloads the native and
 * banner ads. The interstitial lives in CommonAdsApi's static field and is refilled by
 * loadInterAll, while loadAds and reloadAds manage the native ad in nativeHome.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApAdError;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseFragment;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.FragmentBmiBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.interfaces.MyFragmentInterface;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.GuideActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.MainActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.ResultActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SharePrefUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class FragmentBmi extends BaseFragment<FragmentBmiBinding> implements MyFragmentInterface {


    /**
     * Unit, gender and field keys are only compared with equals() inside setBackground and
     * setBackgroundWeightHeight, so any value other than FEMALE counts as male, and any value
     * other than KG or CM counts as pounds or feet.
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
     * 0 means female and 1 means male; setBackground writes it and it goes to ResultActivity as
     * the GENDER extra. initView calls setBackground(FEMALE), so the screen starts at 0 even
     * though the field starts at 1.
     */
    private int mGender = 1;
    private Context context;
    private Activity activity;
    /**
     * Length limits for the watchers: maxLength (3) caps whole numbers in weight and centimetres,
     * maxLengthFT and maxLengthOther (2) cap whole feet and inches, and the two double limits cap
     * text once a decimal point is present.
     */
    private final int maxLengthFT = 2;
    private final int maxLengthOther = 2;
    private final int maxLength = 3;
    private final int maxLengthDouble = 4;
    private final int maxLengthDouble1 = 5;
    /**
     * Each beforeTextChanged stores the text before an edit, so afterTextChanged can put it back
     * when the new text is too long.
     */
    private String previousWeight = "";
    private String previousHeight = "";
    private String previousHeightFt = "";
    private String previousHeightInch = "";
    /**
     * Picks the formula and validator in the calculate button; setBackgroundWeightHeight(...,
     * WEIGHT) sets it, and the restore path in initView can override it from preferences.
     */
    private boolean isMetric = true;
    /**
     * Registered as a field initializer so it exists before the fragment starts, which
     * registerForActivityResult requires. Both the guide and the result screen are launched
     * through it.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A finished round trip clears the form back to female, metric, empty fields and
                // age 18. The fields are cleared after the unit reset, so the text watchers see
                // empty text and never restore old values.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    setBackground(FEMALE);
                    setBackgroundWeightHeight(KG, WEIGHT);
                    setBackgroundWeightHeight(CM, HEIGHT);
                    binding.etHeight.setText("");
                    binding.etHeightFt.setText("");
                    binding.etHeightInch.setText("");
                    binding.etWeight.setText("");
                    binding.etHeight.clearFocus();
                    binding.etHeightFt.clearFocus();
                    binding.etHeightInch.clearFocus();
                    binding.etWeight.clearFocus();
                    binding.numberAge.setValue(18);
                    // reloadAds shows a loading layout in nativeHome and then requests a fresh
                    // native ad; loadBanner asks the host to reload its banner, but only when the
                    // host is MainActivity.
                    reloadAds();
                    loadBanner();
                }
            }
    );


    @Override
    public FragmentBmiBinding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and does not attach to the given parent.
        return FragmentBmiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        // Ad loading starts first, so the requests are already running while the views are set up.
        loadInterAll();
        loadAds();

        // Reads index 0, so RemoteConfig.text_video_button must hold at least one entry.
        binding.textVideoButton.setText(RemoteConfig.text_video_button.get(0));

        if (RemoteConfig.show_button_watch_video) {
            binding.btnGuide.setVisibility(View.VISIBLE);
        } else {
            binding.btnGuide.setVisibility(View.GONE);
        }

        // Sets the default highlight, mGender and isMetric before the saved-state restore below,
        // which may overwrite them.
        setBackground(FEMALE);
        setBackgroundWeightHeight(KG, WEIGHT);
        setBackgroundWeightHeight(CM, HEIGHT);

        // The age picker sizes come from dimension resources; the selected row is larger and bold.
        binding.numberAge.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
        binding.numberAge.setSelectedTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._18sdp));
        binding.numberAge.setTypeface(Typeface.create("roboto_500", Typeface.NORMAL));
        binding.numberAge.setSelectedTypeface(Typeface.create("roboto_700", Typeface.BOLD));


        // Whenever the weight text gets too long, the watcher puts the previous text back. The
        // limit depends on where the decimal point is: "123" is allowed but "1234" is reverted,
        // ".5" is allowed but ".55" is not, and "1.5", "12.5" and "123.4" are the longest forms
        // with the point at index 1, 2 and 3.
        binding.etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // setText inside afterTextChanged runs this watcher again, so this line then
                // stores the rejected text. The restored text is checked next, and the following
                // keystroke overwrites this value again.
                previousWeight = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first "." counts, because indexOf gives its position.
                String text = s.toString();
                if (text.contains(".")) {
                    // With a leading point, only one digit may follow: length is at most 2.
                    if (text.indexOf(".") == 0) {
                        if (text.length() > maxLengthDouble - 2) {
                            try {
                                // setSelection throws if the restored text is shorter than the
                                // index; the catch swallows that and leaves the restored text in
                                // place.
                                binding.etWeight.setText(previousWeight);
                                binding.etWeight.setSelection(maxLengthDouble - 2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (text.indexOf(".") == 1) {
                        // One digit before the point allows one digit after it, as in "7.5"
                        // (length 3).
                        if (text.length() > maxLength) {
                            try {
                                binding.etWeight.setText(previousWeight);
                                binding.etWeight.setSelection(maxLength);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (text.indexOf(".") == 2) {
                        // Two digits before the point allow one after it, as in "72.5" (length 4).
                        if (text.length() > maxLengthDouble) {
                            try {
                                binding.etWeight.setText(previousWeight);
                                binding.etWeight.setSelection(maxLengthDouble);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (text.indexOf(".") == 3) {
                        // Three digits before the point allow one after it, as in "172.5" (length
                        // 5).
                        if (text.length() > maxLengthDouble1) {
                            try {
                                binding.etWeight.setText(previousWeight);
                                binding.etWeight.setSelection(maxLengthDouble1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // With the point at index 4 or later, the edit is always reverted,
                        // whatever the length.
                        try {
                            binding.etWeight.setText(previousWeight);
                            binding.etWeight.setSelection(maxLengthDouble1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Without a point, the limit is three digits, so "250" is accepted and "2500"
                    // is reverted.
                    if (text.length() > maxLength) {
                        try {
                            binding.etWeight.setText(previousWeight);
                            binding.etWeight.setSelection(maxLength);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // The centimetre field follows the same point-position limits as weight, but a point at
        // index 4 or later is not checked here. The cursor index is clamped with Math.min, so
        // setSelection stays in range without a try/catch.
        binding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousHeight = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.contains(".")) {
                    if (text.indexOf(".") == 1 || text.indexOf(".") == 0) {
                        if (text.length() > maxLength) {
                            binding.etHeight.setText(previousHeight);
                            // For example, "1.75" (length 4 with the point at index 1) goes back
                            // to "1.7", and the cursor is placed at min(3, 3) = 3.
                            binding.etHeight.setSelection(Math.min(maxLength, binding.etHeight.length()));
                        }
                    } else if (text.indexOf(".") == 2) {
                        if (text.length() > maxLengthDouble) {
                            binding.etHeight.setText(previousHeight);
                            binding.etHeight.setSelection(Math.min(maxLengthDouble, binding.etHeight.length()));
                        }
                    } else if (text.indexOf(".") == 3) {
                        if (text.length() > maxLengthDouble1) {
                            binding.etHeight.setText(previousHeight);
                            binding.etHeight.setSelection(Math.min(maxLengthDouble1, binding.etHeight.length()));
                        }
                    }
                } else {
                    // Whole centimetres are capped at three digits, such as "175".
                    if (text.length() > maxLength) {
                        binding.etHeight.setText(previousHeight);
                        binding.etHeight.setSelection(Math.min(maxLength, binding.etHeight.length()));
                    }
                }
            }
        });

        // The feet field allows two whole digits without a point, and one decimal digit when the
        // point is at index 0 to 2. A point further along is not limited by this watcher.
        binding.etHeightFt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousHeightFt = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.contains(".")) {
                    if (text.indexOf(".") == 1 || text.indexOf(".") == 0) {
                        if (text.length() > maxLength) {
                            binding.etHeightFt.setText(previousHeightFt);
                            binding.etHeightFt.setSelection(Math.min(maxLength, binding.etHeightFt.length()));
                        }
                    } else if (text.indexOf(".") == 2) {
                        if (text.length() > maxLengthDouble) {
                            binding.etHeightFt.setText(previousHeightFt);
                            binding.etHeightFt.setSelection(Math.min(maxLengthDouble, binding.etHeightFt.length()));
                        }
                    }
                } else {
                    // "5" and "12" are accepted, while "123" is reverted to the stored two-digit
                    // text.
                    if (text.length() > maxLengthFT) {
                        binding.etHeightFt.setText(previousHeightFt);
                        binding.etHeightFt.setSelection(Math.min(maxLengthFT, binding.etHeightFt.length()));
                    }
                }
            }
        });

        // The inch field uses the same rules as feet, with maxLengthOther as the whole-number cap.
        binding.etHeightInch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousHeightInch = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.contains(".")) {
                    if (text.indexOf(".") == 1 || text.indexOf(".") == 0) {
                        if (text.length() > maxLength) {
                            binding.etHeightInch.setText(previousHeightInch);
                            binding.etHeightInch.setSelection(Math.min(maxLength, binding.etHeightInch.length()));
                        }
                    } else if (text.indexOf(".") == 2) {
                        if (text.length() > maxLengthDouble) {
                            binding.etHeightInch.setText(previousHeightInch);
                            binding.etHeightInch.setSelection(Math.min(maxLengthDouble, binding.etHeightInch.length()));
                        }
                    }
                } else {
                    // Whole inches are capped at two digits, so "11" is accepted and "110" is
                    // reverted.
                    if (text.length() > maxLengthOther) {
                        binding.etHeightInch.setText(previousHeightInch);
                        binding.etHeightInch.setSelection(Math.min(maxLengthOther, binding.etHeightInch.length()));
                    }
                }
            }
        });

        // The flag is set outside this file and is cleared in startArc before each launch, so this
        // restore only happens when the flag is still set at the time the view is built.
        if (SharePrefUtils.getBoolean("from_in4", false)) {
            mGender = SharePrefUtils.getInt("mGender", 1);
            if (mGender == 0) {
                setBackground(FEMALE);
            } else {
                setBackground(MALE);
            }
            binding.numberAge.setValue(SharePrefUtils.getInt("age", 18));
            // setText runs the length watchers, so a saved value longer than the limits is
            // reverted to an empty string.
            binding.etWeight.setText(SharePrefUtils.getString("weight_value", ""));
            binding.etHeight.setText(SharePrefUtils.getString("height_value", ""));
            binding.etHeightFt.setText(SharePrefUtils.getString("height_value_ft", ""));
            binding.etHeightInch.setText(SharePrefUtils.getString("height_value_inch", ""));
            if (SharePrefUtils.getString("weight_key", KG).equals(KG)) {
                setBackgroundWeightHeight(KG, WEIGHT);
                setBackgroundWeightHeight(CM, HEIGHT);
            } else {
                setBackgroundWeightHeight(IBS, WEIGHT);
                setBackgroundWeightHeight(FT, HEIGHT);
            }
            // Applied after the unit toggle above, because setBackgroundWeightHeight also writes
            // isMetric; the saved value is the one kept.
            isMetric = SharePrefUtils.getBoolean("isMetric", true);
        }
    }


    @Override
    public void bindView() {
        // The guide goes through startArc too, so it can get an interstitial, and coming back with
        // RESULT_OK resets the form.
        binding.btnGuide.setOnClickListener(view -> startArc(new Intent(context, GuideActivity.class)));
        binding.mcvFemale.setOnClickListener(v -> setBackground(FEMALE));
        binding.mcvMale.setOnClickListener(v -> setBackground(MALE));
        // Each unit button switches weight and height together: kilograms go with centimetres and
        // pounds go with feet/inches, so isMetric always matches both fields.
        binding.tvKg.setOnClickListener(v -> {
            setBackgroundWeightHeight(KG, WEIGHT);
            setBackgroundWeightHeight(CM, HEIGHT);
        });
        binding.tvIbs.setOnClickListener(v -> {
            setBackgroundWeightHeight(IBS, WEIGHT);
            setBackgroundWeightHeight(FT, HEIGHT);
        });
        binding.tvCm.setOnClickListener(v -> {
            setBackgroundWeightHeight(KG, WEIGHT);
            setBackgroundWeightHeight(CM, HEIGHT);
        });
        binding.tvFt.setOnClickListener(v -> {
            setBackgroundWeightHeight(IBS, WEIGHT);
            setBackgroundWeightHeight(FT, HEIGHT);
        });
        // The formula is chosen by isMetric. Each branch first checks that the fields are not
        // empty, then rejects fields whose number is 0 (see numberOf), then computes BMI.
        // ResultActivity opens only if the BMI lands in range; otherwise a toast is shown and the
        // fields are cleared.
        binding.tvMathBMI.setOnClickListener(v -> {
            // The event is logged before validation, so invalid attempts are counted as well.
            FirebaseHelper.logEvent(context, "calculator_bmi_click");
            if (isMetric) {
                if (isTextMetric()) {
                    String age = String.valueOf(binding.numberAge.getValue());
                    String height = binding.etHeight.getText().toString().trim();
                    String weight = binding.etWeight.getText().toString().trim();
                    // numberOf turns unparsable text such as "." into 0, so the Double.parseDouble
                    // calls further down only ever see text that parses.
                    if (numberOf(height) == 0 && numberOf(weight) == 0) {
                        Toast.makeText(context, getString(R.string.The_entered_value_is_invalid_Please_enter_the_value_again), Toast.LENGTH_SHORT).show();
                        binding.etHeight.setText("");
                        binding.etWeight.setText("");
                        binding.etWeight.requestFocus();
                        binding.etHeight.clearFocus();
                    } else if (numberOf(height) == 0) {
                        Toast.makeText(context, getString(R.string.the_height_value_is_invalid_please_enter_again), Toast.LENGTH_SHORT).show();
                        binding.etHeight.setText("");
                        binding.etHeight.requestFocus();
                        binding.etWeight.clearFocus();
                    } else if (numberOf(weight) == 0) {
                        Toast.makeText(context, getString(R.string.the_weight_value_is_invalid_please_enter_again), Toast.LENGTH_SHORT).show();
                        binding.etWeight.setText("");
                        binding.etWeight.requestFocus();
                        binding.etHeight.clearFocus();
                    } else {
                        // BMI = kg / m², rounded to one decimal
                        double bmi = Math.round(Double.parseDouble(weight) / ((Double.parseDouble(height) / 100.0) * (Double.parseDouble(height) / 100.0)) * 10.0) / 10.0;
                        // For example, 70 kg at 175 cm gives 70 / (1.75 × 1.75) = 22.857, which
                        // becomes round(228.57) = 229 and then 22.9, so ResultActivity opens.
                        if (bmi >= 0 && bmi <= 50) {
                            Intent intent = new Intent(context, ResultActivity.class);
                            intent.putExtra("GENDER", mGender);
                            intent.putExtra("AGE", Double.parseDouble(age));
                            intent.putExtra("HEIGHT", Double.parseDouble(height));
                            intent.putExtra("WEIGHT", Double.parseDouble(weight));
                            if (isMetric) {
                                intent.putExtra("US_METRIC", "METRIC");
                            } else {
                                intent.putExtra("US_METRIC", "US");
                            }
                            startArc(intent);
                        } else {
                            Toast.makeText(context, getString(R.string.The_BMI_result_is_invalid_Please_enter_the_value_again), Toast.LENGTH_SHORT).show();
                            binding.etWeight.setText("");
                            binding.etHeight.setText("");
                            binding.etWeight.requestFocus();
                            binding.etHeight.clearFocus();
                        }
                    }
                }
            } else {
                if (isTextUs()) {
                    String age = String.valueOf(binding.numberAge.getValue());
                    // An empty feet or inch field counts as "0", so 5 ft with a blank inch field
                    // is treated as 5 ft 0 in; isTextUs has already made sure at least one of the
                    // two has text.
                    String height_ft = !binding.etHeightFt.getText().toString().trim().isEmpty() ? binding.etHeightFt.getText().toString().trim() : "0";
                    String height_inch = !binding.etHeightInch.getText().toString().trim().isEmpty() ? binding.etHeightInch.getText().toString().trim() : "0";
                    String weight = binding.etWeight.getText().toString().trim();
                    // Height is invalid only when feet and inches are both zero; zero in just one
                    // of them is allowed, as in 0 ft 60 in.
                    if (numberOf(height_ft) == 0 && numberOf(height_inch) == 0 && numberOf(weight) == 0) {
                        Toast.makeText(context, getResources().getString(R.string.The_entered_value_is_invalid_Please_enter_the_value_again), Toast.LENGTH_LONG).show();
                        binding.etHeightFt.setText("");
                        binding.etHeightInch.setText("");
                        binding.etWeight.setText("");
                        binding.etHeightFt.clearFocus();
                        binding.etHeightInch.clearFocus();
                        binding.etWeight.requestFocus();
                    } else if (numberOf(height_ft) == 0 && numberOf(height_inch) == 0) {
                        Toast.makeText(context, getResources().getString(R.string.the_height_value_is_invalid_please_enter_again), Toast.LENGTH_SHORT).show();
                        binding.etHeightFt.setText("");
                        binding.etHeightInch.setText("");
                        binding.etHeightFt.requestFocus();
                        binding.etHeightInch.clearFocus();
                        binding.etWeight.clearFocus();
                    } else if (numberOf(weight) == 0) {
                        Toast.makeText(context, getResources().getString(R.string.the_weight_value_is_invalid_please_enter_again), Toast.LENGTH_SHORT).show();
                        binding.etWeight.setText("");
                        binding.etHeightFt.clearFocus();
                        binding.etHeightInch.clearFocus();
                        binding.etWeight.requestFocus();
                    } else {
                        // total height in inches; BMI = 703 * lb / in²
                        double heightInches = numberOf(height_ft) * 12 + numberOf(height_inch);
                        // For example, 5 ft 9 in gives 69 in, and 150 lb gives 150 / 4761 × 703 =
                        // 22.149, which becomes round(221.49) = 221 and then 22.1. The lower bound
                        // here is 0.1, while the metric branch accepts 0.
                        double bmi = Math.round(Double.parseDouble(weight) / (heightInches * heightInches) * 703.0 * 10) / 10.0;
                        if (bmi >= 0.1 && bmi <= 50) {
                            Intent intent = new Intent(context, ResultActivity.class);
                            intent.putExtra("GENDER", mGender);
                            intent.putExtra("AGE", Double.parseDouble(age));
                            // Feet and inches are sent as separate numbers, unlike the metric
                            // branch, which sends a single HEIGHT value.
                            intent.putExtra("HEIGHT_FT", numberOf(height_ft));
                            intent.putExtra("HEIGHT_INCH", numberOf(height_inch));
                            intent.putExtra("WEIGHT", Double.parseDouble(weight));
                            intent.putExtra("US_METRIC", "US");
                            startArc(intent);
                        } else {
                            Toast.makeText(context, getResources().getString(R.string.The_BMI_result_is_invalid_Please_enter_the_value_again), Toast.LENGTH_LONG).show();
                            binding.etHeightFt.setText("");
                            binding.etHeightInch.setText("");
                            binding.etWeight.setText("");
                            binding.etHeightFt.clearFocus();
                            binding.etHeightInch.clearFocus();
                            binding.etWeight.requestFocus();
                        }
                    }
                }
            }
        });
    }

    private void startArc(Intent nextScreen) {
        // The restore flag is cleared before any screen is launched, so coming back does not
        // refill the fields from preferences.
        SharePrefUtils.putBoolean("from_in4", false);
        activity.runOnUiThread(() -> {
            // The interstitial is shown only when there is a network, the ad id list is not empty,
            // the shared ad exists and is ready, and both remote flags are on. Every other path
            // launches the next screen at once with the same slide transition.
            if (IsNetWork.haveNetworkConnection(context) && CommonAdsApi.listIDAdsInterAll.size() != 0) {
                if (CommonAdsApi.mInterAll != null) {
                    if (CommonAdsApi.mInterAll.isReady()) {
                        if (RemoteConfig.remote_inter_bmi && RemoteConfig.remote_show_inter_all) {
                            // Each callback still launches the next screen, so the user moves on
                            // whether the ad closes, fails to show or fails to load.
                            CommonAd.getInstance().forceShowInterstitial(context, CommonAdsApi.mInterAll, new CommonAdCallback() {
                                @Override
                                public void onAdClosed() {
                                    resultLauncher.launch(nextScreen);
                                    activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                                    // The shown ad is dropped from the static field before
                                    // loadInterAll, because loadInterAll only requests an ad when
                                    // that field is null.
                                    CommonAdsApi.mInterAll = null;
                                    loadInterAll();
                                }

                                @Override
                                public void onAdFailedToShow(ApAdError adError) {
                                    resultLauncher.launch(nextScreen);
                                    activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                                    CommonAdsApi.mInterAll = null;
                                    loadInterAll();
                                }

                                @Override
                                public void onAdFailedToLoad(ApAdError adError) {
                                    // This path leaves CommonAdsApi.mInterAll as it is and does
                                    // not request a new ad.
                                    resultLauncher.launch(nextScreen);
                                    activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                                }
                            }, true);
                        } else {
                            resultLauncher.launch(nextScreen);
                            activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                        }
                    } else {
                        resultLauncher.launch(nextScreen);
                        activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                    }
                } else {
                    resultLauncher.launch(nextScreen);
                    activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                }
            } else {
                resultLauncher.launch(nextScreen);
                activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
            }
        });
    }

    /**
     * The number in a weight or height field, so "00" and "0.0" count as 0. A lone "." passes the
     * length watchers but is no number, and counts as 0 too.
     */
    private double numberOf(String text) {
        try {
            // Leading and trailing blanks are fine here because every caller trims the text first.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isTextMetric() {
        String height = binding.etHeight.getText().toString().trim();
        String weight = binding.etWeight.getText().toString().trim();
        // Both fields are trimmed, so a field holding only spaces counts as empty. When both are
        // empty, one combined toast is shown instead of two separate ones.
        if (height.equals("") && weight.equals("")) {
            Toast.makeText(context, getString(R.string.please_enter_all_the_fields), Toast.LENGTH_SHORT).show();
            return false;
        } else if (height.equals("") || weight.equals("")) {
            if (height.equals("")) {
                Toast.makeText(context, getString(R.string.please_enter_your_height), Toast.LENGTH_SHORT).show();
                return false;
            } else {
                Toast.makeText(context, getString(R.string.please_enter_your_weight), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    public boolean isTextUs() {
        String heightFt = binding.etHeightFt.getText().toString().trim();
        String heightInch = binding.etHeightInch.getText().toString().trim();
        String weight = binding.etWeight.getText().toString().trim();
        // Height counts as given when either the feet or the inch field has text, so "5" ft with
        // blank inches passes. The calculate button then fills the blank with "0".
        if (heightFt.equals("") && heightInch.equals("") && weight.equals("")) {
            Toast.makeText(context, getResources().getString(R.string.please_enter_all_the_fields), Toast.LENGTH_SHORT).show();
            return false;
        } else if ((heightInch.equals("") && heightFt.equals("")) || weight.equals("")) {
            if (heightInch.equals("") && heightFt.equals("")) {
                Toast.makeText(context, getResources().getString(R.string.please_enter_your_height), Toast.LENGTH_SHORT).show();
                return false;
            } else {
                Toast.makeText(context, getResources().getString(R.string.please_enter_your_weight), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private void setBackground(String key) {
        // Both strokes are reset first, so exactly one card is outlined after each call.
        binding.mcvFemale.setStrokeWidth(0);
        binding.mcvMale.setStrokeWidth(0);
        if (key.equals(FEMALE)) {
            mGender = 0;
            binding.mcvFemale.setStrokeWidth(2);
        } else {
            mGender = 1;
            binding.mcvMale.setStrokeWidth(2);
        }
    }

    private void setBackgroundWeightHeight(String key, String type) {
        // Only the WEIGHT call changes isMetric and swaps the metric height field for the
        // feet/inch layout (llFt). The HEIGHT call below only restyles the cm/ft labels, so
        // callers make both calls to keep labels and inputs matching.
        if (type.equals(WEIGHT)) {
            binding.tvKg.setBackground(null);
            binding.tvIbs.setBackground(null);
            binding.tvKg.setTextColor(ContextCompat.getColor(context, R.color.black));
            binding.tvIbs.setTextColor(ContextCompat.getColor(context, R.color.black));
            // Hiding a field does not clear its text, so values typed in the other unit stay in
            // place and show up again when the user switches back.
            if (key.equals(KG)) {
                isMetric = true;
                binding.etHeight.setVisibility(View.VISIBLE);
                binding.llFt.setVisibility(View.GONE);
                binding.tvKg.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.tvKg.setBackground(ContextCompat.getDrawable(context, R.drawable.ripple_button_weight_height_sl_home));
            } else {
                isMetric = false;
                binding.etHeight.setVisibility(View.GONE);
                binding.llFt.setVisibility(View.VISIBLE);
                binding.tvIbs.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.tvIbs.setBackground(ContextCompat.getDrawable(context, R.drawable.ripple_button_weight_height_sl_home));
            }
        } else {
            // Any type other than WEIGHT lands here, and any key other than CM highlights the feet
            // label.
            binding.tvCm.setBackground(null);
            binding.tvFt.setBackground(null);
            binding.tvCm.setTextColor(ContextCompat.getColor(context, R.color.black));
            binding.tvFt.setTextColor(ContextCompat.getColor(context, R.color.black));
            if (key.equals(CM)) {
                binding.tvCm.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.tvCm.setBackground(ContextCompat.getDrawable(context, R.drawable.ripple_button_weight_height_sl_home));
            } else {
                binding.tvFt.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.tvFt.setBackground(ContextCompat.getDrawable(context, R.drawable.ripple_button_weight_height_sl_home));
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both are stored here because the listeners, the ad callbacks and the background threads
        // all use context and activity after the view is created.
        this.context = context;
        this.activity = requireActivity();
    }

    private void loadInterAll() {
        // The network check runs on a worker thread. The ad request is posted to the UI thread,
        // and its result is stored in the static field that startArc reads.
        new Thread(() -> {
            // Requesting only when mInterAll is null stops a second load from replacing an ad that
            // is loading or ready.
            if (IsNetWork.haveNetworkConnection(context) && CommonAdsApi.mInterAll == null && CommonAdsApi.listIDAdsInterAll.size() != 0
                    && RemoteConfig.remote_show_inter_all && RemoteConfig.remote_inter_bmi) {
                activity.runOnUiThread(() -> {
                    CommonAdsApi.mInterAll = CommonAd.getInstance().getInterstitialAds(context, CommonAdsApi.listIDAdsInterAll);
                });
            }
        }).start();
    }

    /**
     * Requests a native ad only when there is a network, native ids exist, the home flag is on and
     * CheckAds allows ads; otherwise the container is hidden. A loaded ad replaces whatever the
     * container holds, including the loading layout from reloadAds. The checks, the request and
     * every view change run on the UI thread, which alone may touch the views.
     */
    public void loadAds() {
        new Thread(() -> activity.runOnUiThread(() -> {
            try {
                if (IsNetWork.haveNetworkConnection(context) && CommonAdsApi.listIDAdsNativeAll.size() != 0 && RemoteConfig.remote_native_all_home && CheckAds.getInstance().isShowAds(context)) {
                    Admob.getInstance().loadNativeAd(context, CommonAdsApi.listIDAdsNativeAll, new AdCallback() {
                        @Override
                        public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                            binding.nativeHome.setVisibility(View.VISIBLE);
                            NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                                    .inflate(R.layout.layout_native_show_small_below, null);
                            // The container is cleared before the ad view is added, so repeated
                            // loads never stack more than one ad in it.
                            binding.nativeHome.removeAllViews();
                            binding.nativeHome.addView(adView);
                            Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                            CheckAds.checkAds(adView, "OT");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // On a failed load the container becomes empty but keeps its
                            // visibility.
                            binding.nativeHome.removeAllViews();
                        }
                    });
                } else {
                    // When any condition fails, GONE also frees the container's space, which
                    // visiAds does not do (it uses INVISIBLE).
                    binding.nativeHome.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.nativeHome.removeAllViews();
            }
        })).start();
    }

    private void reloadAds() {
        // Builds a placeholder frame with the loading layout inside, then calls loadAds, whose
        // success callback replaces the placeholder.
        binding.nativeHome.removeAllViews();
        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_radius));
        int resId = View.generateViewId();
        frameLayout.setId(resId);
        frameLayout.setLayoutParams(params);
        binding.nativeHome.addView(frameLayout);
        // The frame gets a generated id and is looked up through the activity, which works because
        // the frame is already added to nativeHome inside the fragment's attached view.
        FrameLayout layout = activity.findViewById(resId);
        // This background replaces the one set on the same frame a few lines above.
        layout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_radius_ads));
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_load_small_below, null, false);
        layout.addView(adView);
        // loadAds checks the ad conditions again; if they fail, it hides the container, and the
        // placeholder is never shown.
        loadAds();
    }

    @Override
    public void refreshAds() {
        // Called through MyFragmentInterface and uses the same path as the reset after a result,
        // so a placeholder appears before each new request.
        reloadAds();
    }

    public void hideAds(){
        binding.nativeHome.setVisibility(View.GONE);
    }

    public void visiAds(){
        // These checks match loadAds except that CheckAds is not consulted here, and the fallback
        // is INVISIBLE, so the container keeps its space.
        if (IsNetWork.haveNetworkConnection(context) && CommonAdsApi.listIDAdsNativeAll.size() != 0 && RemoteConfig.remote_native_all_home) {
            binding.nativeHome.setVisibility(View.VISIBLE);
        } else {
            binding.nativeHome.setVisibility(View.INVISIBLE);
        }
    }

    public void loadBanner(){
        // Only a MainActivity host can reload its banner; any other host makes this call do
        // nothing.
        if (requireActivity() instanceof MainActivity) {
            ((MainActivity) requireActivity()).reloadBanner();
        }
    }
}
