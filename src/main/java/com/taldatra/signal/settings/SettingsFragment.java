package com.taldatra.signal.settings;

import androidx.fragment.app.Fragment;

// SKELETON: filled by the settings issue.
public class SettingsFragment extends Fragment {
}
