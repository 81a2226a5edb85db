/*
 * Shows saved BMI records in a RecyclerView with a native ad row fixed at position 1, and lets the
 * user open or delete a record. getItemViewType makes index 1 an AdsViewHolder and every other
 * index an ItemViewHolder, so whatever entry sits at index 1 is shown as the ad, not as a record.
 * showItem formats a record and wires its clicks to the two callback interfaces. Deleting goes
 * through a confirmation dialog that calls OnClickItemDelete, rearranges the list so the ad slot
 * stays at index 1, and removes the row through MyDatabaseHelper. showAds inserts a loading
 * layout, and loadAds replaces it off the main thread.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.base.BaseDialog;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.database.MyDatabaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.DialogDeleteBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ItemAdsBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.databinding.ItemHistoryBinding;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.model.SaveBMI;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.FirebaseHelper;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns this for position 1, and onCreateViewHolder maps any type other than
     * VIEW_TYPE_ITEM to the ad row.
     */
    public static final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_ITEM = 0;
    private final Activity mContext;
    private final List<SaveBMI> itemLists;
    OnClickItemSave onClickItemSave;
    OnClickItemDelete onClickItemDelete;


    public HistoryAdapter(List<SaveBMI> itemLists, Activity activity, OnClickItemSave onClickItemSave, OnClickItemDelete onClickItemDelete) {
        this.itemLists = itemLists;
        this.mContext = activity;
        this.onClickItemSave = onClickItemSave;
        this.onClickItemDelete = onClickItemDelete;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            ItemHistoryBinding binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new ItemViewHolder(binding);
        } else {
            ItemAdsBinding binding = ItemAdsBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new AdsViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ItemViewHolder) {
            showItem((ItemViewHolder) holder, position);
        } else if (holder instanceof AdsViewHolder) {
            showAds((AdsViewHolder) holder, position);
        }
    }

    private void showAds(AdsViewHolder holder, int position) {
        // The container is cleared first because the holder may be recycled, and each bind adds a
        // fresh frame.
        holder.binding.nativeHistory.removeAllViews();
        FrameLayout frameLayout = new FrameLayout(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        frameLayout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.border_radius));
        // A generated ID lets the frame be found again through itemView.findViewById right after
        // it is added.
        int frameLayoutId = View.generateViewId();
        frameLayout.setId(frameLayoutId);
        frameLayout.setLayoutParams(params);

        holder.binding.nativeHistory.addView(frameLayout);

        FrameLayout ad_frame = holder.itemView.findViewById(frameLayoutId);
        ad_frame.setBackground(ContextCompat.getDrawable(mContext,R.drawable.border_radius_ads));
        // This loading layout stays until loadAds swaps in the loaded ad, or empties or hides the
        // container.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(mContext).inflate(R.layout.layout_native_load_small_below, null, false);
        ad_frame.addView(adView);

        loadAds(holder);
    }

    private void showItem(ItemViewHolder holder, int position) {
        SaveBMI listBmi = itemLists.get(position);

        String weight = listBmi.getmWeight();
        String height = listBmi.getmHeight();

        // Gender "1" shows male, and any other value shows female.
        if (listBmi.getmGender().equals("1")) {
            holder.binding.tvGender.setText(mContext.getString(R.string.male));
            holder.binding.ivGender.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_male_small));
        } else {
            holder.binding.tvGender.setText(mContext.getString(R.string.female));
            holder.binding.ivGender.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_female_small));
        }

        // Unit type "0" shows the cm and kg labels, and any other value shows the inch/ft and lbs
        // labels.
        if (listBmi.getmType().equals("0")) {
            holder.binding.tvTypeHeight.setText(mContext.getString(R.string.cm));
            holder.binding.tvTypeWeight.setText(mContext.getString(R.string.kg));
        } else {
            holder.binding.tvTypeHeight.setText(mContext.getString(R.string.inch_and_ft));
            holder.binding.tvTypeWeight.setText(mContext.getString(R.string.lbs));
        }

        // The BMI is stored as text, and Double.parseDouble throws NumberFormatException for a
        // value that is not a number.
        double bmi = Double.parseDouble(listBmi.getmBmi());


        // Eight bands choose a label from history01 to history08 and a color from
        // background_color_01 to _08. For example, 22.3 fails the first three checks and lands in
        // the fourth band, history04. Values above 39.9 reach the last branch.
        if (bmi < 16) {
            holder.binding.tvType.setText(mContext.getString(R.string.history01));
            holder.binding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.background_color_01));
        } else if (bmi >= 16 && bmi <= 16.9) {
            holder.binding.tvType.setText(mContext.getString(R.string.history02));
            holder.binding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.background_color_02));
        } else if (bmi >= 17 && bmi <= 18.4) {
            holder.binding.tvType.setText(mContext.getString(R.string.history03));
            holder.binding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.background_color_03));
        } else if (bmi >= 18.5 && bmi <= 24.9) {
            holder.binding.tvType.setText(mContext.getString(R.string.history04));
            holder.binding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.background_color_04));
        } else if (bmi >= 25 && bmi <= 29.9) {
            holder.binding.tvType.setText(mContext.getString(R.string.history05));
            holder.binding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.background_color_05));
        } else if (bmi >= 30 && bmi <= 34.9) {
            holder.binding.tvType.setText(mContext.getString(R.string.history06));
            holder.binding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.background_color_06));
        } else if (bmi >= 35 && bmi <= 39.9) {
            holder.binding.tvType.setText(mContext.getString(R.string.history07));
            holder.binding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.background_color_07));
        } else {
            holder.binding.tvType.setText(mContext.getString(R.string.history08));
            holder.binding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.background_color_08));
        }

        String date = listBmi.getmDate();

        // The sample record stores the sample string as its date and is shown as it is. Any other
        // date is split on "/" into day, month and year; a month part of "3", for example, goes
        // through getMonth to the month03 text, giving "day month, year".
        if (!date.equals(mContext.getString(R.string.sample))) {
            String[] parts = date.split("/");
            String day = parts[0];
            String month = parts[1];
            String year = parts[2];
            String formattedDate = day + " " + getMonth(Integer.parseInt(month)) + ", " + year;
            holder.binding.tvDate.setText(formattedDate);
        } else {
            holder.binding.tvDate.setText(date);
        }

        holder.binding.tvBMI.setText(listBmi.getmBmi());
        holder.binding.tvWeight.setText(weight);
        holder.binding.tvHeight.setText(height);
        holder.binding.tvAge.setText(listBmi.getmAge());


        holder.binding.ivDelete.setOnClickListener(view -> {
            // A record whose age equals the sample string is the built-in sample, so a toast
            // refuses the delete instead of opening a dialog.
            if ((listBmi.getmAge()).equals(mContext.getString(R.string.sample))) {
                Toast.makeText(mContext, mContext.getString(R.string.this_is_a_sample_record_this_record_cannot_be_deleted), Toast.LENGTH_SHORT).show();
            } else {
                new BaseDialog<DialogDeleteBinding>(mContext, false) {
                    @Override
                    protected DialogDeleteBinding setBinding() {
                        // The window fills the screen with a transparent background, so anything
                        // visible comes from the inflated dialog layout.
                        Objects.requireNonNull(getWindow()).setGravity(Gravity.CENTER);
                        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        return DialogDeleteBinding.inflate(getLayoutInflater());
                    }

                    @Override
                    protected void initView() {

                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    protected void bindView() {
                        binding.tvCancel.setOnClickListener(v -> dismiss());


                        binding.tvDelete.setOnClickListener(v -> {
                            FirebaseHelper.logEvent(mContext, "history_delete_click");

                            // The callback runs before the list and the database change, so it
                            // still sees the old list and the original position.
                            onClickItemDelete.onClickItem(position);

                            MyDatabaseHelper myDatabaseHelper = new MyDatabaseHelper(mContext);

                            // The database row is deleted by the record's stored id, not by its
                            // list position.
                            int id = (int) listBmi.getId();

                            // Size 2 means the deleted record at index 0 plus the ad entry at
                            // index 1. Deleting it resets the list to a sample record and a
                            // placeholder, so one row and the ad slot remain.
                            if (itemLists.size() == 2) {
                                itemLists.clear();
                                SaveBMI sample = new SaveBMI();
                                sample.setmAge(mContext.getResources().getString(R.string.sample));
                                sample.setmDate(mContext.getResources().getString(R.string.sample));
                                sample.setmGender("1");
                                sample.setmBmi("18.9");
                                sample.setmHeight("175");
                                sample.setmWeight("58");
                                sample.setmType("0");
                                itemLists.add(sample);

                                // Only the placeholder's position matters: showAds binds index 1,
                                // so none of its field values are ever displayed.
                                SaveBMI placeholder = new SaveBMI();
                                placeholder.setmAge("");
                                placeholder.setmDate("");
                                placeholder.setmGender("");
                                placeholder.setmBmi("16.9");
                                placeholder.setmHeight("");
                                placeholder.setmWeight("");
                                placeholder.setmType("0");
                                itemLists.add(placeholder);

                            } else {
                                // Removing an index after 1 leaves the ad entry at index 1
                                // untouched.
                                if (position != 0) {
                                    itemLists.remove(position);
                                } else {
                                    // Removing index 0 shifts the ad entry to index 0, so the code
                                    // moves it back. [A, ad, B] becomes [ad, B], which is reversed
                                    // to [B, ad]. [A, ad, B, C] becomes [ad, B, C], then [B, ad,
                                    // C].
                                    itemLists.remove(position);
                                    if (itemLists.size() <= 2) {
                                        Collections.reverse(itemLists);
                                    } else {
                                        SaveBMI selectItem = itemLists.get(0);
                                        itemLists.remove(0);
                                        itemLists.add(1, selectItem);
                                    }
                                }


                            }
                            // This runs after a reset to the sample too; the sample and
                            // placeholder entries are created only in the list and never inserted
                            // into the database.
                            myDatabaseHelper.deleteNote(id);

                            // A full refresh is needed because every position after the deleted
                            // one changes, and old click listeners hold bind-time positions that
                            // only a rebind replaces.
                            notifyDataSetChanged();
                            dismiss();
                        });
                    }
                }.show();
            }
        });

        // Opening a record passes the bind-time position to OnClickItemSave.
        holder.binding.clItem.setOnClickListener(v -> onClickItemSave.onClickItem(position));
    }

    @Override
    public int getItemCount() {
        return itemLists != null ? itemLists.size() : 0;
    }


    /**
     * Maps month numbers to the month01 to month12 strings. 12 and any value outside 1 to 11 share
     * the last case, so 0 or 13 also give month12.
     */
    private String getMonth(int month) {
        String monthName;
        switch (month) {
            case 1:
                monthName = mContext.getString(R.string.month01);
                break;
            case 2:
                monthName = mContext.getString(R.string.month02);
                break;
            case 3:
                monthName = mContext.getString(R.string.month03);
                break;
            case 4:
                monthName = mContext.getString(R.string.month04);
                break;
            case 5:
                monthName = mContext.getString(R.string.month05);
                break;
            case 6:
                monthName = mContext.getString(R.string.month06);
                break;
            case 7:
                monthName = mContext.getString(R.string.month07);
                break;
            case 8:
                monthName = mContext.getString(R.string.month08);
                break;
            case 9:
                monthName = mContext.getString(R.string.month09);
                break;
            case 10:
                monthName = mContext.getString(R.string.month10);
                break;
            case 11:
                monthName = mContext.getString(R.string.month11);
                break;
            case 12:
            default:
                monthName = mContext.getString(R.string.month12);
                break;
        }
        return monthName;
    }

    /**
     * Both callbacks receive the adapter position captured when the row was bound.
     */
    public interface OnClickItemSave {
        void onClickItem(int position);
    }

    public interface OnClickItemDelete {
        void onClickItem(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only index 1 is an ad row, whatever the list size, so a list with a single entry has no
        // ad row.
        if (position == 1) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Runs the checks on a new background thread and posts every view change back with
     * runOnUiThread, because views may only be touched on the UI thread.
     */
    public void loadAds(AdsViewHolder adsViewHolder) {
        new Thread(() -> {
            try {
                // All four conditions must hold: a network connection, at least one native history
                // ad ID, the remote_native_history flag, and CheckAds allowing ads. If any fails,
                // the container is hidden.
                if (IsNetWork.haveNetworkConnection(mContext) && CommonAdsApi.listIDAdsNativeHistory.size() != 0 && RemoteConfig.remote_native_history && CheckAds.getInstance().isShowAds(mContext)) {
                    Admob.getInstance().loadNativeAd(mContext, CommonAdsApi.listIDAdsNativeHistory, new AdCallback() {
                        @Override
                        public void onUnifiedNativeAdLoaded(NativeAd nativeAd) {
                            mContext.runOnUiThread(() -> {
                                adsViewHolder.binding.nativeHistory.setVisibility(View.VISIBLE);
                                // On success the loading layout is replaced by the show layout and
                                // filled with the ad, and then CheckAds.checkAds runs on that view
                                // with "OT".
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(mContext).inflate(R.layout.layout_native_show_small_below, null);
                                adsViewHolder.binding.nativeHistory.removeAllViews();
                                adsViewHolder.binding.nativeHistory.addView(adView);
                                Admob.getInstance().populateUnifiedNativeAdView(nativeAd, adView);
                                CheckAds.checkAds(adView, "OT");
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // On failure the container is emptied, but its visibility is left as
                            // it was, unlike the hidden state of the else branch.
                            mContext.runOnUiThread(() -> {
                                adsViewHolder.binding.nativeHistory.removeAllViews();
                            });
                        }
                    });
                } else {
                    mContext.runOnUiThread(() -> {
                        adsViewHolder.binding.nativeHistory.setVisibility(View.GONE);
                    });
                }
            } catch (Exception e) {
                // Any exception thrown while starting the load also empties the container on the
                // UI thread.
                e.printStackTrace();

                mContext.runOnUiThread(() -> {
                    adsViewHolder.binding.nativeHistory.removeAllViews();
                });
            }
        }).start();
    }


    /**
     * Keeps the row binding so that bind code reaches the views without findViewById.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryBinding binding;

        public ItemViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the ad row binding so that showAds and loadAds can reach the nativeHistory container.
     */
    public static class AdsViewHolder extends RecyclerView.ViewHolder {
        ItemAdsBinding binding;

        public AdsViewHolder(@NonNull ItemAdsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
