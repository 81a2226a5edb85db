package com.talbetix.calculator.tracker.healthyweight.bodymassindex;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.talbetix.calculator.tracker.healthyweight.bodymassindex";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "appRelease";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "1.0.7";
  public static final java.lang.Boolean build_debug = false;

  // AdMob ad unit ids
  public static final String banner = "YOUR_BANNER_AD_UNIT_ID";

  public static final String banner_collap_home = "YOUR_BANNER_COLLAP_HOME_AD_UNIT_ID";

  public static final String banner_collap_result = "YOUR_BANNER_COLLAP_RESULT_AD_UNIT_ID";

  public static final String banner_splash = "YOUR_BANNER_SPLASH_AD_UNIT_ID";

  public static final String inter_all = "YOUR_INTER_ALL_AD_UNIT_ID";

  public static final String inter_back = "YOUR_INTER_BACK_AD_UNIT_ID";

  public static final String inter_intro = "YOUR_INTER_INTRO_AD_UNIT_ID";

  public static final String inter_permission = "YOUR_INTER_PERMISSION_AD_UNIT_ID";

  public static final String inter_splash = "YOUR_INTER_SPLASH_AD_UNIT_ID";

  public static final String native_all = "YOUR_NATIVE_ALL_AD_UNIT_ID";

  public static final String native_history = "YOUR_NATIVE_HISTORY_AD_UNIT_ID";

  public static final String native_infor = "YOUR_NATIVE_INFOR_AD_UNIT_ID";

  public static final String native_intro = "YOUR_NATIVE_INTRO_AD_UNIT_ID";

  public static final String native_intro_full = "YOUR_NATIVE_INTRO_FULL_AD_UNIT_ID";

  public static final String native_language = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";

  public static final String native_permission = "YOUR_NATIVE_PERMISSION_AD_UNIT_ID";

  public static final String open_resume = "YOUR_OPEN_RESUME_AD_UNIT_ID";

  public static final String open_splash = "YOUR_OPEN_SPLASH_AD_UNIT_ID";

  public static final String reward_watch_video = "YOUR_REWARD_WATCH_VIDEO_AD_UNIT_ID";
}
