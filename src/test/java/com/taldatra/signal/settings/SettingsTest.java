/*
 * Covers the settings page and what the Settings classes return. The first test changes language,
 * scan interval, country and band through the pages and checks Settings and the WiFi pages. The
 * second checks WiFi switching off when the main screen finishes. The third builds Settings
 * variants directly on one Repository to compare WiFi off on exit and the scan interval.
 */
package com.taldatra.signal.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.taldatra.signal.MainContext;
import com.taldatra.signal.wifi.Scans;
import com.taldatra.signal.wifi.band.WiFiBand;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Locale;

import stub.Host;

/**
 * The settings page and what Settings returns. Only the first method goes through the
 * pages, which the methods share.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The default shared preferences are written directly to set up values before Settings objects
     * read them.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    private Host host;

    @After
    public void tearDown() {
        // The third test never starts a Host, so host stays null there.
        if (host != null) {
            host.stop();
        }
    }

    private ListPreference preference(int position) {
        // The settings list's adapter items are the preferences themselves; position 0 is the
        // country list.
        return (ListPreference) ((ListView) host.find("list")).getAdapter().getItem(position);
    }

    @Test
    public void changedPreferencesChangeSettingsAndTheWiFiPages() {
        // Scans.start returns a started Host showing the WiFi pages.
        host = Scans.start("60");
        host.menu("设置");
        host.tap("语言");
        host.tap("Français");
        host.tap("扫描间隔");
        host.tap("10 秒");
        Settings settings = MainContext.INSTANCE.getSettings();
        assertEquals(Locale.FRENCH, settings.getLanguageLocale());
        // A tapped entry is read back at once through the shared Settings.
        assertEquals(10, settings.getScanInterval());

        host.tap("WiFi");
        host.menu("设置");
        // find throws when the text is missing, so this asserts that the country name shows in
        // French.
        host.find("États-Unis");
        assertTrue(Arrays.asList(preference(0).getEntries()).contains("Japon"));
        // The value is set on the preference directly rather than through its dialog.
        preference(0).setValue("JP");
        assertEquals("JP", settings.getCountryCode());
        host.tap("我的");
        host.tap("tv_tethering");
        // With country JP the channel rating list has 14 rows.
        assertEquals(14, ((ListView) host.find("channelRatingView")).getAdapter().getCount());

        host.menu("设置");
        host.tap("WiFi 频段");
        host.tap("5 GHz");
        assertEquals(WiFiBand.GHZ5, settings.getWiFiBand());
        host.tap("信道图");
        assertEquals("5 GHz", host.menu().get(0));
        // With 5 GHz chosen, the channel graph flipper holds 3 graphs.
        assertEquals(3, ((ViewFlipper) host.find("graphFlipper")).getChildCount());
    }

    @Test
    public void wiFiOffOnExitTurnsWiFiOffWhenTheMainScreenFinishes() {
        // commit writes synchronously, so the value is stored before the app starts.
        preferences.edit().putBoolean("wifi_off_on_exit", true).commit();
        host = Scans.start("60");
        // SDK 35 gets SettingsAndroidQ, which never turns WiFi off: the base Settings does.
        ReflectionHelpers.setField(host.top(), "settings", new Settings(new Repository(app)));
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        assertTrue(wifiManager.isWifiEnabled());
        // Back finishes the main screen, which turns WiFi off through the swapped-in base
        // Settings.
        host.back();
        assertFalse(wifiManager.isWifiEnabled());
    }

    @Test
    public void androidVersionsDifferInWiFiOffOnExitAndScanThrottling() {
        Repository repository = new Repository(app);
        // The factory picks SettingsAndroidQ on the SDK this test runs under.
        assertTrue(SettingsFactory.make(repository) instanceof SettingsAndroidQ);
        preferences.edit().putBoolean("wifi_off_on_exit", true).putString("scan_interval", "5").commit();
        assertTrue(new Settings(repository).isWiFiOffOnExit());
        assertFalse(new SettingsAndroidQ(repository).isWiFiOffOnExit());
        assertEquals(5, new Settings(repository).getScanInterval());
        // SettingsAndroidP raises a stored 5 to 30, while a stored 60 is kept as 60.
        assertEquals(30, new SettingsAndroidP(repository).getScanInterval());
        preferences.edit().putString("scan_interval", "60").commit();
        assertEquals(60, new SettingsAndroidP(repository).getScanInterval());
    }
}
