/*
 * Reads the settings as typed values through Repository, each getter falling back to a default
 * when nothing is stored, and writes back the band toggle and the filter. Numbers are kept as
 * strings and parsed on each read.
 */
package com.taldatra.signal.settings;

import com.taldatra.signal.util.LocaleUtils;
import com.taldatra.signal.wifi.band.WiFiBand;
import com.taldatra.signal.wifi.filter.Filter;

import java.util.Locale;

/**
 * The settings page's values (keys as in res/xml/settings.xml) and the filter's.
 */
public class Settings {
    private final Repository repository;

    Settings(Repository repository) {
        this.repository = repository;
    }

    public boolean isWiFiOffOnExit() {
        return repository.getBoolean("wifi_off_on_exit", false);
    }

    public Locale getLanguageLocale() {
        return LocaleUtils.findByLanguageTag(repository.getString("language", LocaleUtils.getDefaultLanguageTag()));
    }

    public String getCountryCode() {
        return repository.getString("country_code", LocaleUtils.getDefaultCountryCode());
    }

    public WiFiBand getWiFiBand() {
        // The stored name must match a WiFiBand constant exactly, or valueOf throws
        // IllegalArgumentException.
        return WiFiBand.valueOf(repository.getString("wifi_band", WiFiBand.GHZ2.name()));
    }

    public void toggleWiFiBand() {
        // Reads, then writes: the saved band is the toggle of whatever is stored now, or of GHZ2
        // when nothing is stored.
        repository.save("wifi_band", getWiFiBand().toggle().name());
    }

    /**
     * Seconds.
     */
    public int getScanInterval() {
        // A stored value that is not a decimal integer makes parseInt throw NumberFormatException.
        return Integer.parseInt(repository.getString("scan_interval", "5"));
    }

    public String getFilterSsid() {
        return repository.getString("filter_ssid", "");
    }

    public int getFilterLevel() {
        return Integer.parseInt(repository.getString("filter_level", String.valueOf(Filter.NO_LEVEL)));
    }

    public void saveFilter(String ssid, int level) {
        repository.save("filter_ssid", ssid);
        repository.save("filter_level", String.valueOf(level));
    }
}
