/*
 * Robolectric test of the menu's filter by SSID and minimum level. It checks that the filter
 * empties or narrows the access point groups until 重置 brings all five back, and that the same
 * filter narrows the channel graph's series.
 */
package com.taldatra.signal.wifi;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Host;

/**
 * The filter on the access points page and the graphs.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    private ExpandableListAdapter accessPoints() {
        return ((ExpandableListView) host.find("accessPointsView")).getExpandableListAdapter();
    }

    /**
     * Opens 筛选 from the menu, types both fields and confirms with 确定; an empty level sets no level
     * bound.
     */
    private void filter(String ssid, String level) {
        host.menu("筛选");
        host.type("filter_ssid", ssid);
        host.type("filter_level", level);
        host.tap("确定");
    }

    @Test
    public void keepsTheMatchingAccessPointsUntilReset() {
        host = Scans.start("60");
        filter("nothing", "");
        // No SSID contains "nothing", so no groups remain.
        assertEquals(0, accessPoints().getGroupCount());
        host.menu("筛选");
        host.tap("重置");
        assertEquals(5, accessPoints().getGroupCount());

        filter("HOME", "-48");
        // HOME matches regardless of case, and -48 keeps only Home-5G at -48dBm.
        assertEquals(1, accessPoints().getGroupCount());
        Scans.assertInOrder(host.text(), "\"Home-5G (1)\"");
        host.tap("信道图");
        // The channel graph shows 2.4 GHz, where the one match, Home-5G, is not drawn.
        assertEquals(0, Graphs.titles(host).size());
        filter("home", "-60");
        // Lowering the bound to -60 lets the 2.4 GHz Home in.
        assertEquals(singletonList("Home"), Graphs.titles(host));
    }
}
