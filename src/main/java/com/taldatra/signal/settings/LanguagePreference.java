/*
 * A language picker. Each supported Locale becomes a Data pair of its language tag and its
 * capitalized own-language display name. The pairs are sorted, with the default language tag as
 * the default value.
 */
package com.taldatra.signal.settings;

import android.content.Context;
import android.util.AttributeSet;

import com.taldatra.signal.util.LocaleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;
import org.apache.commons.lang3.StringUtils;

public class LanguagePreference extends CustomPreference {

    public LanguagePreference(final Context context, final AttributeSet attrs) {
        super(context, attrs, getData(), LocaleUtils.getDefaultLanguageTag());
    }

    private static List<Data> getData() {
        final List<Data> languages = new ArrayList<>(CollectionUtils.collect(LocaleUtils.getSupportedLanguages(), new ToData()));
        Collections.sort(languages);
        return languages;
    }

    // Each language name is displayed in its own language.
    private static class ToData implements Transformer<Locale, Data> {
        @Override
        public Data transform(final Locale obj) {
            // capitalize upper-cases only the first character, since some display names start
            // lowercase; for example, French renders as "français" and becomes "Français".
            return new Data(LocaleUtils.toLanguageTag(obj), StringUtils.capitalize(obj.getDisplayName(obj)));
        }
    }
}
