package com.taldatra.signal.settings;

import com.taldatra.signal.wifi.band.WiFiBand;

import java.util.Locale;

// SKELETON: filled by the settings issue.
public class Settings {
    private final Repository repository;
    private WiFiBand wiFiBand = WiFiBand.GHZ2;

    Settings(Repository repository) {
        this.repository = repository;
    }

    public boolean isWiFiOffOnExit() {
        return false;
    }

    public Locale getLanguageLocale() {
        return Locale.getDefault();
    }

    public WiFiBand getWiFiBand() {
        return wiFiBand;
    }

    public void toggleWiFiBand() {
        wiFiBand = wiFiBand.toggle();
    }
}
