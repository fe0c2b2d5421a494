/*
 * An immutable record of one scanned access point, plus connection data that can be set later.
 * Both channels are derived on each call from the stored primary and centre frequencies through
 * WiFiBand.toChannel, so they differ only when the centre frequency does.
 */
package com.taldatra.signal.wifi.model;

import com.taldatra.signal.wifi.band.WiFiBand;

/**
 * One access point of a scan; for the connected one also its IP address and link speed.
 */
public class WiFiDetail {
    private final String ssid;
    private final String bssid;
    private final int level;
    private final int frequency;
    private final int centerFrequency;
    private final int channelWidth;
    private final String security;
    /**
     * These stay null and 0 until setConnection; Scanner sets them only on the connected entry it
     * builds.
     */
    private String ipAddress;
    private int linkSpeed;

    public WiFiDetail(String ssid, String bssid, int level, int frequency, int centerFrequency, int channelWidth, String security) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.level = level;
        this.frequency = frequency;
        this.centerFrequency = centerFrequency;
        this.channelWidth = channelWidth;
        this.security = security;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    /**
     * dBm.
     */
    public int getLevel() {
        return level;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getChannel() {
        // For example, 2437 MHz gives (2437 - 2407) / 5, which is channel 6.
        return WiFiBand.toChannel(frequency);
    }

    /**
     * The channel in the middle of the width the access point uses (40, 80 or 160 MHz).
     */
    public int getCenterChannel() {
        // Scanner passes the primary frequency here when no centre frequency is reported, so this
        // then equals getChannel; an 80 MHz access point centred at 5210 gives channel 42.
        return WiFiBand.toChannel(centerFrequency);
    }

    /**
     * MHz.
     */
    public int getChannelWidth() {
        return channelWidth;
    }

    public String getSecurity() {
        return security;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getLinkSpeed() {
        return linkSpeed;
    }

    public void setConnection(String ipAddress, int linkSpeed) {
        this.ipAddress = ipAddress;
        this.linkSpeed = linkSpeed;
    }
}
