package com.taldatra.signal.wifi.channelrating;

import androidx.fragment.app.Fragment;

// SKELETON: filled by the WiFi issues.
public class ChannelRatingFragment extends Fragment {
}
