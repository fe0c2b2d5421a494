/*
 * Robolectric test of the access points list built from a scripted scan. The test checks grouping
 * by SSID with a count in each title, and the strongest access point shown first inside a group. A
 * second scan file with one open network is fed in, and a pull to refresh must show it.
 */
package com.taldatra.signal.wifi;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stub.Host;

/**
 * The access points page.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessPointsTest {
    /**
     * Holds the scan files that host.scan reads; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void groupsBySsidStrongestFirstAndPullingScans() throws IOException {
        host = Scans.start("60");
        // ChinaNet-7Fq2 has two access points, listed -67dBm before -81dBm, each with BSSID,
        // channel, frequency and security.
        Scans.assertInOrder(host.text(), "\"Home-5G (1)\"", "\"Home (1)\"", "\"ChinaNet-7Fq2 (2)\"",
                "#access_point_ssid \"ChinaNet-7Fq2\"", "\"-67dBm\"", "\"d8:0d:17:5c:9a:01\"", "\"信道 1\"", "\"2412MHz\"",
                "\"WPA/WPA2\"", "\"-81dBm\"", "\"d8:0d:17:5c:9a:02\"");
        // Five SSID groups in the first scan.
        assertEquals(5, ((ExpandableListView) host.find("accessPointsView")).getExpandableListAdapter().getGroupCount());

        host.scan(Scans.file(folder, "Cafe", "00:00:00:00:00:01", -60, 2437));
        host.refresh();
        // The fed network has no security, shown as 开放.
        Scans.assertInOrder(host.text(), "\"Cafe (1)\"", "\"00:00:00:00:00:01\"", "\"开放\"");
    }
}
