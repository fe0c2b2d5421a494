package com.taldatra.signal.wifi.model;

// SKELETON: filled by the WiFi issue.
public class WiFiDetail {
}
