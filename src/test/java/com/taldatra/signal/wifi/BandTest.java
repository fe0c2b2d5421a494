/*
 * Robolectric test of the band switch on the channel graph. On 2.4 GHz the graph has one page and
 * no navigation, and lists a series per access point. The menu switches to 5 GHz, which has three
 * pages with their own navigation. The chosen band also carries over to the tethering page reached
 * from 我的.
 */
package com.taldatra.signal.wifi;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.view.View;
import android.widget.ViewFlipper;

import com.taldatra.signal.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.Host;

/**
 * The band from the options menu on the channel graph.
 */
@RunWith(RobolectricTestRunner.class)
public class BandTest {
    private Host host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void theMenuSwitchesTheBandOfTheChannelGraph() {
        host = Scans.start("60");
        host.tap("信道图");
        assertEquals(1, ((ViewFlipper) host.find("graphFlipper")).getChildCount());
        assertEquals(View.GONE, host.top().findViewById(R.id.graphNavigation).getVisibility());
        // One series per access point, so ChinaNet-7Fq2 appears twice.
        assertEquals(asList("Home", "ChinaNet-7Fq2", "ChinaNet-7Fq2", "CoffeeShop"), Graphs.titles(host));

        host.menu("2.4 GHz");
        // After the switch the first menu item reads 5 GHz, the band now shown.
        assertEquals("5 GHz", host.menu().get(0));
        assertEquals(3, ((ViewFlipper) host.find("graphFlipper")).getChildCount());
        assertEquals(singletonList("Home-5G"), Graphs.titles(host));
        List<PointF> points = Graphs.shown(host).getSeries().get(0).points;
        // Home-5G's shape rises from -100 at channel 34 to its -48 level at 35, stays flat to 49
        // and falls back at 50.
        assertEquals(asList(new PointF(34, -100), new PointF(35, -48), new PointF(49, -48), new PointF(50, -100)), points);
        host.tap("graphNavigationSet3");
        assertEquals(singletonList("Office"), Graphs.titles(host));
        host.tap("graphNavigationSet2");
        // The second 5 GHz page has no access points, so no series.
        assertEquals(0, Graphs.titles(host).size());

        host.tap("我的");
        host.tap("tv_tethering");
        // The tethering page counts the 5 GHz hotspot on channel 36.
        Scans.assertInOrder(host.text(), "\"信道 36\"", "\"1 个热点\"");
    }
}
