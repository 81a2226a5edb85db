package com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The ad-unit list that the splash fetches: a JSON array of AdsModel, read with GET BASE_URL +
 * "ads.json". Callbacks come on the main thread, where the splash posts its next step.
 */
public interface ApiService {
    /** The one setting for where the list lives: this machine. */
    String BASE_URL = "http://127.0.0.1:8080/";

    ApiService apiService = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build()
            .create(ApiService.class);

    @GET("ads.json")
    Call<List<AdsModel>> callAdsSplash();
}
