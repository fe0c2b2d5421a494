/*
 * Robolectric tests of scanning and of the location permission. The first test feeds a new scan
 * file and expects the scanner's details to follow, with Cafe (-60) before Bar (-70). It then
 * checks that no scans are added while the speed page shows and that they resume on the channel
 * graph. The second test refuses the permission and expects the dialog's 设置 to open this app's
 * details settings.
 */
package com.taldatra.signal.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import com.taldatra.signal.MainContext;
import com.taldatra.signal.base.Constants;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import stub.Host;

/**
 * The methods share the static pages, so they read the scanner, not the pages. Scanning at the settings' interval on registered pages, and the location
 * permission.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Raw cast so the scanner's history can be counted without naming its element type.
     */
    private static List<List<?>> history() {
        return (List) MainContext.INSTANCE.getScanner().getHistory();
    }

    @Test
    public void scansAtTheIntervalWhileARegisteredPageShows() throws IOException {
        // Starts with "1" as the scan setting; scans are then expected within seconds.
        host = Scans.start("1");
        assertTrue(Constants.isConnect);
        // The connection starts as the scripted Home-5G.
        assertEquals("a4:50:46:10:20:31", Constants.connectWifi.getBssid());

        host.scan(Scans.file(folder, "Cafe", "00:00:00:00:00:01", -60, 2437, "Bar", "00:00:00:00:00:02", -70, 5200));
        assertTrue(host.settleUntil(() -> MainContext.INSTANCE.getScanner().getWiFiDetails().size() == 2, 3000));
        assertEquals("Cafe", MainContext.INSTANCE.getScanner().getWiFiDetails().get(0).getSsid());
        // isConnect is false once the scan lacks the connected BSSID.
        assertFalse(Constants.isConnect);

        // The speed page is not one that scans, so the history count must not grow while it shows.
        host.tap("测速");
        int scans = history().size();
        host.waitMs(2500);
        assertEquals(scans, history().size());
        host.tap("信道图");
        // More than one new scan within 3 seconds shows scanning resumed on the graph page.
        assertTrue(host.settleUntil(() -> history().size() > scans + 1, 3000));
    }

    @Test
    public void refusingTheLocationPermissionOffersTheAppSettings() {
        host = new Host();
        host.start();
        host.waitMs(2500);
        host.permission(false);
        // Finding this text shows the permission dialog is up.
        host.find("需要定位权限");
        host.tap("设置");
        Intent intent = host.outside.get(host.outside.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings intent points at this app's own package.
        assertEquals("package:com.taldatra.signal", String.valueOf(intent.getData()));
    }
}
