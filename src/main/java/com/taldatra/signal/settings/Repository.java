/*
 * Gives Settings access to the app's default SharedPreferences. The getters return the given
 * default when a key is absent, and save writes a string with apply, which updates memory at once
 * and the disk in the background. The preferences are looked up from the stored Context on each
 * call.
 */
package com.taldatra.signal.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The default SharedPreferences, where the settings page keeps its values.
 */
public class Repository {
    private final Context context;

    public Repository(Context context) {
        this.context = context;
    }

    String getString(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }

    boolean getBoolean(String key, boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    void save(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
