package com.talbetix.calculator.tracker.healthyweight.bodymassindex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.CommonAdsApi;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds.RemoteConfig;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.R;
import com.talbetix.calculator.tracker.healthyweight.bodymassindex.util.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

/**
 * Adapter for the intro pages: every item shows one drawable from images, and the page at position
 * 2 can show a native ad over it instead.
 */
public class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.SlideViewHolder> {
    private Context context;
    private Activity activity;
    private OnClickItem onClickItem;
    private List<Integer> images;
    /**
     * isLoadAds becomes true once an ad attempt finishes, whether it loaded, failed or threw, so
     * later binds of page 2 to the same holder keep the view already in its container.
     */
    private boolean isCheckAds, isLoadAds = false;
    /** The container of the holder that page 2 last requested its ad into. */
    private RelativeLayout adsContainer;

    public interface  OnClickItem{
        void onClickItem();
    }

    public SlideAdapter(Context context,Activity activity,  List<Integer> images,boolean isCheckAds, OnClickItem onClickItem) {
        this.context = context;
        this.activity=activity;
        this.images = images;
        this.isCheckAds = isCheckAds;
        this.onClickItem = onClickItem;
    }

    public void setList( List<Integer> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public SlideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.intro_slide_layout, parent, false);
        return new SlideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SlideViewHolder holder, int position) {
        holder.img.setBackgroundResource(images.get(position));
        // If any ad condition fails, every page shows only its image and the close button is
        // hidden, but it still calls the callback.
        if (!IsNetWork.haveNetworkConnection(context) || CommonAdsApi.native_intro_full.isEmpty() || !RemoteConfig.native_intro_full || !CheckAds.getInstance().isShowAds(context)) {
            holder.rlAds.setVisibility(View.GONE);
            holder.ivClose.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.ivClose.setOnClickListener(view -> onClickItem.onClickItem());
            return;
        }
        // The third slide shows a native ad instead of the image
        if (position == 2 ) {
            holder.rlAds.setVisibility(View.VISIBLE);
            holder.ivClose.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            // The flag turns true only when an attempt ends, so rebinding page 2 while a request
            // is still running starts another request. A recycled holder other than the one that
            // holds the ad has an empty container, so it asks for an ad of its own.
            if (!isLoadAds || holder.rlAds != adsContainer) {
                reloadAds(holder.rlAds);
            }
        } else {
            // Holders are recycled, so other pages must reset all three views; a holder that
            // showed the ad may be reused for an image page.
            holder.rlAds.setVisibility(View.GONE);
            holder.ivClose.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
        }


        holder.ivClose.setOnClickListener(view -> onClickItem.onClickItem());
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class SlideViewHolder extends RecyclerView.ViewHolder {
        ImageView img, ivClose;
        RelativeLayout rlAds;

        public SlideViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.im_LogoSlide);
            ivClose = itemView.findViewById(R.id.ivClose);
            rlAds = itemView.findViewById(R.id.nativeTemplate);
        }
    }

    /**
     * Clears the container and shows a bordered placeholder from layout_native_load_full; a
     * successful load later replaces the whole placeholder, and a failed one removes it.
     */
    private void reloadAds(RelativeLayout relativeLayout) {
        adsContainer = relativeLayout;
        relativeLayout.removeAllViews();

        FrameLayout frameLayout =new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_radius));
        frameLayout.setLayoutParams(layoutParams);
        relativeLayout.addView(frameLayout);

        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_load_full, null, false);
        frameLayout.addView(adView);
        loadAds(relativeLayout);
    }

    private void loadAds(RelativeLayout rlAds) {
        // The conditions are checked again on a worker thread, and every view change and write to
        // isLoadAds is posted back through runOnUiThread.
        new Thread(() -> {
            try {
                if (!IsNetWork.haveNetworkConnection(context) || CommonAdsApi.native_intro_full.isEmpty() || !RemoteConfig.native_intro_full || !CheckAds.getInstance().isShowAds(context)) {
                    activity.runOnUiThread(()-> {
                        rlAds.removeAllViews();
                        rlAds.setVisibility(View.INVISIBLE);
                        isLoadAds = true;
                    });
                } else {
                    Admob.getInstance().loadNativeAd(context, CommonAdsApi.native_intro_full, new AdCallback() {
                        @Override
                        public void onUnifiedNativeAdLoaded(@NonNull NativeAd nativeAd) {
                            activity.runOnUiThread(() -> {
                                // The loaded ad goes into a new view from layout_native_show_full,
                                // which replaces the placeholder before it is populated.
                                NativeAdView adView  = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_show_full, null);
                                rlAds.removeAllViews();
                                rlAds.addView(adView);
                                Admob.getInstance().populateUnifiedNativeAdView(nativeAd,adView );
                                CheckAds.checkAds(adView,"IN");
                                isLoadAds = true;
                            });


                        }

                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                            activity.runOnUiThread(()->{
                                // INVISIBLE, not GONE, so the container keeps its space on the
                                // page. The placeholder goes, so a later bind of page 2 that
                                // shows the container again shows no stale loading layout.
                                rlAds.removeAllViews();
                                rlAds.setVisibility(View.INVISIBLE);
                                isLoadAds = true;
                            });

                        }
                    });
                }

            } catch (Exception e){
                e.printStackTrace();
                // Any exception is handled like a failed load, so page 2 does not keep the
                // placeholder.
                activity.runOnUiThread(()->{
                    rlAds.removeAllViews();
                    rlAds.setVisibility(View.INVISIBLE);
                    isLoadAds = true;
                });

            }
        }).start();
    }
}
