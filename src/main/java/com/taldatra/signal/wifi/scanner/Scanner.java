/*
 * Drives periodic WiFi scans on the main thread. resume posts this Runnable to a main-looper
 * Handler, and run scans and then reposts itself after the settings' interval until pause removes
 * it. Each scan turns ScanResults into WiFiDetails, appends them to a bounded history, records the
 * connected network in Constants and calls update on every registered page. Pages read the latest
 * scan with getWiFiDetails and older scans with getHistory.
 */
package com.taldatra.signal.wifi.scanner;

import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import com.taldatra.signal.base.Constants;
import com.taldatra.signal.settings.Settings;
import com.taldatra.signal.wifi.model.WiFiDetail;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Scans at the settings' interval while resumed (a registered page shows), keeps the recent scans
 * and hands each one to the registered pages.
 */
public class Scanner implements Runnable {
    public static final int MAX_HISTORY = 30;
    /**
     * MHz of ScanResult.CHANNEL_WIDTH_20MHZ .. CHANNEL_WIDTH_320MHZ.
     */
    private static final int[] WIDTHS = {20, 40, 80, 160, 80, 320};

    private final WifiManager wifiManager;
    private final Settings settings;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UpdateNotifier> notifiers = new ArrayList<>();
    private final LinkedList<List<WiFiDetail>> history = new LinkedList<>();
    /**
     * Keeps resume from posting a second callback, which would double the scan rate.
     */
    private boolean running;

    public Scanner(WifiManager wifiManager, Settings settings) {
        this.wifiManager = wifiManager;
        this.settings = settings;
    }

    public void register(UpdateNotifier notifier) {
        notifiers.add(notifier);
    }

    public void unregister(UpdateNotifier notifier) {
        notifiers.remove(notifier);
    }

    public void resume() {
        if (!running) {
            running = true;
            handler.post(this);
        }
    }

    public void pause() {
        running = false;
        // Removing the pending run stops scans while paused, and clearing running lets the next
        // resume post again.
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        update();
        // The interval is read on every run, so a changed setting applies from the next scan; a
        // setting of 5 gives 5000 ms.
        handler.postDelayed(this, settings.getScanInterval() * 1000L);
    }

    /**
     * Scans at once.
     */
    public void update() {
        // startScan only requests a scan, and getScanResults returns the latest results the system
        // holds, so this list can come from an earlier scan.
        wifiManager.startScan();
        List<WiFiDetail> details = new ArrayList<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            // The centre frequency falls back to the primary one when centerFreq0 is 0, as it is
            // for 20 MHz access points.
            details.add(new WiFiDetail(result.SSID, result.BSSID, result.level, result.frequency,
                    result.centerFreq0 > 0 ? result.centerFreq0 : result.frequency, WIDTHS[result.channelWidth],
                    getSecurity(result.capabilities)));
        }
        history.addLast(details);
        // Only the newest MAX_HISTORY scans are kept, so the 31st scan drops the oldest.
        if (history.size() > MAX_HISTORY) {
            history.removeFirst();
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        // The device counts as connected only when the supplicant state is COMPLETED.
        Constants.isConnect = info != null && info.getSupplicantState() == SupplicantState.COMPLETED;
        // Cleared first so that no stale entry survives a disconnect.
        Constants.connectWifi = null;
        if (Constants.isConnect) {
            // WifiInfo returns the SSID in quotes, so they are stripped; the entry is built as 20
            // MHz with no security text.
            Constants.connectWifi = new WiFiDetail(info.getSSID().replace("\"", ""), info.getBSSID(), info.getRssi(),
                    info.getFrequency(), info.getFrequency(), 20, "");
            Constants.connectWifi.setConnection(Formatter.formatIpAddress(info.getIpAddress()), info.getLinkSpeed());
        }
        notifyUpdate();
    }

    /**
     * Shows the last scan again, e.g. after the band or the filter changed.
     */
    public void notifyUpdate() {
        // Iterating a copy lets a page register or unregister during its update without a
        // ConcurrentModificationException.
        for (UpdateNotifier notifier : new ArrayList<>(notifiers)) {
            notifier.update();
        }
    }

    public List<WiFiDetail> getWiFiDetails() {
        // Empty until the first scan; after that this is the stored list itself.
        return history.isEmpty() ? new ArrayList<>() : history.getLast();
    }

    public List<List<WiFiDetail>> getHistory() {
        return history;
    }

    /**
     * "[WPA-PSK-TKIP][WPA2-PSK-CCMP][ESS]" is "WPA/WPA2"; no WPA or WEP is open.
     */
    private static String getSecurity(String capabilities) {
        StringBuilder security = new StringBuilder();
        // Splitting on brackets yields each capability, and the part before the first dash is its
        // name: "WPA2-PSK-CCMP" gives WPA2.
        for (String part : capabilities.split("[\\[\\]]")) {
            String name = part.split("-")[0];
            if (name.startsWith("WPA") || name.equals("WEP")) {
                security.append(security.length() > 0 ? "/" : "").append(name);
            }
        }
        return security.length() > 0 ? security.toString() : "开放";
    }
}
