/*
 * Feeds a ListPreference from one Data list by deriving two parallel arrays from it in the same
 * order. As a result, the name shown at position i always belongs to the code stored at position
 * i.
 */
package com.taldatra.signal.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;

/**
 * List preference built from (code, name) pairs: names are shown as entries,
 * codes are used as entry values.
 */
class CustomPreference extends ListPreference {
    CustomPreference(final Context context, final AttributeSet attrs, final List<Data> data, final String defaultValue) {
        super(context, attrs);
        setEntries(getNames(data));
        setEntryValues(getCodes(data));
        // ListPreference matches its value against entry values, so the default must be one of the
        // codes, not a name.
        setDefaultValue(defaultValue);
    }

    private CharSequence[] getCodes(final List<Data> data) {
        // collect returns a generic Collection, which is copied into a list so that toArray can
        // produce a CharSequence array sized by the list itself.
        return new ArrayList<>(CollectionUtils.collect(data, new ToCode())).toArray(new CharSequence[0]);
    }

    private CharSequence[] getNames(final List<Data> data) {
        return new ArrayList<>(CollectionUtils.collect(data, new ToName())).toArray(new CharSequence[0]);
    }

    private static class ToName implements Transformer<Data, String> {
        @Override
        public String transform(final Data obj) {
            return obj.getName();
        }
    }

    private static class ToCode implements Transformer<Data, String> {
        @Override
        public String transform(final Data obj) {
            return obj.getCode();
        }
    }
}
