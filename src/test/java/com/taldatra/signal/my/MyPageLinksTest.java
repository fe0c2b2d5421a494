/*
 * Taps each entry on the My page and checks which NavigationMenu MainActivity switches to; the
 * share entry is only checked for staying on MainActivity.
 */
package com.taldatra.signal.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.taldatra.signal.MainActivity;
import com.taldatra.signal.navigation.NavigationMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Host;

/** The My page's entries open NavigationMenu 5 to 8 through a ShowEvent. */
@RunWith(RobolectricTestRunner.class)
public class MyPageLinksTest {
    private Host host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void links() {
        host = new Host();
        host.start();
        host.waitMs(2500);
        host.permission(true);
        MainActivity main = (MainActivity) host.top();
        host.tap("我的");
        host.tap("tv_chart");
        assertEquals(NavigationMenu.TIME_GRAPH, main.getCurrentNavigationMenu());
        host.tap("我的");
        host.tap("tv_tethering");
        assertEquals(NavigationMenu.CHANNEL_RATING, main.getCurrentNavigationMenu());
        host.tap("我的");
        // After share the My page is still showing, so tv_other is tapped without returning to the
        // tab first.
        host.tap("tv_share"); // the export has its own test
        assertTrue(host.top() == main);
        host.tap("tv_other");
        assertEquals(NavigationMenu.OTHER, main.getCurrentNavigationMenu());
    }
}
