/*
 * Keeps an SSID and signal filter in Settings and applies it. show opens a dialog filled from the
 * saved filter; OK saves the trimmed inputs and Reset saves empty ones. Either button goes through
 * save, which asks the scanner to show the last scan again through notifyUpdate. apply is called
 * by the pages on each update and reads the saved filter every time.
 */
package com.taldatra.signal.wifi.filter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.taldatra.signal.MainActivity;
import com.taldatra.signal.MainContext;
import com.taldatra.signal.R;
import com.taldatra.signal.settings.Settings;
import com.taldatra.signal.wifi.band.WiFiBand;
import com.taldatra.signal.wifi.model.WiFiDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The filter dialog: access points whose SSID contains the text and whose signal is at least the
 * minimum; it holds for the WiFi pages until reset.
 */
public class Filter {
    /**
     * The lowest signal Android reports: no minimum.
     */
    public static final int NO_LEVEL = -127;

    public static Filter build() {
        return new Filter();
    }

    public void show() {
        MainActivity activity = MainContext.INSTANCE.getMainActivity();
        Settings settings = MainContext.INSTANCE.getSettings();
        View view = activity.getLayoutInflater().inflate(R.layout.filter_content, null);
        EditText ssid = view.findViewById(R.id.filter_ssid);
        EditText level = view.findViewById(R.id.filter_level);
        ssid.setText(settings.getFilterSsid());
        // A saved NO_LEVEL shows as an empty field rather than as -127.
        level.setText(settings.getFilterLevel() == NO_LEVEL ? "" : String.valueOf(settings.getFilterLevel()));
        new AlertDialog.Builder(activity)
                .setTitle("筛选")
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> save(settings, ssid.getText().toString().trim(), level.getText().toString().trim()))
                .setNeutralButton("重置", (dialog, which) -> save(settings, "", ""))
                .setNegativeButton("取消", null)
                .show();
    }

    private void save(Settings settings, String ssid, String level) {
        // Up to three digits with an optional minus sign count as a level, e.g. "-70"; anything
        // else, such as "" or "-70dBm", means no minimum.
        settings.saveFilter(ssid, level.matches("-?\\d{1,3}") ? Integer.parseInt(level) : NO_LEVEL);
        // Shows the current scan again at once with the new filter, instead of waiting for the
        // next scan.
        MainContext.INSTANCE.getScanner().notifyUpdate();
    }

    /**
     * The access points of the band (of every band for null) that pass the filter.
     */
    public static List<WiFiDetail> apply(List<WiFiDetail> details, WiFiBand band) {
        Settings settings = MainContext.INSTANCE.getSettings();
        // Both sides are lower-cased with Locale.ROOT, so matching ignores case: filter "Home"
        // keeps "MyHOME-5G". An empty filter text is contained in every SSID.
        String ssid = settings.getFilterSsid().toLowerCase(Locale.ROOT);
        List<WiFiDetail> result = new ArrayList<>();
        for (WiFiDetail detail : details) {
            if ((band == null || band.contains(detail.getFrequency())) && detail.getLevel() >= settings.getFilterLevel()
                    && detail.getSsid().toLowerCase(Locale.ROOT).contains(ssid)) {
                result.add(detail);
            }
        }
        return result;
    }
}
