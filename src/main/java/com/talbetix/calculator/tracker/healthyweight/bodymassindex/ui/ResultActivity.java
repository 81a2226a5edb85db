/*
 * Shows the outcome of a body mass index calculation from the values passed in the launching
 * Intent, and lets the user save it as a history record. initView reads the extras, computes the
 * BMI in metric or US units and picks one of eight category levels. That one level then drives the
 * label text, the category list and the gauge. The saved record is built from the same fields in
 * two places, the Save button and the back dialog. Both write through MyDatabaseHelper before
 * returning to MainActivity. Every back action goes through the back dialog, which must be
 * answered by Save or Reset.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.sapp.admob.Admob;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.adapter.BMIAdapter;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.CustomType;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.Speedometer;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.database.MyDatabaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivityResultBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.DialogBackBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.DialogSuccessBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.MathBmi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.SaveBMI;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.SystemUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResultActivity extends BaseActivity<ActivityResultBinding> {

    private int mGender;
    /**
     * Raw inputs as received from the Intent: metric uses mHeight in centimetres, US uses
     * mHeightFt plus mHeightInch, and weight is kilograms or pounds to match. mBMI holds the
     * result rounded to one decimal.
     */
    private double mAge, mHeight, mHeightInch, mHeightFt, mWeight, mBMI;
    private List<MathBmi> mathBmiList;
    /**
     * Overwritten in initView by the US_METRIC extra; only the exact text METRIC selects the
     * metric path, and any other value is treated as US.
     */
    private String mType = "METRIC";
    /**
     * Unit code stored with a saved record, "0" for metric and "1" for US; it is set in initView
     * before any save can run.
     */
    String typeSave;

    @Override
    public ActivityResultBinding getBinding()        {
        return ActivityResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The new thread only posts the work back with runOnUiThread, so the network check and
        // banner loading run on the main thread. The banner row is shown only when a connection
        // exists, the ad unit id is non-empty and the remote flag is on; otherwise it is hidden.
        new Thread(() ->{
            runOnUiThread(()->{
                if (IsNetWork.haveNetworkConnection(ResultActivity.this)) {
                    if (!CommonAdsApi.banner_collap_result.isEmpty() && RemoteConfig.banner_collap_result) {
                        Admob.getInstance().loadCollapsibleBannerFloor(ResultActivity.this, CommonAdsApi.banner_collap_result,"bottom");
                        binding.rlBanner.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlBanner.setVisibility(View.GONE);
                    }
                }else{
                    binding.rlBanner.setVisibility(View.GONE);
                }
            });
        }).start();
        FirebaseHelper.logEvent(this,"result_view");
        // The category list must exist before the adapter is built further down.
        addList();
        Intent intent = getIntent();
        // Missing extras fall back to gender 1 and to zero for every measurement.
        mGender = intent.getIntExtra("GENDER", 1);
        mAge = intent.getDoubleExtra("AGE", 0);
        mHeight = intent.getDoubleExtra("HEIGHT", 0);
        mHeightInch = intent.getDoubleExtra("HEIGHT_INCH", 0);
        mHeightFt = intent.getDoubleExtra("HEIGHT_FT", 0);
        mWeight = intent.getDoubleExtra("WEIGHT", 0);
        mType = intent.getStringExtra("US_METRIC");

        // Gender 1 selects the male icon; any other value shows the female one.
        if (mGender == 1) {
            binding.ivGender.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_male_small));
        } else {
            binding.ivGender.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_female_small));
        }
        // Age is shown truncated to a whole number, so 30.7 becomes 30.
        binding.tvAge.setText(String.valueOf((int) mAge));
        // Category index from 0 to 7 into mathBmiList, chosen from the BMI below.
        int i;

        if (mType.equals("METRIC")) {
            typeSave ="0";
            // hasFraction decides whether 70.5 is shown as is or 70.0 is shown as 70.
            if (hasFraction(String.valueOf(mWeight))) {
                binding.tvWeight.setText(String.valueOf(mWeight));
                binding.tvTypeWeight.setText(getString(R.string.kg));
            } else {
                binding.tvWeight.setText(String.valueOf((int) mWeight));
                binding.tvTypeWeight.setText(getString(R.string.kg));
            }
            if (hasFraction(String.valueOf(mHeight))) {
                binding.tvHeight.setText(String.valueOf(mHeight));
                binding.tvTypeHeight.setText(getString(R.string.cm));
            } else {
                binding.tvHeight.setText(String.valueOf((int) mHeight));
                binding.tvTypeHeight.setText(getString(R.string.cm));
            }
            // Weight over height in metres squared, rounded to one decimal by scaling by 10,
            // rounding and dividing back. Example: 70 kg and 175 cm give 70 / 3.0625 = 22.857,
            // then 228.57 rounds to 229, so mBMI is 22.9.
            mBMI = Math.round((mWeight / ((mHeight / 100) * (mHeight / 100))) * 10) / 10.0;
        } else {
            typeSave ="1";
            if (hasFraction(String.valueOf(mWeight))) {
                binding.tvWeight.setText(String.valueOf(mWeight));
                binding.tvTypeWeight.setText(getString(R.string.lbs));
            } else {
                binding.tvWeight.setText(String.valueOf((int) mWeight));
                binding.tvTypeWeight.setText(getString(R.string.lbs));
            }
            // Decimals show when feet or inches have a fraction. The whole-number form has no
            // inch mark.
            if (hasFraction(String.valueOf(mHeightFt)) || hasFraction(String.valueOf(mHeightInch))) {
                binding.tvHeight.setText(mHeightFt + "\' " + mHeightInch + "\'\'");
                binding.tvTypeHeight.setText(getString(R.string.inch_and_ft));
            } else {
                binding.tvHeight.setText((int) mHeightFt + "\'" +" "+ (int) mHeightInch);
                binding.tvTypeHeight.setText(getString(R.string.inch_and_ft));
            }

            // Height in total inches, so 5 ft 9 in gives 69.
            double mHeightUS = (mHeightFt * 12) + mHeightInch;
            // The US formula uses the factor 703 with pounds and inches and is rounded the same
            // way: 154 lb at 69 in gives 154 / 4761 * 703 = 22.74, so mBMI is 22.7.
            mBMI = Math.round(((mWeight / (mHeightUS * mHeightUS)) * 703) * 10) / 10.0;
        }

        // Because mBMI has one decimal, the bands meet without gaps: 16.9 is the top of index 1
        // and 17.0 starts index 2. The level passed to changeTextColor is always the index plus
        // one. Example: 22.9 falls in 18.5 to 24.9, giving index 3 and level 4. Anything above
        // 39.9 reaches the last branch.
        if (mBMI < 16) {
            i = 0;
            changeTextColor(1);
        } else if (mBMI >= 16 && mBMI <= 16.9) {
            i = 1;
            changeTextColor(2);
        } else if (mBMI >= 17 && mBMI <= 18.4) {
            i = 2;
            changeTextColor(3);
        } else if (mBMI >= 18.5 && mBMI <= 24.9) {
            i = 3;
            changeTextColor(4);
        } else if (mBMI >= 25 && mBMI <= 29.9) {
            i = 4;
            changeTextColor(5);
        } else if (mBMI >= 30 && mBMI <= 34.9) {
            i = 5;
            changeTextColor(6);
        } else if (mBMI >= 35 && mBMI <= 39.9) {
            i = 6;
            changeTextColor(7);
        } else {
            i = 7;
            changeTextColor(8);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 1);
        binding.rvBMI.setLayoutManager(manager);
        binding.rvBMI.setHasFixedSize(true);

        // The adapter is given the chosen index along with the list view itself.
        BMIAdapter adapter = new BMIAdapter(mathBmiList, this, i, binding.rvBMI);
        binding.rvBMI.setAdapter(adapter);
        // Scrolls toward the row two places after the chosen index, so index 3 scrolls to position
        // 5.
        binding.rvBMI.smoothScrollToPosition(i + 2);

        binding.tvBmi.setText(String.valueOf(mBMI));

        // The value reaches the gauge through a static field on Speedometer, and it is assigned
        // before refresh() is called.
        Speedometer.mBMI = (float) mBMI;
        binding.bmi.refresh();
    }

    // True when the decimal part of the number text is not zero.
    private boolean hasFraction(String number) {
        // String.valueOf of a double gives text such as "70.5", and the part after the dot is
        // parsed as an integer. "5" gives 5 and returns true, while "70.0" gives 0 and returns
        // false.
        String[] parts = number.split("\\.");
    // The input must contain a dot with digits after it, because an empty string makes
    // Integer.parseInt throw NumberFormatException.
    int  decimalPart = Integer.parseInt(parts.length>1?parts[1]:"");
    if (decimalPart==0){
        return false;
    }
    else {
        return true;
    }

}

    @Override
    public void bindView() {
        // The back arrow opens the same dialog as the system back action.
        binding.ivBack.setOnClickListener(view -> {
            showDialogBack();
        });
        // Each tap inserts a new history row and then shows the success dialog; nothing here
        // checks for an earlier save of the same result.
        binding.tvSave.setOnClickListener(view ->{
            FirebaseHelper.logEvent(this,"result_save_click");
            Date mdate = new Date();
            // Stored as day/month/year text with two-digit day and month, using the device's
            // default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String strDate = sdf.format(mdate);
            MyDatabaseHelper db = new MyDatabaseHelper(ResultActivity.this);
            SaveBMI saveBMI = new SaveBMI();
            saveBMI.setmBmi(String.valueOf(mBMI));
            saveBMI.setmDate(strDate);
            // Gender and age are saved as text, and age is truncated the same way as its display.
            saveBMI.setmGender(String.valueOf(mGender));
            saveBMI.setmAge(String.valueOf((int)mAge));
            // typeSave is set here, and the branch below writes the same "0" or "1" again.
            saveBMI.setmType(typeSave);
            if (mType.equals("METRIC")){
                // Weight and height are saved in the same text form shown on screen, except for
                // whole-number US heights.
                if (hasFraction(String.valueOf(mWeight))){
                    saveBMI.setmWeight(String.valueOf(mWeight));

                }else {
                    saveBMI.setmWeight(String.valueOf((int)mWeight));
                }
                if (hasFraction(String.valueOf(mHeight))){
                    saveBMI.setmHeight(String.valueOf(mHeight));

                }else {
                    saveBMI.setmHeight(String.valueOf((int)mHeight));
                }
                saveBMI.setmType("0");
            }else {
                if (hasFraction(String.valueOf(mWeight))){
                    saveBMI.setmWeight(String.valueOf(mWeight));
                }else {
                    saveBMI.setmWeight(String.valueOf((int)mWeight));
                }
                // Decimals are kept when feet or inches have a fraction. For example, 5.0 ft and
                // 9.5 in is saved as "5.0' 9.5''".
                if (hasFraction(String.valueOf(mHeightFt)) || hasFraction(String.valueOf(mHeightInch))){
                    saveBMI.setmHeight(mHeightFt + "\' " + mHeightInch + "\'\'");
                }else {
                    // Whole-number US heights are saved with two spaces and an inch mark, so 5 ft
                    // 9 in becomes "5'  9''", unlike the on-screen form.
                    saveBMI.setmHeight((int)mHeightFt+ "\'" + "  " + (int) mHeightInch + "\'\'");
                }
                saveBMI.setmType("1");
            }

            // The record is written before the dialog appears, so dismissing the dialog does not
            // undo the save.
            db.addNote(saveBMI);


            showDialog();
        });
    }

    /**
     * Fills the category label and advice text for a level from 1 to 8; any other value is handled
     * as level 8. Only level 4 shows the ivNormal image.
     */
    public void changeTextColor(int i) {
        String mText = "";
        String mContent = "";
        ForegroundColorSpan mForegroundColorSpan;

        if (i == 1) {
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history01));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_01));
            mText = getResources().getString(R.string.title01);
            mContent = getResources().getString(R.string.content01);
            mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_01));
        } else if (i == 2) {
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history02));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_02));
            mText = getResources().getString(R.string.title02);
            mContent = getResources().getString(R.string.content02);
            mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_02));
        } else if (i == 3) {
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history03));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_03));
            mText = getResources().getString(R.string.title03);
            mContent = getResources().getString(R.string.content03);
            mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_03));
        } else if (i == 4) {
            binding.ivNormal.setVisibility(View.VISIBLE);
            binding.tvType.setText(getString(R.string.history04));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.color_041));
            mText = getResources().getString(R.string.title04);
            mContent = getResources().getString(R.string.content04);
            mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_04));
        } else if (i == 5) {
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history05));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_05));
            mText = getResources().getString(R.string.title05);
            mContent = getResources().getString(R.string.content05);
            mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_05));
        } else if (i == 6) {
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history06));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_06));
            mText = getResources().getString(R.string.title06);
            mContent = getResources().getString(R.string.content06);
            mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_06));
        } else if (i == 7) {
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history07));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_07));
            mText = getResources().getString(R.string.title07);
            mContent = getResources().getString(R.string.content07);
            mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_07));
        } else {
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history08));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_08));
            mText = getResources().getString(R.string.title08);
            mContent = getResources().getString(R.string.content08);
            mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_08));
        }
        // The content string is located inside the title string, and only that substring gets the
        // medium font and the level colour. Each title must contain its content text, because
        // indexOf returns -1 otherwise and setSpan rejects a negative start.
        SpannableString mSpannableString = new SpannableString(mText);
        final int startindex = mText.indexOf(mContent);
        final int endindex = startindex + mContent.length();
        Typeface roboto_medium = ResourcesCompat.getFont(this, R.font.roboto_500);

        mSpannableString.setSpan(new CustomType(roboto_medium), startindex, endindex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(mForegroundColorSpan, startindex, endindex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(mSpannableString);
    }

    /**
     * Success dialog shown after a save from the Save button; it fills the screen on a transparent
     * background and ignores touches outside it. OK returns to MainActivity with the BMI extra set
     * to YES and closes this screen.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);

        DialogSuccessBinding binding = DialogSuccessBinding.inflate(getLayoutInflater());
        SystemUtil.setLocale(this);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);

        binding.tvOk.setOnClickListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("BMI", "YES");
            startActivity(intent);
            finish();
        });

        dialog.show();
    }


    /**
     * Shown on every back action; setCancelable(false) blocks the back key and outside touches, so
     * the dialog closes only through Save or Reset.
     */
    public void showDialogBack() {
        final Dialog dialog = new Dialog(this);

        DialogBackBinding binding = DialogBackBinding.inflate(getLayoutInflater());
        SystemUtil.setLocale(this);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Builds and stores the record the same way as the Save button, then opens MainActivity
        // with BMI set to YES, shows a short success toast and closes this screen. Any change to
        // the saved fields must be made in both places.
        binding.tvSave.setOnClickListener(view -> {
            Date mdate = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String strDate = sdf.format(mdate);
            MyDatabaseHelper db = new MyDatabaseHelper(ResultActivity.this);
            SaveBMI saveBMI = new SaveBMI();
            saveBMI.setmBmi(String.valueOf(mBMI));
            saveBMI.setmDate(strDate);
            saveBMI.setmGender(String.valueOf(mGender));
            saveBMI.setmAge(String.valueOf((int)mAge));
            saveBMI.setmType(typeSave);
            if (mType.equals("METRIC")){
                if (hasFraction(String.valueOf(mWeight))){
                    saveBMI.setmWeight(String.valueOf(mWeight));

                }else {
                    saveBMI.setmWeight(String.valueOf((int)mWeight));
                }
                if (hasFraction(String.valueOf(mHeight))){
                    saveBMI.setmHeight(String.valueOf(mHeight));

                }else {
                    saveBMI.setmHeight(String.valueOf((int)mHeight));
                }
                saveBMI.setmType("0");
            }else {
                if (hasFraction(String.valueOf(mWeight))){
                    saveBMI.setmWeight(String.valueOf(mWeight));
                }else {
                    saveBMI.setmWeight(String.valueOf((int)mWeight));
                }
                if (hasFraction(String.valueOf(mHeightFt)) || hasFraction(String.valueOf(mHeightInch))){
                    saveBMI.setmHeight(mHeightFt + "\' " + mHeightInch + "\'\'");
                }else {
                    saveBMI.setmHeight((int)mHeightFt+ "\'" + "  " + (int) mHeightInch + "\'\'");
                }
                saveBMI.setmType("1");
            }

            db.addNote(saveBMI);


            Intent intent = new Intent(ResultActivity.this, MainActivity.class);
            intent.putExtra("BMI", "YES");
            startActivity(intent);

            dialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.successfully), Toast.LENGTH_SHORT).show();
            finish();
        });

        // Leaves without saving and reports RESULT_OK to the screen that started this one.
        binding.tvReset.setOnClickListener(view ->{
            dialog.dismiss();
            setResult(RESULT_OK);
            finishThisActivity();
        });

        dialog.show();
    }

    /**
     * Eight category rows, where each row's position is the index chosen in initView, so the order
     * and count here must match the bands there.
     */
    private void addList() {
        mathBmiList = new ArrayList<>();
        mathBmiList.add(new MathBmi(R.drawable.bg_rouder_01, R.drawable.ic_result1, getString(R.string.result1), getString(R.string.Number1)));
        mathBmiList.add(new MathBmi(R.drawable.bg_rouder_02, R.drawable.ic_result2, getString(R.string.result2), getString(R.string.Number2)));
        mathBmiList.add(new MathBmi(R.drawable.bg_rouder_03, R.drawable.ic_result3, getString(R.string.result3), getString(R.string.Number3)));
        mathBmiList.add(new MathBmi(R.drawable.bg_rouder_04, R.drawable.ic_result4, getString(R.string.result4), getString(R.string.Number4)));
        mathBmiList.add(new MathBmi(R.drawable.bg_rouder_05, R.drawable.ic_result5, getString(R.string.result5), getString(R.string.Number5)));
        mathBmiList.add(new MathBmi(R.drawable.bg_rouder_06, R.drawable.ic_result6, getString(R.string.result6), getString(R.string.Number6)));
        mathBmiList.add(new MathBmi(R.drawable.bg_rouder_07, R.drawable.ic_result7, getString(R.string.result7), getString(R.string.Number7)));
        mathBmiList.add(new MathBmi(R.drawable.bg_rouder_08, R.drawable.ic_result8, getString(R.string.result8), getString(R.string.Number8)));
    }



    /**
     * System back shows the same confirmation dialog instead of closing the screen directly.
     */
    @Override
    public void onBack() {
        showDialogBack();
    }
}
