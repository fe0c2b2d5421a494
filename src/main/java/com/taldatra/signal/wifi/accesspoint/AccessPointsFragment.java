package com.taldatra.signal.wifi.accesspoint;

import androidx.fragment.app.Fragment;

// SKELETON: filled by the WiFi issues.
public class AccessPointsFragment extends Fragment {
}
