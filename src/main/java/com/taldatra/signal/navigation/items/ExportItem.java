/*
 * Builds a plain-text report of the scanner's access point list and offers it to other apps
 * through the system share chooser.
 */
package com.taldatra.signal.navigation.items;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.taldatra.signal.MainActivity;
import com.taldatra.signal.MainContext;
import com.taldatra.signal.navigation.NavigationMenu;
import com.taldatra.signal.util.DateTimeUtil;
import com.taldatra.signal.wifi.model.WiFiDetail;

/**
 * Shares the last scan as text: its time, then one line per access point.
 */
class ExportItem implements NavigationItem {
    @Override
    public void activate(MainActivity activity, MenuItem item, NavigationMenu menu) {
        // The header comes first: the time, then a column line; with no access points the text is
        // just these two lines.
        StringBuilder text = new StringBuilder("时间: ").append(DateTimeUtil.getCurrentTime())
                .append("\nSSID|BSSID|信号(dBm)|信道|频率(MHz)|安全\n");
        for (WiFiDetail detail : MainContext.INSTANCE.getScanner().getWiFiDetails()) {
            // Fields follow the header's column order, joined by '|'; for example, level -60,
            // channel 6 and frequency 2437 appear as ...|-60|6|2437|... in the row.
            text.append(detail.getSsid()).append('|').append(detail.getBssid()).append('|').append(detail.getLevel())
                    .append('|').append(detail.getChannel()).append('|').append(detail.getFrequency())
                    .append('|').append(detail.getSecurity()).append('\n');
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The chooser's title is the menu entry's title, and the system asks which app should
        // receive the text.
        activity.startActivity(Intent.createChooser(intent, menu.getTitle()));
    }

    @Override
    public boolean isRegistered() {
        return false;
    }

    @Override
    public int getVisibility() {
        return View.GONE;
    }
}
