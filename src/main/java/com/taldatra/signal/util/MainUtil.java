/*
 * Wraps one SharedPreferences file in a process-wide singleton. init must run with a Context
 * before any get or put, because the preferences field stays null until then. Reads return fixed
 * defaults for absent keys, and writes are applied in the background.
 */
package com.taldatra.signal.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldatra.signal.base.Constants;

/**
 * Key-value store on the same preferences file as MyApp (Constants.SYSTEM_INIT_FILE_NAME), so a
 * "token" put here is the one MyApp and BaseActivity read.
 */
public class MainUtil {
    private static final MainUtil INSTANCE = new MainUtil();
    private SharedPreferences preferences;

    public static MainUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences(Constants.SYSTEM_INIT_FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key comes back as "" rather than null.
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk later, so a getString
        // right after this already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
