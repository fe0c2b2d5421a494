/*
 * Holds app-wide values in one place: service base URLs, the preferences file name, storage
 * directory names, ids passed to the ad and crash SDKs, and key strings for intents and
 * preferences. It also holds two mutable static fields that describe the current Wi-Fi connection
 * and are shared across screens.
 */
package com.taldatra.signal.base;

import com.taldatra.signal.wifi.model.WiFiDetail;

public class Constants {

    /**
     * Kept only in memory: both fields reset when the process ends and are not saved.
     */
    public static boolean isConnect;
    public static WiFiDetail connectWifi;

    public static final String BASE_URL_AD = "https://ad-admin.example/";
    public static final String BASE_URL = "https://app.example/";
    public static final String BASE_URL_IP = "http://pv.sohu.com/";

    /**
     * Name of the private SharedPreferences file that MyApp opens in onCreate and that every MyApp
     * accessor reads from.
     */
    public static final String SYSTEM_INIT_FILE_NAME = "com.taldatra.wifi";
    public static final String APK_DIR = "apk";
    public static final String IMAGE_DIR = "image";
    public static final String IMAGE_CACHE_DIR = "image_cache";
    public static final String IMAGE_COMPRESS_DIR = "image_compress";
    public static final String WEB_CACHE_DIR = "web_cache";
    public static final String FILE_DIR = "file";
    public static final String PDF_DIR = "pdf";

    /**
     * Passed to the Pangle (CSJ) and Tencent (GDT) ad SDKs and to Bugly crash reporting during
     * MyApp.onCreate.
     */
    public static final String GDT_APP_ID = "YOUR_GDT_APP_ID";
    public static final String CSJ_APP_ID = "YOUR_CSJ_APP_ID";
    public static final String SPLASH_ID = "YOUR_SPLASH_ID";

    public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";

    /**
     * DATA is the extra key BaseActivity uses when it reopens SplashActivity. MyApp's preference
     * accessors use their own literal keys, not these constants.
     */
    public static final String TOKEN = "token";
    public static final String LAST_RUN_TIME = "last_run_time";
    public static final String LAST_SHOW_AD_TIME = "last_show_ad_time";
    public static final String SHOW_PRIVATE = "show_private";
    public static final String IS_VIP = "is_vip";
    public static final String KEY = "key";
    public static final String DATA = "data";
    public static final String ID = "id";
    public static final String DEVICE_ID = "device_id";

    public static final String BANNER_ID = "";
    public static final String VIDEO_ID = "YOUR_VIDEO_ID";
    public static final String INSERT_ID = "YOUR_INSERT_ID";

    public static final String REWARD_VIDEO_ID = "";

    public static final String INFO_ID_1 = "";
    public static final String INFO_ID_2 = "";
}
