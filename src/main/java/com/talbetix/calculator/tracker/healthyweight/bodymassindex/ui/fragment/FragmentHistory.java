/*
 * Lists saved BMI records newest first and opens a detail screen for a tapped record, sometimes
 * showing an interstitial ad first. initView reads every record from the database and reverses the
 * list. It then inserts a blank row at position 1, or adds two sample rows when nothing is saved,
 * and gives the list to HistoryAdapter. The click callback turns the row's strings into intent
 * extras and passes the intent to startArc. startArc checks the network, the shared CommonAdsApi
 * ad state and two RemoteConfig flags, then launches through resultLauncher. loadInterAll refills
 * the shared interstitial so a later tap can show it.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApAdError;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.adapter.HistoryAdapter;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseFragment;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.database.MyDatabaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.FragmentHistoryBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.interfaces.MyFragmentInterface;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.SaveBMI;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.DetailActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.ui.MainActivity;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;

import java.util.Collections;
import java.util.List;

public class FragmentHistory extends BaseFragment<FragmentHistoryBinding> implements MyFragmentInterface {

    /**
     * context and activity are assigned in onAttach, so every method here relies on the fragment
     * already being attached.
     */
    private Context context;
    MyDatabaseHelper dbHelper;
    private Activity activity;
    private List<SaveBMI> listBMI;
    HistoryAdapter adapter;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. On RESULT_OK it redraws row 1, the inserted blank row, and
     * asks MainActivity to reload its banner.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {

                    adapter.notifyItemChanged(1);
                    loadBanner();
                }
            });


    @Override
    public FragmentHistoryBinding setBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Starts the ad preload before the list is built, so an interstitial may already be ready
        // by the time the user taps a record.
        loadInterAll();
        SaveBMI it;
        this.dbHelper = new MyDatabaseHelper(context);

        this.listBMI = dbHelper.getAllNotes();
        // Reversing puts the last record returned by getAllNotes at the top of the list.
        Collections.reverse(listBMI);
        // With no saved records, two rows are added. The first is a sample whose age and date hold
        // the sample string, which the click handler checks to refuse opening it. The second is a
        // mostly empty row that sits at position 1.
        if (listBMI.size() == 0) {
            it = new SaveBMI();
            it.setmAge(getResources().getString(R.string.sample));
            it.setmDate(getResources().getString(R.string.sample));
            it.setmGender("1");
            it.setmBmi("18.9");
            it.setmHeight("175");
            it.setmWeight("58");
            it.setmType("0");
            listBMI.add(it);

            it = new SaveBMI();
            it.setmAge("");
            it.setmDate("");
            it.setmGender("");
            it.setmBmi("16.9");
            it.setmHeight("");
            it.setmWeight("");
            it.setmType("0");
            listBMI.add(it);
        } else {
            // Keeps a blank row with id -1 at position 1. With one record, appending places it at
            // index 1. With more records it is inserted at index 1, so [C, B, A] becomes [C,
            // blank, B, A].
            if (listBMI.size() == 1) {
                listBMI.add(new SaveBMI(-1L, "", "", "", "", "", "", ""));
            } else {
                listBMI.add(1, new SaveBMI(-1L, "", "", "", "", "", "", ""));
            }

        }

        // A grid with one column lays rows out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        binding.rvHistory.setLayoutManager(gridLayoutManager);
        binding.rvHistory.setHasFixedSize(true);

        // The position received here indexes listBMI directly, because the adapter was built on
        // this same list, including the inserted blank row.
        adapter = new HistoryAdapter(listBMI, activity, position -> {

            FirebaseHelper.logEvent(context, "history_record_click");
            String strBMI = listBMI.get(position).getmBmi();
            String strAge = listBMI.get(position).getmAge();
            String strWeight = listBMI.get(position).getmWeight();
            String strHeight = listBMI.get(position).getmHeight();
            String strGender = listBMI.get(position).getmGender();
            String strType = listBMI.get(position).getmType();
            // Sample rows are recognised by their age equalling the sample string; they show a
            // toast and stop before any parsing.
            if (strAge.equals(getString(R.string.sample))) {
                Toast.makeText(context, getString(R.string.this_is_a_sample_record_this_record_cannot_be_selected), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(requireContext(), DetailActivity.class);
            // Gender, age and BMI are parsed from the stored strings into int and double extras,
            // while height, weight and the unit type are passed on as strings.
            intent.putExtra("GENDER", Integer.parseInt(strGender));
            intent.putExtra("AGE", Integer.parseInt(strAge));
            intent.putExtra("HEIGHT", strHeight);
            intent.putExtra("WEIGHT", strWeight);
            intent.putExtra("US_METRIC", strType);
            intent.putExtra("BMI", Double.parseDouble(strBMI));
            startArc(intent);
        }, position -> {

        });
        binding.rvHistory.setAdapter(adapter);

    }

    @Override
    public void bindView() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
    }


    /**
     * Every branch ends by launching the intent through resultLauncher with the slide-in
     * animation. Only when the network is up, the ad ID list is non-empty, the shared interstitial
     * exists and is ready, and both remote flags are on does it show the ad first and launch from
     * the ad callback.
     */
    private void startArc(Intent intent) {
        activity.runOnUiThread(() -> {
            if (IsNetWork.haveNetworkConnection(context) && CommonAdsApi.listIDAdsInterAll.size() != 0) {
                if (CommonAdsApi.mInterAll != null) {
                    if (CommonAdsApi.mInterAll.isReady()) {
                        if (RemoteConfig.remote_inter_history) {
                            if (RemoteConfig.remote_show_inter_all) {
                                // When the ad is closed or fails to show, the shared ad is cleared
                                // and a new one requested. When the callback reports a load
                                // failure, navigation still happens but the shared ad is left as
                                // it is.
                                CommonAd.getInstance().forceShowInterstitial(context, CommonAdsApi.mInterAll, new CommonAdCallback() {
                                    @Override
                                    public void onAdClosed() {
                                        resultLauncher.launch(intent);
                                        activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                                        CommonAdsApi.mInterAll = null;
                                        loadInterAll();
                                    }

                                    @Override
                                    public void onAdFailedToShow(ApAdError adError) {
                                        resultLauncher.launch(intent);
                                        activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                                        CommonAdsApi.mInterAll = null;
                                        loadInterAll();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(ApAdError adError) {
                                        resultLauncher.launch(intent);
                                        activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                                    }
                                }, true);
                            } else {
                                resultLauncher.launch(intent);
                                activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                            }

                        } else {
                            resultLauncher.launch(intent);
                            activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                        }

                    } else {
                        resultLauncher.launch(intent);
                        activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                    }
                } else {
                    resultLauncher.launch(intent);
                    activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
                }

            } else {
                resultLauncher.launch(intent);
                activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
            }
        });
    }

    /**
     * Checks the network on a background thread, then assigns the shared ad on the UI thread. It
     * does nothing when an ad is already held, the ID list is empty, or either remote flag is off.
     */
    private void loadInterAll() {
        new Thread(() -> {
            if (IsNetWork.haveNetworkConnection(context) && CommonAdsApi.mInterAll == null && CommonAdsApi.listIDAdsInterAll.size() != 0 && RemoteConfig.remote_show_inter_all && RemoteConfig.remote_inter_history) {
                activity.runOnUiThread(() -> CommonAdsApi.mInterAll = CommonAd.getInstance().getInterstitialAds(context, CommonAdsApi.listIDAdsInterAll));
            }
        }).start();
    }

    /**
     * Redraws only row 1, and does nothing if called before initView has created the adapter.
     */
    @Override
    public void refreshAds() {
        if (adapter != null) {
            adapter.notifyItemChanged(1);
        }
    }

    /**
     * Only a MainActivity host has a banner to reload; any other host activity is ignored.
     */
    public void loadBanner(){
        if (requireActivity() instanceof MainActivity) {
            ((MainActivity) requireActivity()).reloadBanner();
        }
    }

}
