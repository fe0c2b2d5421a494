/*
 * Robolectric test of the speed page's address line and its two choice dialogs. Each dialog
 * commits its choice only on btn_pos; img_close leaves the stored value as it was. Both the server
 * choice (speed type) and the unit are read back from MyApp. They survive a switch to the WiFi
 * page and back.
 */
package com.taldatra.signal.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.taldatra.signal.R;
import com.taldatra.signal.base.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Host;

@RunWith(RobolectricTestRunner.class)
public class SpeedPageTest {
    /**
     * Not final because setUp creates it before each test.
     */
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.start();
        host.waitMs(2500);
        host.permission(true);
        host.tap("测速");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /**
     * An option counts as chosen when its text is drawn in R.color.blue.
     */
    private boolean chosen(String name) {
        return ((TextView) host.find(name)).getCurrentTextColor() == host.top().getColor(R.color.blue);
    }

    /** The address and city; server and unit kept on 确定, dropped on close, kept across pages. */
    @Test
    public void showsTheAddressAndKeepsTheChosenServerAndUnit() {
        // Address and city share one view, split by a newline.
        assertTrue(host.settleUntil(() -> "127.0.0.1\n本机".equals(text("tv_ip")), 5000));

        host.tap("ll_speed_change");
        host.tap("北京-云测节点-CN");
        host.tap("img_close");
        // The choice was closed, not confirmed, so the default server stays.
        assertEquals("杭州-云测节点-CN", text("tv_speed_type"));
        host.tap("ll_speed_change");
        host.tap("北京-云测节点-CN");
        host.tap("btn_pos");
        assertEquals("北京-云测节点-CN", text("tv_speed_type"));
        // The stored speed type for 北京-云测节点-CN is 5.
        assertEquals(5, MyApp.getInstances().getSpeedType());

        host.tap("tv_unit");
        assertTrue(chosen("MB/s"));
        host.tap("KB/s");
        assertTrue(chosen("KB/s") && !chosen("MB/s"));
        host.tap("img_close");
        // Closing after picking KB/s keeps unit 1, which the dialog showed as MB/s when opened;
        // Mbps confirmed below stores 0.
        assertEquals(1, MyApp.getInstances().getSpeedUnit());
        host.tap("tv_unit");
        assertTrue(chosen("MB/s") && !chosen("KB/s"));
        host.tap("Mbps");
        host.tap("btn_pos");
        assertEquals(0, MyApp.getInstances().getSpeedUnit());

        // Going to the WiFi page and back checks that the choices outlive the page.
        host.tap("WiFi");
        host.tap("测速");
        assertEquals("北京-云测节点-CN", text("tv_speed_type"));
        host.tap("tv_unit");
        assertTrue(chosen("Mbps") && !chosen("MB/s"));
    }
}
