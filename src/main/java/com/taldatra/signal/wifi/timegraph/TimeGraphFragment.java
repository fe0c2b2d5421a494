package com.taldatra.signal.wifi.timegraph;

import androidx.fragment.app.Fragment;

// SKELETON: filled by the WiFi issues.
public class TimeGraphFragment extends Fragment {
}
