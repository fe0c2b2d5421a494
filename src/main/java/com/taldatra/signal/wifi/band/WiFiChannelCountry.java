/*
 * Derives the allowed channel list of a country from fixed rules, not from a stored table. getAll
 * makes one instance for each ISO country the runtime knows, and find wraps any code without
 * checking it. getChannels builds the list for a band from the group the country falls in.
 */
package com.taldatra.signal.wifi.band;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A country and the WiFi channels it allows: 2.4 GHz 1-13 (1-11 in the Americas' list below, 1-14
 * in Japan); 5 GHz 36-64 everywhere, 100-140 (to 144 in the list below, none in China) and 149-165
 * (the list below and China).
 */
public class WiFiChannelCountry {
    private static final List<String> AMERICAS = Arrays.asList("US", "CA", "MX", "TW", "CO", "DO", "GT", "PA", "PR");

    private final String countryCode;

    private WiFiChannelCountry(String countryCode) {
        this.countryCode = countryCode;
    }

    public static List<WiFiChannelCountry> getAll() {
        List<WiFiChannelCountry> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            countries.add(new WiFiChannelCountry(code));
        }
        return countries;
    }

    public static WiFiChannelCountry find(String countryCode) {
        // Any string is accepted, including an unknown code, which then gets the default channels
        // 1-13, 36-64 and 100-140.
        return new WiFiChannelCountry(countryCode);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName(Locale locale) {
        // A locale with an empty language and this country gives the country's name in the
        // requested locale; for example, "CN" in an English locale is "China".
        return new Locale("", countryCode).getDisplayCountry(locale);
    }

    public List<Integer> getChannels(WiFiBand band) {
        List<Integer> channels = new ArrayList<>();
        boolean americas = AMERICAS.contains(countryCode);
        boolean china = "CN".equals(countryCode);
        if (band == WiFiBand.GHZ2) {
            // JP is checked first, so Japan gets channels 1 to 14 in steps of 1 even though the
            // Americas test comes second.
            add(channels, 1, "JP".equals(countryCode) ? 14 : americas ? 11 : 13, 1);
            return channels;
        }
        // 36, 40 … 64 gives 8 channels in every country.
        add(channels, 36, 64, 4);
        if (!china) {
            // Stepping by 4 from 100 gives 100 … 140, which is 11 channels, or 100 … 144, which is
            // 12.
            add(channels, 100, americas ? 144 : 140, 4);
        }
        if (americas || china) {
            add(channels, 149, 165, 4);
        }
        return channels;
    }

    private static void add(List<Integer> channels, int first, int last, int step) {
        // The last value is included only when last - first is a multiple of step.
        for (int channel = first; channel <= last; channel += step) {
            channels.add(channel);
        }
    }
}
