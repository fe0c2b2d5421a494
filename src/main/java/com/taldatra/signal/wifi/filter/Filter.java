package com.taldatra.signal.wifi.filter;

// SKELETON: filled by the WiFi issue.
public class Filter {
    public static Filter build() {
        return new Filter();
    }

    public void show() {
    }
}
