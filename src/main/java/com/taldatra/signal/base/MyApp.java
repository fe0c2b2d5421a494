/*
 * Application class that starts shared services and keeps persisted settings. onCreate sets the
 * static instance, initializes MainUtil, opens the preferences file, starts analytics, both ad
 * SDKs and crash reporting, and then opens the greenDAO database named "speed". Each getter/setter
 * pair handles one preference key: the setter updates the field and saves it, and the getter
 * always re-reads the file and overwrites the field, so the field is only a copy. The static
 * instance and preferences are set in onCreate, so accessors can be used only after that.
 */
package com.taldatra.signal.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.multidex.MultiDex;

import com.taldatra.signal.ad.TTAdManagerHolder;
import com.taldatra.signal.speed.db.DaoMaster;
import com.taldatra.signal.speed.db.DaoSession;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.MainUtil;
import com.qq.e.comm.managers.GDTADManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MyApp extends SuperApplication {
    /**
     * Null until onCreate runs; getInstances returns this field.
     */
    public static MyApp instances;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private DaoMaster.DevOpenHelper mHelper;
    /**
     * Static and assigned in onCreate; every accessor below depends on it being set.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * These fields only mirror the stored values; each getter replaces the field with what is
     * saved, so changing a field directly has no effect.
     */
    private long lastRunTime;
    private boolean isShowPrivate;
    private int speedType;
    private int speedUnit;           //速度单位
    private String speedDay;
    private String addDay;           //每日福利
    private String token;
    private String userName;
    private String getSignDay;       //每日签到
    private String getSpeedDay;      //每日网速
    private String getAddDay;        //每日福利
    private int lv;
    private String deviceId;
    private String lastSpeedData1;
    private String lastSpeedData2;
    private String lastShopData;
    private String lastSignData;
    private String lastInsertData1;
    private String lastInsertData2;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that any code called later in onCreate can already use getInstances.
        instances = this;
        MultiDex.install(this);
        MainUtil.getInstance().init(instances);
        // Private mode file named by Constants.SYSTEM_INIT_FILE_NAME.
        sharedPreferences = mContext.getSharedPreferences(Constants.SYSTEM_INIT_FILE_NAME, Context.MODE_PRIVATE);
        LogUtil.setDebug(true);

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        /*穿山甲*/
        TTAdManagerHolder.init(this, Constants.CSJ_APP_ID);

        /*腾讯广告*/
        GDTADManager.getInstance().initWith(this, Constants.GDT_APP_ID);

        // The last argument is Bugly's debug flag, here turned off.
        CrashReport.initCrashReport(getApplicationContext(), Constants.BUGLY_ID, false);
        // The database opens last, so getDaoSession and getDb return null until onCreate has
        // finished.
        setDatabase();
    }

    public static MyApp getInstances() {
        return instances;
    }

    @Override
    protected void onAppExit() {

    }

    private void setDatabase() {
        // greenDAO's DevOpenHelper drops and recreates every table when the schema version
        // changes, so stored records do not survive a schema upgrade.
        mHelper = new DaoMaster.DevOpenHelper(this, "speed", null);
        // Opens the database, creating it if needed, on the calling thread.
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        // A single session is created here and shared by every caller of getDaoSession.
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public long getLastRunTime() {
        // Defaults to 0 when nothing is saved; BaseActivity.onResume treats 0 as nothing to check.
        return lastRunTime = sharedPreferences.getLong("lastRunTime", 0);
    }

    public void setLastRunTime(long lastRunTime) {
        this.lastRunTime = lastRunTime;
        // apply() writes to disk in the background, but the stored value is updated in memory
        // right away, so the next getter already sees it.
        sharedPreferences.edit().putLong("lastRunTime", this.lastRunTime).apply();
    }

    public boolean isShowPrivate() {
        // Defaults to true until setShowPrivate(false) is saved.
        return isShowPrivate = sharedPreferences.getBoolean("isShowPrivate", true);
    }

    public void setShowPrivate(boolean showPrivate) {
        isShowPrivate = showPrivate;
        sharedPreferences.edit().putBoolean("isShowPrivate", this.isShowPrivate).apply();
    }

    public int getSpeedType() {
        // Default 0 when nothing is saved; getSpeedUnit defaults to 1 instead.
        return speedType = sharedPreferences.getInt("speedType", 0);
    }

    public void setSpeedType(int speedType) {
        this.speedType = speedType;
        sharedPreferences.edit().putInt("speedType", this.speedType).apply();
    }

    public int getSpeedUnit() {
        return speedUnit = sharedPreferences.getInt("speedUnit", 1);
    }

    public void setSpeedUnit(int speedUnit) {
        this.speedUnit = speedUnit;
        sharedPreferences.edit().putInt("speedUnit", this.speedUnit).apply();
    }

    public String getSpeedDay() {
        return speedDay = sharedPreferences.getString("speedDay", "");
    }

    public void setSpeedDay(String speedDay) {
        this.speedDay = speedDay;
        sharedPreferences.edit().putString("speedDay", this.speedDay).apply();
    }

    public String getAddDay() {
        return addDay = sharedPreferences.getString("addDay", "");
    }

    public void setAddDay(String addDay) {
        this.addDay = addDay;
        sharedPreferences.edit().putString("addDay", this.addDay).apply();
    }

    public String getToken() {
        return token = sharedPreferences.getString("token", "");
    }

    public void setToken(String token) {
        this.token = token;
        sharedPreferences.edit().putString("token", this.token).apply();
    }

    public String getUserName() {
        // Falls back to a placeholder name when no user name has been saved.
        return userName = sharedPreferences.getString("userName", "未登录");
    }

    public void setUserName(String userName) {
        this.userName = userName;
        sharedPreferences.edit().putString("userName", this.userName).apply();
    }

    public String getGetSignDay() {
        return getSignDay = sharedPreferences.getString("getSignDay", "");
    }

    public void setGetSignDay(String day) {
        this.getSignDay = day;
        sharedPreferences.edit().putString("getSignDay", this.getSignDay).apply();
    }

    public String getGetSpeedDay() {
        return getSpeedDay = sharedPreferences.getString("getSpeedDay", "");
    }

    public void setGetSpeedDay(String day) {
        this.getSpeedDay = day;
        sharedPreferences.edit().putString("getSpeedDay", this.getSpeedDay).apply();
    }

    public String getGetAddDay() {
        return getAddDay = sharedPreferences.getString("getAddDay", "");
    }

    public void setGetAddDay(String day) {
        this.getAddDay = day;
        sharedPreferences.edit().putString("getAddDay", this.getAddDay).apply();
    }

    public int getLv() {
        // Level defaults to 1 when nothing is saved.
        return lv = sharedPreferences.getInt("lv", 1);
    }

    public void setLv(int lv) {
        this.lv = lv;
        sharedPreferences.edit().putInt("lv", this.lv).apply();
    }

    public String getLastSpeedData1() {
        return lastSpeedData1 = sharedPreferences.getString("lastSpeedData1", "");
    }

    public void setLastSpeedData1(String attr) {
        this.lastSpeedData1 = attr;
        sharedPreferences.edit().putString("lastSpeedData1", this.lastSpeedData1).apply();
    }

    public String getLastSpeedData2() {
        return lastSpeedData2 = sharedPreferences.getString("lastSpeedData2", "");
    }

    public void setLastSpeedData2(String attr) {
        this.lastSpeedData2 = attr;
        sharedPreferences.edit().putString("lastSpeedData2", this.lastSpeedData2).apply();
    }

    public String getLastShopData() {
        return lastShopData = sharedPreferences.getString("lastShopData", "");
    }

    public void setLastShopData(String attr) {
        this.lastShopData = attr;
        sharedPreferences.edit().putString("lastShopData", this.lastShopData).apply();
    }

    public String getLastSignData() {
        return lastSignData = sharedPreferences.getString("lastSignData", "");
    }

    public void setLastSignData(String attr) {
        this.lastSignData = attr;
        sharedPreferences.edit().putString("lastSignData", this.lastSignData).apply();
    }

    public String getLastInsertData1() {
        return lastInsertData1 = sharedPreferences.getString("lastInsertData1", "");
    }

    public void setLastInsertData1(String attr) {
        this.lastInsertData1 = attr;
        sharedPreferences.edit().putString("lastInsertData1", this.lastInsertData1).apply();
    }

    public String getLastInsertData2() {
        return lastInsertData2 = sharedPreferences.getString("lastInsertData2", "");
    }

    public void setLastInsertData2(String attr) {
        this.lastInsertData2 = attr;
        sharedPreferences.edit().putString("lastInsertData2", this.lastInsertData2).apply();
    }

    public String getSavedDeviceId() {
        // Reads the "deviceId" key and returns "" when it is missing.
        return deviceId = sharedPreferences.getString("deviceId", "");
    }

    public void setDeviceId(String str) {
        this.deviceId = str;
        sharedPreferences.edit().putString("deviceId", this.deviceId).apply();
    }

}
