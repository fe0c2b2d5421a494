package com.taldatra.signal.wifi.band;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// SKELETON: filled by the settings issue.
public class WiFiChannelCountry {
    public static List<WiFiChannelCountry> getAll() {
        return new ArrayList<>();
    }

    public String getCountryCode() {
        return "";
    }

    public String getCountryName(Locale locale) {
        return "";
    }
}
