/*
 * A list preference of WiFi channel countries. Each WiFiChannelCountry becomes a Data pair of its
 * country code and its country name in the settings language. The pairs are sorted and passed to
 * CustomPreference, with the default country code as the default value.
 */
package com.taldatra.signal.settings;

import android.content.Context;
import android.util.AttributeSet;

import com.taldatra.signal.MainContext;
import com.taldatra.signal.util.LocaleUtils;
import com.taldatra.signal.wifi.band.WiFiChannelCountry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;

public class CountryPreference extends CustomPreference {

    public CountryPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs, getData(), LocaleUtils.getDefaultCountryCode());
    }

    private static List<Data> getData() {
        final List<Data> data = new ArrayList<>(CollectionUtils.collect(WiFiChannelCountry.getAll(), new ToData()));
        Collections.sort(data);
        return data;
    }

    private static class ToData implements Transformer<WiFiChannelCountry, Data> {
        /**
         * The locale is fixed once per transformer, so every name in one list is rendered in the
         * same language.
         */
        private final Locale currentLocale = getLocale();

        private Locale getLocale() {
            final Settings settings = MainContext.INSTANCE.getSettings();
            // Falls back to Locale.US for the names when MainContext has no Settings.
            return settings == null ? Locale.US : settings.getLanguageLocale();
        }

        @Override
        public Data transform(final WiFiChannelCountry obj) {
            return new Data(obj.getCountryCode(), obj.getCountryName(currentLocale));
        }
    }
}
