/*
 * Drives the whole app from launch through a Host: the splash, the permission grant, each bottom
 * tab, the overflow menu entries, and what a return shows by time away. setUp starts a fresh Host
 * for each test and tearDown stops it.
 */
package com.taldatra.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.my.LoginActivity;
import com.taldatra.signal.navigation.NavigationMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * The cast holds only once the splash has handed over to MainActivity.
     */
    private MainActivity main() {
        return (MainActivity) host.top();
    }

    @Test
    public void startsWithTheSplashThenEveryPageAndAction() {
        assertTrue(host.top() instanceof SplashActivity);
        // The 2500 ms wait lets the splash finish before the permission answer.
        host.waitMs(2500);
        host.permission(true);
        assertEquals(NavigationMenu.ACCESS_POINTS, main().getCurrentNavigationMenu());

        // The last tab returns to the WiFi page, so ACCESS_POINTS is expected again afterwards.
        for (String page : new String[]{"信道图", "测速", "商城", "我的", "WiFi"}) {
            host.tap(page);
            assertEquals(page, String.valueOf(main().getTitle()));
        }
        assertEquals(NavigationMenu.ACCESS_POINTS, main().getCurrentNavigationMenu());

        host.menu("设置");
        assertEquals(NavigationMenu.SETTINGS, main().getCurrentNavigationMenu());
        // The first overflow entry is the current band's label; tapping it switches the band, so
        // the label must change.
        String band = host.menu().get(0);
        host.menu(band);
        assertTrue(!band.equals(host.menu().get(0)));
        host.menu("筛选");
        // The orders entry needs a login, so when signed out it opens LoginActivity.
        host.menu("我的订单");
        assertTrue(host.top() instanceof LoginActivity);
    }

    /**
     * Back after under a minute: nothing; after 1 to 10 minutes: the splash over the page; after
     * more than 10: everything closes and the app starts again.
     */
    @Test
    public void comingBackShowsTheSplashByTimeAway() {
        host.waitMs(2500);
        MainActivity first = main();

        host.home();
        host.open();
        assertSame(first, host.top());

        host.home();
        // 61 seconds back falls in the 1 to 10 minute range, which brings the splash back over the
        // same MainActivity.
        MyApp.getInstances().setLastRunTime(System.currentTimeMillis() - 61_000);
        host.open();
        assertTrue(host.top() instanceof SplashActivity);
        host.waitMs(2500);
        assertSame(first, host.top());

        host.home();
        // Eleven minutes back is past the 10 minute limit, so the first MainActivity is destroyed
        // and a new one follows the splash.
        MyApp.getInstances().setLastRunTime(System.currentTimeMillis() - 11 * 60_000);
        host.open();
        assertTrue(first.isDestroyed());
        host.waitMs(2500);
        assertTrue(host.top() instanceof MainActivity && host.top() != first);
    }
}
