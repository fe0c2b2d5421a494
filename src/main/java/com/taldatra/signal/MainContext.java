package com.taldatra.signal;

import com.taldatra.signal.settings.Settings;

/**
 * What the running MainActivity shares with the parts that have no context of their own.
 */
public enum MainContext {
    INSTANCE;

    private Settings settings;
    private MainActivity mainActivity;

    public Settings getSettings() {
        return settings;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    void initialize(MainActivity mainActivity, Settings settings) {
        this.mainActivity = mainActivity;
        this.settings = settings;
    }
}
