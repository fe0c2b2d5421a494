/*
 * Robolectric test of the connection view. It shows the connected network's SSID and BSSID and its
 * signal, IP and rate. It is hidden on the shop page and shown again on the channel graph.
 */
package com.taldatra.signal.wifi;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.taldatra.signal.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Host;

/**
 * The connection view on the WiFi pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Visibility of main_connection in the activity on top.
     */
    private int visibility() {
        return host.top().findViewById(R.id.main_connection).getVisibility();
    }

    @Test
    public void showsTheConnectedNetworkOnWiFiPagesOnly() {
        host = Scans.start("60");
        // Name and BSSID, and each detail field, are separated by two spaces.
        Scans.assertInOrder(host.text(), "#connection_name \"Home-5G  a4:50:46:10:20:31\"",
                "#connection_detail \"信号 -48dBm  IP 192.168.1.23  速率 433Mbps\"");
        host.tap("商城");
        assertEquals(View.GONE, visibility());
        host.tap("信道图");
        assertEquals(View.VISIBLE, visibility());
    }
}
