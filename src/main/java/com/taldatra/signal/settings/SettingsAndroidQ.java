package com.taldatra.signal.settings;

/**
 * Settings used on Android Q and later.
 */
public class SettingsAndroidQ extends Settings {

    /**
     * Package-private; instances come from SettingsFactory.
     */
    SettingsAndroidQ(final Repository repository) {
        super(repository);
    }

    /**
     * @return always <b>false</b>; turning WiFi off on exit is not offered here.
     */
    @Override
    public boolean isWiFiOffOnExit() {
        return false;
    }
}
