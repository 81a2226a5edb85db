/*
 * Keeps process-wide, mutable lists of ad unit ID strings, one list for each ad placement, plus
 * one shared interstitial slot. Every field is public static, so any class can fill or read them
 * without an instance. HistoryAdapter.loadAds, for example, reads listIDAdsNativeHistory and skips
 * loading when that list is empty.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex.CallApiAds;

import com.ads.sapp.ads.wrapper.ApInterstitialAd;

import java.util.ArrayList;

public class CommonAdsApi {
    public static ArrayList<String> listIDAdsInterAll = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeAll = new ArrayList<>();
    public static ArrayList<String> listIDAdsBanner = new ArrayList<>();

    public static ArrayList<String> listIDAdsInterSplash = new ArrayList<>();
    public static ArrayList<String> listIDAdsOpenSplash = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeLanguage = new ArrayList<>();

    public static ArrayList<String> listIDAdsInterIntro = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeIntro = new ArrayList<>();

    public static ArrayList<String> listIDAdsInterPermission = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativePermission = new ArrayList<>();

    public static ArrayList<String> listIDAdsNativeHistory = new ArrayList<>();

    /**
     * These lists have the same names as the boolean flags in RemoteConfig, but the two sets are
     * separate fields and share no values.
     */
    public static ArrayList<String> banner_splash = new ArrayList<>();
    public static ArrayList<String> native_intro_full = new ArrayList<>();
    public static ArrayList<String> native_infor = new ArrayList<>();
    public static ArrayList<String> banner_collap_home = new ArrayList<>();
    public static ArrayList<String> banner_collap_result = new ArrayList<>();
    public static ArrayList<String> inter_back = new ArrayList<>();
    public static ArrayList<String> reward_watch_video = new ArrayList<>();
    /**
     * Starts as null, so any code that reads it must check for null before showing an ad.
     */
    public static ApInterstitialAd mInterAll = null;
    public static ArrayList<String> listDriveID = new ArrayList<>();

}
