/*
 * Displays one BMI result passed in through Intent extras: the gender icon, age, height and weight
 * with unit labels, the BMI number on a gauge, a band label with a coloured description, and an
 * eight-row band list scrolled near the matching row. initView reads the extras and maps the BMI
 * to a band index pos, with type = pos + 1. changeTextColor uses type to fill the label and
 * description, and BMIAdapter receives pos along with the list built by addList. A banner ad
 * appears only when the network, the ad id list and a remote flag all allow it.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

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
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ActivityResultBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.MathBmi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends BaseActivity<ActivityResultBinding> {
    /**
     * Eight bands in ascending BMI order, built by addList; list index 0 to 7 is the same pos that
     * initView computes.
     */
    private List<MathBmi> mathBmiList;


    @Override
    public ActivityResultBinding getBinding() {
        return ActivityResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        FirebaseHelper.logEvent(this,"history_detail_click");
        // The thread only posts back to the UI thread, so the banner check and load run on the
        // main thread after initView has finished the rest of its work.
        new Thread(() -> runOnUiThread(() -> {
            // The banner is loaded and shown only with a network connection, at least one banner
            // id and the remote banner flag set; otherwise it is hidden.
            if (IsNetWork.haveNetworkConnection(this)&&CommonAdsApi.listIDAdsBanner.size()!=0 && RemoteConfig.remote_banner) {
                Admob.getInstance().loadBannerFloor(this, CommonAdsApi.listIDAdsBanner);
                findViewById(R.id.banner).setVisibility(View.VISIBLE);
            }
            else {
                findViewById(R.id.banner).setVisibility(View.GONE);
            }
        })).start();

        // Must run before the adapter is created below, since the adapter is handed mathBmiList.
        addList();

        Intent intent = getIntent();
        // Missing extras fall back to GENDER 1, AGE 0 and BMI 0; a missing BMI then lands in the
        // lowest band (type 1, pos 0). HEIGHT, WEIGHT and US_METRIC stay null when absent.
        int gender = intent.getIntExtra("GENDER", 1);
        int age = intent.getIntExtra("AGE", 0);
        String height = intent.getStringExtra("HEIGHT");
        String weight = intent.getStringExtra("WEIGHT");
        String typeTemp = intent.getStringExtra("US_METRIC");
        int pos=0;
        double bmi = intent.getDoubleExtra("BMI", 0);
        // The save control is hidden, unclickable and disabled, so this screen only displays the
        // values it was passed.
        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvSave.setClickable(false);
        binding.tvSave.setEnabled(false);
        binding.tvNameActivity.setText(getString(R.string.detail));
        // Only the exact text "0" selects cm and kg; any other value, including null, selects
        // inch/ft and lbs.
        if (typeTemp != null && typeTemp.equals("0")) {
            binding.tvTypeHeight.setText(getString(R.string.cm));
            binding.tvTypeWeight.setText(getString(R.string.kg));

        } else {
            binding.tvTypeHeight.setText(getString(R.string.inch_and_ft));
            binding.tvTypeWeight.setText(getString(R.string.lbs));

        }
        // 1 selects the male icon; every other value shows the female icon.
        if (gender == 1) {
            binding.ivGender.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_male_small));
        }
        else {
            binding.ivGender.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_female_small));
        }
        binding.tvAge.setText(String.valueOf(age));
        binding.tvWeight.setText(weight);
        binding.tvHeight.setText(height);

        // The branches are tested in order and each sets both type and pos = type - 1; for example
        // 22.0 matches 18.5 to 24.9, giving type 4 and pos 3, and 42.0 reaches the else branch
        // with type 8 and pos 7.
        if (bmi  < 16){
            changeTextColor(1);
            pos=0;
        }
        else if (bmi >= 16  && bmi <=16.9){
            changeTextColor(2);
            pos=1;
        }
        else if (bmi >= 17 && bmi <=18.4 ) {
            changeTextColor(3);
            pos=2;
        }
        else if (bmi >= 18.5 && bmi <=24.9 ) {
            changeTextColor(4);
            pos=3;
        }
        else if (bmi >= 25 && bmi <=29.9 ) {
            changeTextColor(5);
            pos=4;
        }
        else if (bmi >= 30 && bmi <=34.9 ) {
            changeTextColor(6);
            pos=5;
        }
        else if (bmi >= 35 && bmi <=39.9 ) {
            changeTextColor(7);
            pos=6;
        }
        else{
            changeTextColor(8);
            pos=7;
        }

        // One column, so the grid lays the bands out as a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.rvBMI.setLayoutManager(layoutManager);
        binding.rvBMI.setHasFixedSize(true);
        // BMIAdapter receives the band list, the matching index and the RecyclerView itself.
        BMIAdapter bmiAdapter = new BMIAdapter(mathBmiList, this ,pos,binding.rvBMI);
        binding.rvBMI.setAdapter(bmiAdapter);
        // Scrolls toward the row two past the matching band; for pos 3 the target is position 5.
        binding.rvBMI.smoothScrollToPosition(pos+2);
        // Shows the raw double text, unrounded, so 22.0 displays as "22.0".
        binding.tvBmi.setText(String.valueOf(bmi));
        // mBMI is a static field, so its value is shared by every Speedometer; it is assigned
        // before binding.bmi.refresh() is called.
        Speedometer.mBMI= (float) bmi;
        binding.bmi.refresh();

    }

    /**
     * Uses type 1 to 7 to pick that band's label, colour, title and highlighted content strings,
     * and sends any other value to the band 8 branch. Only type 4 shows ivNormal. The content
     * string is then styled inside the title with a roboto_500 font span and the band's colour.
     */
    public void changeTextColor(int type) {
        String title;
        String content;
        ForegroundColorSpan colorSpan ;
        if (type==1){
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history01));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_01));
            title = getResources().getString(R.string.title01);
            content=getResources().getString(R.string.content01);
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_01));
        }
        else if (type==2){
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history02));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_02));
            title = getResources().getString(R.string.title02);
            content=getResources().getString(R.string.content02);
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_02));
        }
        else if (type==3){
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history03));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_03));

            title = getResources().getString(R.string.title03);
            content=getResources().getString(R.string.content03);
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_03));
        }
        else if (type==4){
            binding.ivNormal.setVisibility(View.VISIBLE);
            binding.tvType.setText(getString(R.string.history04));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.color_041));

            title = getResources().getString(R.string.title04);
            content=getResources().getString(R.string.content04);
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_04));
        }
        else if (type==5){
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history05));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_05));
            title = getResources().getString(R.string.title05);
            content=getResources().getString(R.string.content05);
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_05));
        }
        else if (type==6){
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history06));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_06));
            title = getResources().getString(R.string.title06);
            content=getResources().getString(R.string.content06);
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_06));
        }
        else if (type==7){
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history07));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_07));
            title = getResources().getString(R.string.title07);
            content=getResources().getString(R.string.content07);
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_07));
        }
        else {
            binding.ivNormal.setVisibility(View.GONE);
            binding.tvType.setText(getString(R.string.history08));
            binding.tvType.setTextColor(ContextCompat.getColor(this, R.color.background_color_08));
            title = getResources().getString(R.string.title08);
            content=getResources().getString(R.string.content08);
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_08));

        }
        SpannableString str = new SpannableString(title);
        // title must contain content as a substring; otherwise indexOf returns -1 and setSpan,
        // given a negative start, throws an exception.
        int beginIndex = title.indexOf(content);
        int endIndex = beginIndex + content.length();
        // The font is wrapped in CustomType so it can be applied as a span over just the content
        // range.
        Typeface typeface = ResourcesCompat.getFont(this, R.font.roboto_500);
        CustomType typefaceFont = new CustomType(typeface);

        // Both spans cover the same range, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge from taking on the style.
        str.setSpan(typefaceFont, beginIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(colorSpan, beginIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(str);
    }


    /**
     * Rows 1 to 8 pair each bg_rouder background and ic_result icon with its result label and
     * range text; the order must match the pos values from initView.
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
    @Override
    public void bindView() {
        // The back icon takes the same path as onBack, so both finish with RESULT_OK.
        binding.ivBack.setOnClickListener(view -> onBack());
    }

    @Override
    public void onBack() {
        // The result is set before finishing, so the starting activity receives RESULT_OK.
        setResult(RESULT_OK);
        finishThisActivity();
    }
}
