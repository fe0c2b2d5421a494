package com.taldatra.signal.settings;

/**
 * Settings used on Android P, which lets an app in the foreground scan 4 times in 2 minutes.
 */
public class SettingsAndroidP extends Settings {
    private static final int THROTTLED_SCAN_INTERVAL = 30;

    SettingsAndroidP(Repository repository) {
        super(repository);
    }

    @Override
    public int getScanInterval() {
        return Math.max(super.getScanInterval(), THROTTLED_SCAN_INTERVAL);
    }
}
