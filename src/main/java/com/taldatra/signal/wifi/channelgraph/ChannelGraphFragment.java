package com.taldatra.signal.wifi.channelgraph;

import androidx.fragment.app.Fragment;

// SKELETON: filled by the WiFi issues.
public class ChannelGraphFragment extends Fragment {
}
