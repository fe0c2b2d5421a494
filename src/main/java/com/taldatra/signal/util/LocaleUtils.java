/*
 * Holds the fixed set of languages the app offers and converts between Locale objects and language
 * tags. findByLanguageTag turns a stored tag back into one of the supported Locales and falls back
 * to the device locale.
 */
package com.taldatra.signal.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The languages the settings offer, and the device's defaults.
 */
public class LocaleUtils {
    /**
     * Arrays.asList gives a fixed-size list, so callers of getSupportedLanguages cannot add or
     * remove languages.
     */
    private static final List<Locale> SUPPORTED_LANGUAGES = Arrays.asList(
            Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE, Locale.ENGLISH, Locale.FRENCH,
            Locale.GERMAN, Locale.JAPANESE, Locale.KOREAN);

    public static String getDefaultCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static String getDefaultLanguageTag() {
        return toLanguageTag(Locale.getDefault());
    }

    public static List<Locale> getSupportedLanguages() {
        return SUPPORTED_LANGUAGES;
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    /**
     * The supported language with this tag, else the device's locale.
     */
    public static Locale findByLanguageTag(String languageTag) {
        for (Locale locale : SUPPORTED_LANGUAGES) {
            // The match is exact string equality: zh-CN matches SIMPLIFIED_CHINESE, but zh or
            // zh-cn does not.
            if (toLanguageTag(locale).equals(languageTag)) {
                return locale;
            }
        }
        // With no match, including a null tag, the device locale is returned.
        return Locale.getDefault();
    }
}
