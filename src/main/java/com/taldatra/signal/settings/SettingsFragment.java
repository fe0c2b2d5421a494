/*
 * Shows the settings screen inflated from R.xml.settings, starting at rootKey when one is passed.
 */
package com.taldatra.signal.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.taldatra.signal.R;

public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
    }
}
