package com.taldatra.signal.wifi.band;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WiFiChannelCountryTest {
    private static List<Integer> channels(String country, WiFiBand band) {
        return WiFiChannelCountry.find(country).getChannels(band);
    }

    private static List<Integer> range(int first, int last, int step) {
        List<Integer> channels = new ArrayList<>();
        for (int channel = first; channel <= last; channel += step) {
            channels.add(channel);
        }
        return channels;
    }

    @Test
    public void countriesAllowTheirChannels() {
        List<String> codes = new ArrayList<>();
        for (WiFiChannelCountry country : WiFiChannelCountry.getAll()) {
            codes.add(country.getCountryCode());
        }
        assertTrue(codes.size() > 200 && codes.contains("CN") && codes.contains("JP"));
        assertEquals("Chine", WiFiChannelCountry.find("CN").getCountryName(Locale.FRENCH));

        assertEquals(range(1, 14, 1), channels("JP", WiFiBand.GHZ2));
        assertEquals(range(1, 11, 1), channels("US", WiFiBand.GHZ2));
        assertEquals(range(1, 13, 1), channels("DE", WiFiBand.GHZ2));
        List<Integer> china = range(36, 64, 4);
        china.addAll(range(149, 165, 4));
        assertEquals(china, channels("CN", WiFiBand.GHZ5));
        assertTrue(channels("US", WiFiBand.GHZ5).containsAll(range(100, 144, 4)));
        assertTrue(channels("US", WiFiBand.GHZ5).containsAll(china));
        assertTrue(channels("DE", WiFiBand.GHZ5).contains(140));
        assertFalse(channels("DE", WiFiBand.GHZ5).contains(144) || channels("DE", WiFiBand.GHZ5).contains(149));
    }

    @Test
    public void frequenciesMapToChannels() {
        int[][] pairs = {{2412, 1}, {2437, 6}, {2472, 13}, {2484, 14}, {5180, 36}, {5320, 64}, {5745, 149}, {5825, 165}};
        for (int[] pair : pairs) {
            assertEquals(pair[1], WiFiBand.toChannel(pair[0]));
        }
        assertTrue(WiFiBand.GHZ2.contains(2484) && WiFiBand.GHZ5.contains(5180));
        assertFalse(WiFiBand.GHZ5.contains(2484) || WiFiBand.GHZ2.contains(5180) || WiFiBand.GHZ5.contains(5955));
    }
}
