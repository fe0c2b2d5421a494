/*
 * Robolectric test of sharing the scan from 我的. The test takes the last intent the app sent
 * outside, a chooser wrapping an ACTION_SEND of plain text. It checks the text's time line, its
 * line count and two access point rows.
 */
package com.taldatra.signal.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Host;

/**
 * Export.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void sharesTheScanAsText() {
        host = Scans.start("60");
        host.tap("我的");
        host.tap("tv_share");
        // host.outside keeps the intents the app started, in order, so the last one is the share.
        Intent chooser = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String[] lines = send.getStringExtra(Intent.EXTRA_TEXT).split("\n");
        // The first line holds the export time in yyyy-MM-dd HH:mm:ss form.
        assertTrue(lines[0], lines[0].matches("时间: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(8, lines.length);
        // Fields are separated by |: SSID, BSSID, level in dBm, channel, frequency in MHz,
        // security.
        assertEquals("Home-5G|a4:50:46:10:20:31|-48|36|5180|WPA2", lines[3]);
        assertEquals("CoffeeShop|3c:46:d8:aa:bb:cc|-86|11|2462|开放", lines[7]);
    }
}
